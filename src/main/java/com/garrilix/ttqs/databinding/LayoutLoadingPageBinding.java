/*
 * Gives typed ways to get a binding for the loading layout, which exposes no views as fields and
 * no variables. bind wraps an already inflated view and inflate creates a new one. The overloads
 * without a component fill in DataBindingUtil's default component and pass to the deprecated
 * forms, which hand the layout id to the base class and cast the result.
 */
package com.garrilix.ttqs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.ttqs.R;

public abstract class LayoutLoadingPageBinding extends ViewDataBinding {
  /**
   * _localFieldCount is how many observable fields the subclass tracks; the implementation passes
   * 0.
   */
  protected LayoutLoadingPageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static LayoutLoadingPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLoadingPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here tells the base class which layout's binding to build for the view.
    return (LayoutLoadingPageBinding)bind(component, view, R.layout.layout_loading_page);
  }

  @NonNull
  public static LayoutLoadingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLoadingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLoadingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutLoadingPageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_loading_page, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutLoadingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the returned root view has no parent and the
    // caller must add it somewhere.
    return (LayoutLoadingPageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_loading_page, null, false, component);
  }
}
