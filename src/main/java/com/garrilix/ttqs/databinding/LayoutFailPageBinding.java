/*
 * Declares the binding for layout_fail_page: public title and message text views and two bindable
 * inputs, pageData and pageState. Only setPageData is declared for the subclass to supply, and
 * LayoutDefaultPageBindingImpl calls it with its own pageData. The static inflate and bind helpers
 * resolve to layout_fail_page in the same way as the other bindings.
 */
package com.garrilix.ttqs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.common.network.ApiResult;
import com.garrilix.common.network.PageViewModel;
import com.garrilix.ttqs.R;

public abstract class LayoutFailPageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final AppCompatTextView messageTextView;

  /**
   * Written through the subclass's setPageData; null until set.
   */
  @Bindable
  protected PageViewModel pageData;

  @Bindable
  protected ApiResult pageState;

  /**
   * Keeps the two text views as public final fields; the base receives the binding component, the
   * root and the observable-field count.
   */
  protected LayoutFailPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImageView, AppCompatTextView titleTextView,
      AppCompatTextView messageTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTextView = titleTextView;
    this.messageTextView = messageTextView;
  }

  /**
   * LayoutDefaultPageBindingImpl passes its pageData here whenever that value or its refresh bit
   * changed.
   */
  public abstract void setPageData(@Nullable PageViewModel pageData);

  @NonNull
  public static LayoutFailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFailPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFailPageBinding>inflateInternal(inflater, R.layout.layout_fail_page, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutFailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<LayoutFailPageBinding>inflateInternal(inflater, R.layout.layout_fail_page, null, false, component);
  }

  public static LayoutFailPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFailPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id picking this binding type for the view.
    return (LayoutFailPageBinding)ViewDataBinding.bind(component, view, R.layout.layout_fail_page);
  }
}
