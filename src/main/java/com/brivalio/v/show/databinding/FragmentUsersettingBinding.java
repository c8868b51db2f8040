/*
 * Inflates or attaches the fragment_usersetting layout as a data binding that holds two bindable
 * variables, a UserSettingFragment and a UserMeSettingModel. It also keeps public references to
 * six of the layout's views. Callers obtain an instance from a static inflate or bind overload;
 * all of them resolve R.layout.fragment_usersetting through ViewDataBinding. Callers then supply
 * the variables through the abstract setters, which the generated subclass implements to flag and
 * schedule rebinds.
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

import com.garrilix.common.widget.RoundedImageView;
import com.garrilix.common.widget.UserSettingRecycerView;
import com.brivalio.v.show.R;
import com.brivalio.v.show.ui.fragment.UserSettingFragment;
import com.brivalio.v.show.viewmodel.UserMeSettingModel;

public abstract class FragmentUsersettingBinding extends ViewDataBinding {
  /**
   * Written by setFragment in the subclass and read only when a click arrives, so it may still be
   * null when the user taps.
   */
  @Nullable
  @Bindable
  protected UserSettingFragment fragment;

  /**
   * Written by setViewModel; while it is null, the next rebind leaves the user id text empty.
   */
  @Nullable
  @Bindable
  protected UserMeSettingModel viewModel;

  @NonNull
  public final TextView settingItem1;

  @NonNull
  public final TextView settingItem2;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final TextView userIdText;

  @NonNull
  public final LinearLayout settingList;

  @NonNull
  public final UserSettingRecycerView recyclerView;

  /**
   * Views arrive in the order the subclass resolves them from its bindings array. The local field
   * count tells the base class how many observables the subclass tracks.
   */
  protected FragmentUsersettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView settingItem1, ImageView imageView, View setting1, View setting2, View setting3,
      TextView settingItem2, RoundedImageView avatarImage, TextView userIdText,
      RelativeLayout settingLayout, LinearLayout settingList, UserSettingRecycerView recyclerView,
      NestedScrollView scrollView, TextView usersettingTop,
      RelativeLayout usersettingTopReceicelayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingItem1 = settingItem1;
    this.settingItem2 = settingItem2;
    this.avatarImage = avatarImage;
    this.userIdText = userIdText;
    this.settingList = settingList;
    this.recyclerView = recyclerView;
  }

  /**
   * The subclass also routes the BR.click variable id from setVariable to this setter, and routes
   * BR.sm to setViewModel.
   */
  public abstract void setFragment(@Nullable UserSettingFragment fragment);

  public abstract void setViewModel(@Nullable UserMeSettingModel viewModel);

  /**
   * Passing a parent lets the inflated root take layout params from it; attachToRoot true also
   * adds it there.
   */
  @NonNull
  public static FragmentUsersettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsersettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUsersettingBinding>inflateInternal(inflater, R.layout.fragment_usersetting, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment, so the caller must add the returned root to a view hierarchy.
   */
  @NonNull
  public static FragmentUsersettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsersettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUsersettingBinding>inflateInternal(inflater, R.layout.fragment_usersetting, null, false, component);
  }

  /**
   * Creates the binding for a view tree already inflated from fragment_usersetting, using the
   * default component.
   */
  public static FragmentUsersettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUsersettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentUsersettingBinding)bind(component, view, R.layout.fragment_usersetting);
  }
}
