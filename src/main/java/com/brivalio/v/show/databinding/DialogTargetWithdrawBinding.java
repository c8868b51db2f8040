/*
 * Declares the binding for dialog_target_withdraw. The close icon, the title and the money text
 * are exposed as fields, and a bindable ActionListener is set through an abstract setter. The
 * constructor takes nine views, among them the button container, a guideline, background and tip
 * images and a divider, and stores three. The static inflate and bind overloads route to
 * ViewDataBinding with R.layout.dialog_target_withdraw, passing DataBindingUtil's default
 * component when none is supplied.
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
 * Binding for dialog_target_withdraw: the withdraw button and the close icon, whose clicks
 * go to the listener.
 */
public abstract class DialogTargetWithdrawBinding extends ViewDataBinding {
  /**
   * Public and final, so callers can change the view directly once the binding exists; the
   * reference never changes.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivClose;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvMoney;

  /**
   * Protected so that the setter implementation can store it; null until it is set.
   */
  @Bindable
  protected com.brivalio.v.show.ui.dialog.TargetWithdrawDialog.ActionListener listener;

  /**
   * The parameters arrive in the order of the concrete binding's view array, so adding a view to
   * the layout changes this signature.
   */
  protected DialogTargetWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clBtn,
      androidx.constraintlayout.widget.Guideline glOne,
      androidx.appcompat.widget.AppCompatImageView ivClose,
      androidx.appcompat.widget.AppCompatImageView ivOutBg,
      androidx.appcompat.widget.AppCompatImageView ivRedBg,
      androidx.appcompat.widget.AppCompatImageView ivTipWord,
      androidx.appcompat.widget.AppCompatTextView tvTitle,
      androidx.appcompat.widget.AppCompatTextView tvMoney,
      android.view.View vLineOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.tvMoney = tvMoney;
  }

  /**
   * Implemented by the concrete binding; callers outside the package set the listener through this
   * method, since the field is protected.
   */
  public abstract void setListener(@Nullable com.brivalio.v.show.ui.dialog.TargetWithdrawDialog.ActionListener listener);

  @Nullable
  public com.brivalio.v.show.ui.dialog.TargetWithdrawDialog.ActionListener getListener() {
    // Returns the last stored listener, or null if none has been set.
    return listener;
  }

  @NonNull
  public static DialogTargetWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Goes through the deprecated four-argument form, which performs the inflation with the
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTargetWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTargetWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTargetWithdrawBinding>inflateInternal(inflater, R.layout.dialog_target_withdraw, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogTargetWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with no attach, so the dialog content must be added by the caller.
    return ViewDataBinding.<DialogTargetWithdrawBinding>inflateInternal(inflater, R.layout.dialog_target_withdraw, null, false, component);
  }

  public static DialogTargetWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTargetWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates or finds the binding for an already inflated dialog_target_withdraw view using its
    // layout id.
    return (DialogTargetWithdrawBinding)bind(component, view, R.layout.dialog_target_withdraw);
  }
}
