/*
 * Declares the web view and the two text controls of fragment_zx, plus two bindable variables: a
 * UserMeSettingModel and the ZXFragment that receives clicks. Both setters are abstract and are
 * implemented by the generated subclass. The static inflate and bind overloads pass the
 * fragment_zx layout id to ViewDataBinding, using the default component when none is given.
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
 * Binding for fragment_zx: the web page of the account cancellation, its confirm and back
 * controls; clicks go to the fragment.
 */
public abstract class FragmentZxBinding extends ViewDataBinding {
  @NonNull
  public final unnamed.LoadingWebView webView;

  @NonNull
  public final android.widget.TextView tvZxBack;

  @NonNull
  public final android.widget.TextView tvZxConfirm;

  @Bindable
  protected com.brivalio.v.show.viewmodel.UserMeSettingModel viewModel;

  /**
   * Set through setFragment; the subclass reads this field when a click arrives and does nothing
   * while it is null.
   */
  @Bindable
  protected com.brivalio.v.show.ui.fragment.ZXFragment fragment;

  protected FragmentZxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      unnamed.LoadingWebView webView, android.widget.TextView tvZxBack, android.widget.TextView tvZxConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
    this.tvZxBack = tvZxBack;
    this.tvZxConfirm = tvZxConfirm;
  }

  /**
   * The subclass's setVariable reaches this setter through the BR.click id.
   */
  public abstract void setFragment(@Nullable com.brivalio.v.show.ui.fragment.ZXFragment fragment);

  public abstract void setViewModel(@Nullable com.brivalio.v.show.viewmodel.UserMeSettingModel viewModel);

  @Nullable
  public com.brivalio.v.show.viewmodel.UserMeSettingModel getViewModel() {
    // Returns the last view model set, or null.
    return viewModel;
  }

  @NonNull
  public static FragmentZxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentZxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentZxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentZxBinding>inflateInternal(inflater, R.layout.fragment_zx, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentZxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching the result.
    return ViewDataBinding.<FragmentZxBinding>inflateInternal(inflater, R.layout.fragment_zx, null, false, component);
  }

  public static FragmentZxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZxBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets bind build the matching binding for view, and the result is cast to this
    // type.
    return (FragmentZxBinding)bind(component, view, R.layout.fragment_zx);
  }
}
