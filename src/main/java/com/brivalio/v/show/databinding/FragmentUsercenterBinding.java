/*
 * Inflates the fragment_usercenter layout, or attaches to a view tree already built from it, and
 * returns the result as a data binding. Every inflate and bind overload ends in the
 * ViewDataBinding machinery with that single layout id. The overloads without a component argument
 * fill in DataBindingUtil's default component. The concrete FragmentUsercenterBindingImpl supplies
 * the binding logic.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.common.widget.RoundedImageView;
import com.garrilix.common.widget.UserSettingRecycerView;
import com.brivalio.v.show.R;

public abstract class FragmentUsercenterBinding extends ViewDataBinding {
  protected FragmentUsercenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView userIdText, RoundedImageView yuanbaoImage,
      TextView yuanbaoText, UserSettingRecycerView recyclerView, NestedScrollView scrollView,
      RelativeLayout receiveLayout) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Passing a parent lets the inflated root take layout params from it; with attachToRoot true the
   * new tree is also added to that parent.
   */
  @NonNull
  public static FragmentUsercenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsercenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUsercenterBinding>inflateInternal(inflater, R.layout.fragment_usercenter, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static FragmentUsercenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsercenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUsercenterBinding>inflateInternal(inflater, R.layout.fragment_usercenter, null, false, component);
  }

  /**
   * Creates the binding for a view tree that was already inflated from fragment_usercenter, using
   * the default component.
   */
  public static FragmentUsercenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUsercenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentUsercenterBinding)bind(component, view, R.layout.fragment_usercenter);
  }
}
