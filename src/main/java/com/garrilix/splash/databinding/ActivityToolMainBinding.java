/*
 * Base binding for activity_tool_main. It carries the pager and the bottom navigation found by id,
 * plus a bindable MainViewModel called vm. ActivityToolMainBindingImpl passes the two views
 * through the protected constructor and implements setVm, and getVm reads back the stored field.
 * The static inflate methods inflate R.layout.activity_tool_main through ViewDataBinding, falling
 * back to DataBindingUtil's default component. bind checks an existing view through
 * DataBinderMapperImpl and casts the result.
 */
package com.garrilix.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.splash.R;

/**
 * Binding for activity_tool_main (the tool face): the pages and the bottom navigation.
 */
public abstract class ActivityToolMainBinding extends ViewDataBinding {
  /**
   * Never null: the constructor receives it from the views the subclass looked up by id.
   */
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  @NonNull
  public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation;

  @Bindable
  protected com.garrilix.splash.viewmodel.MainViewModel vm;

  protected ActivityToolMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.viewpager2.widget.ViewPager2 viewPager,
      com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.bottomNavigation = bottomNavigation;
  }

  /**
   * The subclass takes this under BR.vm (13), the same id as activity_main.
   */
  public abstract void setVm(@Nullable com.garrilix.splash.viewmodel.MainViewModel vm);

  @Nullable
  public com.garrilix.splash.viewmodel.MainViewModel getVm() {
    return vm;
  }

  @NonNull
  public static ActivityToolMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Not attached to any parent; the caller places the returned root.
   */
  @NonNull
  public static ActivityToolMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityToolMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityToolMainBinding>inflateInternal(inflater, R.layout.activity_tool_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityToolMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityToolMainBinding>inflateInternal(inflater, R.layout.activity_tool_main, null, false, component);
  }

  public static ActivityToolMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityToolMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper throws IllegalArgumentException if the root tag is not
    // layout/activity_tool_main_0, so the cast only sees an ActivityToolMainBindingImpl.
    return (ActivityToolMainBinding)bind(component, view, R.layout.activity_tool_main);
  }
}
