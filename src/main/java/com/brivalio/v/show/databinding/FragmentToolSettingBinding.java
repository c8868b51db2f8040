/*
 * Abstract binding for the tool settings layout. It holds typed references to the views callers
 * need, plus the fragment that the concrete class calls when one of them is clicked. Every inflate
 * and bind overload ends in ViewDataBinding with the layout id fragment_tool_setting, which builds
 * the concrete binding. The overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.brivalio.v.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivalio.v.show.R;
import com.brivalio.v.show.tool.fragment.ToolSettingFragment;

public abstract class FragmentToolSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final Switch switchNotify;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final RelativeLayout rowItem3;

  @NonNull
  public final RelativeLayout rowItem4;

  @NonNull
  public final RelativeLayout rowItem5;

  @NonNull
  public final TextView tvRight1;

  @Bindable
  protected ToolSettingFragment fragment;

  /**
   * The parameter order must match the casts in the concrete constructor, view for view; of these
   * views only seven are stored as fields.
   */
  protected FragmentToolSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, ImageView ivRight1, ImageView ivRight2, ImageView ivRight3, TextView line,
      TextView line1, TextView line2, RelativeLayout settingTopbar, Switch switchNotify,
      RelativeLayout topLayout, RelativeLayout rowItem3, RelativeLayout rowItem4,
      RelativeLayout rowItem5, TextView tvRight1, TextView tvRight2, TextView tvRight3,
      AppCompatTextView usersettingTop) {
    // _localFieldCount is the number of observable fields the binding watches; the concrete class
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.switchNotify = switchNotify;
    this.topLayout = topLayout;
    this.rowItem3 = rowItem3;
    this.rowItem4 = rowItem4;
    this.rowItem5 = rowItem5;
    this.tvRight1 = tvRight1;
  }

  @NonNull
  public static FragmentToolSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentToolSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_tool_setting and returns the binding built for it, typed
    // by the type parameter.
    return ViewDataBinding.<FragmentToolSettingBinding>inflateInternal(inflater, R.layout.fragment_tool_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentToolSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentToolSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is returned unattached and its layout params are not
    // resolved against a container.
    return ViewDataBinding.<FragmentToolSettingBinding>inflateInternal(inflater, R.layout.fragment_tool_setting, null, false, component);
  }

  public static FragmentToolSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentToolSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument bind inherited from ViewDataBinding builds the binding for a view already
    // inflated from this layout.
    return (FragmentToolSettingBinding)bind(component, view, R.layout.fragment_tool_setting);
  }
}
