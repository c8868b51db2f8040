/*
 * Declares the binding for layout_default_page, which exposes no views but carries three bindable
 * inputs: a page state, page data and an error message. The subclass reads them to choose which
 * child page shows. The static inflate and bind helpers resolve to layout_default_page in the same
 * way as the other bindings.
 */
package com.garrilix.ttqs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.common.network.ApiResult;
import com.garrilix.common.network.PageViewModel;
import com.garrilix.ttqs.R;

public abstract class LayoutDefaultPageBinding extends ViewDataBinding {
  @Bindable
  protected ApiResult pageState;

  @Bindable
  protected PageViewModel pageData;

  /**
   * No abstract setter is declared for this one; it is set through the subclass's setErrorMessage
   * or through setVariable.
   */
  @Bindable
  protected String errorMessage;

  /**
   * The subclass passes a local field count of 0, since none of its inputs is observed for
   * changes.
   */
  protected LayoutDefaultPageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPageState(@Nullable ApiResult pageState);

  public abstract void setPageData(@Nullable PageViewModel pageData);

  @NonNull
  public static LayoutDefaultPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDefaultPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDefaultPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDefaultPageBinding>inflateInternal(inflater, R.layout.layout_default_page, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutDefaultPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching the root.
    return ViewDataBinding.<LayoutDefaultPageBinding>inflateInternal(inflater, R.layout.layout_default_page, null, false, component);
  }

  public static LayoutDefaultPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDefaultPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an already inflated view instead of inflating a new one.
    return (LayoutDefaultPageBinding)ViewDataBinding.bind(component, view, R.layout.layout_default_page);
  }
}
