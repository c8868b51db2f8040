/*
 * Declares the view fields and the bindable viewModel for fragment_tool_main and leaves
 * setViewModel to a generated subclass. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the fragment_tool_main layout id. The overloads
 * that take no component pass DataBindingUtil.getDefaultComponent().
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
 * Binding for fragment_tool_main: the background, the tab indicator and the news pages.
 */
public abstract class FragmentToolMainBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBg;

  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vpNews;

  /**
   * Written only through the subclass's setViewModel; getViewModel returns whatever was set last,
   * or null before any set.
   */
  @Bindable
  protected com.brivalio.v.show.tool.viewmodel.ToolMainViewModel viewModel;

  protected FragmentToolMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBg,
      net.lucode.hackware.magicindicator.MagicIndicator magicIndicator,
      androidx.viewpager2.widget.ViewPager2 vpNews) {
    // _localFieldCount is the number of observable slots the subclass tracks, and it is passed
    // straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.magicIndicator = magicIndicator;
    this.vpNews = vpNews;
  }

  public abstract void setViewModel(@Nullable com.brivalio.v.show.tool.viewmodel.ToolMainViewModel viewModel);

  @Nullable
  public com.brivalio.v.show.tool.viewmodel.ToolMainViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentToolMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentToolMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentToolMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentToolMainBinding>inflateInternal(inflater, R.layout.fragment_tool_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentToolMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is returned without being attached
    // anywhere.
    return ViewDataBinding.<FragmentToolMainBinding>inflateInternal(inflater, R.layout.fragment_tool_main, null, false, component);
  }

  public static FragmentToolMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentToolMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets bind build the binding class that matches view, and the result is cast to
    // this type.
    return (FragmentToolMainBinding)bind(component, view, R.layout.fragment_tool_main);
  }
}
