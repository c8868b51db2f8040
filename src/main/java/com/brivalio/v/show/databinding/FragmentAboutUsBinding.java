/*
 * Gives typed access to the about-us layout. Every inflate and bind factory ends in
 * ViewDataBinding's inflateInternal or bind, using R.layout.fragment_about_us, and the concrete
 * subclass supplies the variable setters. The constructor receives six views but keeps only the
 * version text and the back button as fields; the other four are accepted and not stored. The
 * click target sits in a protected bindable field so the subclass can read it when a click
 * arrives.
 */
package com.brivalio.v.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivalio.v.show.R;
import com.brivalio.v.show.ui.fragment.AboutUsFragment;
import com.brivalio.v.show.viewmodel.UserMeSettingModel;

public abstract class FragmentAboutUsBinding extends ViewDataBinding {

  @NonNull
  public final TextView aboutusVersion;

  @NonNull
  public final ImageView backButton;

  @Bindable
  protected AboutUsFragment aboutUsFragment;

  protected FragmentAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAboutusNo, TextView aboutusNoStr, TextView aboutusVersion, ImageView backButton,
      RelativeLayout settingTopbar, AppCompatTextView usersettingTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutusVersion = aboutusVersion;
    this.backButton = backButton;
  }

  /**
   * The implementation stores this object, and a back-button click calls its finishActivity; with
   * null, clicks do nothing.
   */
  public abstract void setClick(@Nullable AboutUsFragment aboutUsFragment);

  public abstract void setVm(@Nullable UserMeSettingModel userMeSettingModel);

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument form, always with the about-us
    // layout id.
    return ViewDataBinding.<FragmentAboutUsBinding>inflateInternal(inflater, R.layout.fragment_about_us, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentAboutUsBinding>inflateInternal(inflater, R.layout.fragment_about_us, null, false, component);
  }

  public static FragmentAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for the about-us layout id, and the result is cast to
    // this type.
    return (FragmentAboutUsBinding)bind(component, view, R.layout.fragment_about_us);
  }
}
