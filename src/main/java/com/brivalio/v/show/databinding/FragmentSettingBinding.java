/*
 * Typed handle for the fragment_setting layout. It exposes the reminder switch, the main-entry
 * view, the account-closing TextView and the back TextView. It also holds two bindable variables:
 * a UserMeSettingModel and the SettingFragment that receives clicks. Subclasses implement the
 * setters so that storing a variable marks the binding dirty, and the static inflate and bind
 * overloads all resolve to this layout id with the given or default component.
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
 * Binding for fragment_setting: the reminder switch, the entry to the main page, the account
 * cancellation and the back control; clicks go to the fragment.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CompoundButton reminderSwitch;

  @NonNull
  public final android.view.View mainEntryView;

  @NonNull
  public final android.widget.TextView tvCloseAccount;

  @NonNull
  public final android.widget.TextView tvSettingBack;

  /**
   * These are set only through the abstract setters, which the subclass implements so that each
   * change flags a rebind.
   */
  @Bindable
  protected com.brivalio.v.show.viewmodel.UserMeSettingModel viewModel;

  @Bindable
  protected com.brivalio.v.show.ui.fragment.SettingFragment fragment;

  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvSettingTitle,
      android.widget.CompoundButton reminderSwitch,
      android.view.View mainEntryView,
      android.widget.TextView tvCloseAccount,
      android.widget.TextView tvSettingBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reminderSwitch = reminderSwitch;
    this.mainEntryView = mainEntryView;
    this.tvCloseAccount = tvCloseAccount;
    this.tvSettingBack = tvSettingBack;
  }

  /**
   * The subclass maps the layout variable id BR.click to this setter.
   */
  public abstract void setFragment(@Nullable com.brivalio.v.show.ui.fragment.SettingFragment fragment);

  public abstract void setViewModel(@Nullable com.brivalio.v.show.viewmodel.UserMeSettingModel viewModel);

  /**
   * Returns the last value given to setViewModel, or null until one is set.
   */
  @Nullable
  public com.brivalio.v.show.viewmodel.UserMeSettingModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and binds it in one step; attachToRoot decides whether the root is added
    // to the parent.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout_ attributes are left unresolved.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  public static FragmentSettingBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_setting, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
