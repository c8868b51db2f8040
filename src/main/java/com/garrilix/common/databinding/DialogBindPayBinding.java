/*
 * Abstract base of the data binding for the dialog_bind_pay layout, exposing five of its views as
 * public final fields. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_bind_pay. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() first. bind likewise delegates to ViewDataBinding.bind for
 * an already inflated view. The concrete subclass DialogBindPayBindingImpl supplies the view
 * references through the protected constructor.
 */
package com.garrilix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.garrilix.common.R;

/**
 * 绑定支付方式弹窗的绑定类
 * */
public abstract class DialogBindPayBinding extends ViewDataBinding {

  @NonNull
  public final TextView bindDescTv;
  @NonNull
  public final ShapeTextView bindTv;
  @NonNull
  public final ImageView closeIv;
  @NonNull
  public final ImageView payTypeIv;
  @NonNull
  public final TextView payTypeTv;

  /**
   * Called only by subclasses, which pass views already located in the inflated layout.
   */
  protected DialogBindPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bindDescTv, ShapeTextView bindTv, ImageView closeIv, ImageView payTypeIv,
      TextView payTypeTv, ShapeConstraintLayout shapeBg) {
    // The local field count tells the base class how many observable fields to track;
    // DialogBindPayBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bindDescTv = bindDescTv;
    this.bindTv = bindTv;
    this.closeIv = closeIv;
    this.payTypeIv = payTypeIv;
    this.payTypeTv = payTypeTv;
  }

  @NonNull
  public static DialogBindPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBindPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflated root is not attached to anything and no parent's layout
    // params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBindPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true, and
    // returns the binding created for it.
    return ViewDataBinding.<DialogBindPayBinding>inflateInternal(inflater, R.layout.dialog_bind_pay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogBindPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes the parent to null and attachToRoot to false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<DialogBindPayBinding>inflateInternal(inflater, R.layout.dialog_bind_pay, null, false, component);
  }

  /**
   * For a view already inflated from dialog_bind_pay; the default component is supplied before
   * delegating.
   */
  public static DialogBindPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBindPayBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type, so the result is cast to this class.
    return (DialogBindPayBinding)ViewDataBinding.bind(component, view, R.layout.dialog_bind_pay);
  }
}
