/*
 * Typed handle for fragment_sms_verification. It exposes the title bar, the phone and code
 * EditTexts and the send-code TextView. It also holds two bindable variables: the VerifyActions
 * that receives clicks and an SMSVerificationViewModel. The setters are abstract so the subclass
 * can mark the binding dirty when a variable changes, while the getters return the stored values.
 * The static inflate and bind overloads all resolve to this layout id with the given or default
 * component.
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
 * Binding for fragment_sms_verification: phone and code fields; "send code" and "submit"
 * go to click.
 */
public abstract class FragmentSmsVerificationBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned once in the constructor from the views the subclass
   * found, in the order of its mapped slots 1 to 4.
   */
  @NonNull
  public final com.hjq.bar.TitleBar titleBar;

  @NonNull
  public final android.widget.EditText etPhone;

  @NonNull
  public final android.widget.EditText etCode;

  @NonNull
  public final android.widget.TextView tvSendCode;

  /**
   * The subclass reads this at click time; a null value makes both click handlers do nothing.
   */
  @Bindable
  protected com.brivalio.v.show.ui.fragment.SMSVerificationFragment.VerifyActions click;

  @Bindable
  protected com.brivalio.v.show.viewmodel.SMSVerificationViewModel viewModel;

  protected FragmentSmsVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.hjq.bar.TitleBar titleBar,
      android.widget.EditText etPhone,
      android.widget.EditText etCode,
      android.widget.TextView tvSendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.etPhone = etPhone;
    this.etCode = etCode;
    this.tvSendCode = tvSendCode;
  }

  /**
   * The subclass stores the value and flags a rebind; this setter is also reached through
   * setVariable with BR.click.
   */
  public abstract void setClick(@Nullable com.brivalio.v.show.ui.fragment.SMSVerificationFragment.VerifyActions click);

  @Nullable
  public com.brivalio.v.show.ui.fragment.SMSVerificationFragment.VerifyActions getClick() {
    return click;
  }

  public abstract void setViewModel(@Nullable com.brivalio.v.show.viewmodel.SMSVerificationViewModel viewModel);

  @Nullable
  public com.brivalio.v.show.viewmodel.SMSVerificationViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentSmsVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSmsVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmsVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and binds it; attachToRoot decides whether the root is added to root.
    return ViewDataBinding.<FragmentSmsVerificationBinding>inflateInternal(inflater, R.layout.fragment_sms_verification, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSmsVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSmsVerificationBinding>inflateInternal(inflater, R.layout.fragment_sms_verification, null, false, component);
  }

  public static FragmentSmsVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmsVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view is of this type.
    return (FragmentSmsVerificationBinding)bind(component, view, R.layout.fragment_sms_verification);
  }
}
