/*
 * Abstract binding for the tool user layout. It holds typed references to the views the fragment
 * uses, a bindable ToolUserModel and ToolUserFragment, and two abstract setters that the concrete
 * class implements to store them and schedule a rebind. Every inflate and bind overload goes
 * through ViewDataBinding with the layout id fragment_tool_user. The overloads without a component
 * use DataBindingUtil's default one.
 */
package com.brivalio.v.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.garrilix.common.widget.RoundedImageView;
import com.garrilix.common.widget.UserSettingRecycerView;
import com.brivalio.v.show.R;
import com.brivalio.v.show.tool.fragment.ToolUserFragment;
import com.brivalio.v.show.tool.viewmodel.ToolUserModel;

public abstract class FragmentToolUserBinding extends ViewDataBinding {
  @NonNull
  public final ShapeConstraintLayout clLevel;

  @NonNull
  public final View viewSetting3;

  @NonNull
  public final TextView tvDatiNum;

  @NonNull
  public final TextView tvContinuedUse;

  @NonNull
  public final TextView tvDengJi;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final TextView tvUname;

  @NonNull
  public final LinearLayout llSettings;

  @NonNull
  public final UserSettingRecycerView usersettingRecyclerView;

  /**
   * The concrete binding reads its page LiveData to fill four texts; with a null model both counts
   * show "0" and the level and name texts are null.
   */
  @Bindable
  protected ToolUserModel model;

  /**
   * Its closeActivity method runs when the action image is clicked; while it is null, the click
   * does nothing.
   */
  @Bindable
  protected ToolUserFragment fragment;

  /**
   * The order must match the casts in the concrete constructor; ten of these views are kept as
   * fields.
   */
  protected FragmentToolUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeConstraintLayout clLevel, ImageView imageView, View line1, View line2,
      TextView oneworldLeftName2, View setting1, View setting2, View setting3, TextView tvDati,
      TextView tvDatiNum, TextView tvDay, TextView tvContinuedUse, TextView tvLevel,
      TextView tvDengJi, TextView tvUserId, RoundedImageView ivAvatar, TextView tvUname,
      RelativeLayout usersettingList, LinearLayout llSettings, UserSettingRecycerView usersettingRecyclerView,
      NestedScrollView usersettingScroll, RelativeLayout usersettingTopReceicelayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLevel = clLevel;
    // The parameter setting3 is stored under the field name viewSetting3.
    this.viewSetting3 = setting3;
    this.tvDatiNum = tvDatiNum;
    this.tvContinuedUse = tvContinuedUse;
    this.tvDengJi = tvDengJi;
    this.tvUserId = tvUserId;
    this.ivAvatar = ivAvatar;
    this.tvUname = tvUname;
    this.llSettings = llSettings;
    this.usersettingRecyclerView = usersettingRecyclerView;
  }

  /**
   * The concrete class stores the model, sets dirty bit 0x2L and requests a rebind; the layout
   * variable id it answers to is sm.
   */
  public abstract void setVm(@Nullable ToolUserModel model);

  /**
   * The concrete class stores the fragment and sets bit 0x4L, which on its own does not rebind any
   * view.
   */
  public abstract void setClick(@Nullable ToolUserFragment fragment);

  @NonNull
  public static FragmentToolUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentToolUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentToolUserBinding>inflateInternal(inflater, R.layout.fragment_tool_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentToolUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentToolUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is returned unattached.
    return ViewDataBinding.<FragmentToolUserBinding>inflateInternal(inflater, R.layout.fragment_tool_user, null, false, component);
  }

  public static FragmentToolUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentToolUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentToolUserBinding)bind(component, view, R.layout.fragment_tool_user);
  }
}
