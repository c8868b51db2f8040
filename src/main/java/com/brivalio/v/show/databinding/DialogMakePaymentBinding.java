/*
 * Declares the binding type for dialog_make_payment. It exposes no view fields and one bindable
 * Boolean, showWith, which is read through getShowWith and written only through the abstract
 * setter. All the static inflate and bind overloads funnel into ViewDataBinding.inflateInternal or
 * bind with the layout id. The forms without a component pass DataBindingUtil's default one.
 */
package com.brivalio.v.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivalio.v.show.R;

/**
 * Binding for dialog_make_payment. The dialog finds its views itself; showWith is the
 * flag it hands the layout.
 */
public abstract class DialogMakePaymentBinding extends ViewDataBinding {
  /**
   * Protected so that the subclass's setter can store it; it stays null until a value is given.
   */
  @Bindable
  protected java.lang.Boolean showWith;

  protected DialogMakePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation in the concrete binding also marks itself dirty and notifies listeners, so
   * callers should set the value here rather than write the field.
   */
  public abstract void setShowWith(@Nullable java.lang.Boolean showWith);

  @Nullable
  public java.lang.Boolean getShowWith() {
    return showWith;
  }

  @NonNull
  public static DialogMakePaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated four-argument form, so both entry points share one inflation
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMakePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMakePaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMakePaymentBinding>inflateInternal(inflater, R.layout.dialog_make_payment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogMakePaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with no attach: the returned root must be placed by the caller.
    return ViewDataBinding.<DialogMakePaymentBinding>inflateInternal(inflater, R.layout.dialog_make_payment, null, false, component);
  }

  public static DialogMakePaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMakePaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets DataBindingUtil choose the binding class for an already inflated view.
    return (DialogMakePaymentBinding)bind(component, view, R.layout.dialog_make_payment);
  }
}
