/*
 * Declares the binding for layout_empty_page: a public icon image view and message text view, plus
 * a pageState variable that the concrete subclass uses to fill both. The static inflate and bind
 * helpers resolve to layout_empty_page. The forms without a component fill in
 * DataBindingUtil.getDefaultComponent().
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
import com.garrilix.ttqs.R;

public abstract class LayoutEmptyPageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final AppCompatTextView messageTextView;

  /**
   * Written only through the subclass's setPageState; null until set.
   */
  @Bindable
  protected ApiResult pageState;

  /**
   * Receives the two views already located by the subclass and keeps them as public final fields.
   */
  protected LayoutEmptyPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImageView, AppCompatTextView messageTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImageView = iconImageView;
    this.messageTextView = messageTextView;
  }

  /**
   * LayoutDefaultPageBindingImpl calls this with its own pageState whenever that state or its
   * refresh bit changes.
   */
  public abstract void setPageState(@Nullable ApiResult pageState);

  @NonNull
  public static LayoutEmptyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutEmptyPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_empty_page; attachToRoot decides whether the root is added to the
    // given parent.
    return ViewDataBinding.<LayoutEmptyPageBinding>inflateInternal(inflater, R.layout.layout_empty_page, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutEmptyPageBinding>inflateInternal(inflater, R.layout.layout_empty_page, null, false, component);
  }

  public static LayoutEmptyPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEmptyPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id picking this binding type for the view.
    return (LayoutEmptyPageBinding)ViewDataBinding.bind(component, view, R.layout.layout_empty_page);
  }
}
