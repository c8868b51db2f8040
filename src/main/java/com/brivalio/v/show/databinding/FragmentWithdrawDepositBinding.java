/*
 * Inflates or attaches the fragment_withdraw_deposit layout as a data binding. It exposes eleven
 * of the layout's views as public final fields and holds two bindable variables, a
 * WithdrawDepositViewModel and a WithdrawDepositFragment.WithdrawActions handler. The generated
 * subclass assigns those variables through the abstract setViewModel and setClick. Instances come
 * from the static inflate and bind overloads, which all pass R.layout.fragment_withdraw_deposit to
 * ViewDataBinding. The overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.brivalio.v.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.brivalio.v.show.R;
import com.brivalio.v.show.ui.fragment.WithdrawDepositFragment;
import com.brivalio.v.show.viewmodel.WithdrawDepositViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentWithdrawDepositBinding extends ViewDataBinding {
  @Nullable
  @Bindable
  protected WithdrawDepositViewModel viewModel;

  /**
   * This field is written only through setClick. It stays null until that setter is called.
   */
  @Nullable
  @Bindable
  protected WithdrawDepositFragment.WithdrawActions clickHandler;

  @NonNull
  public final FrameLayout flSwitch;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout withdrawLayout;

  @NonNull
  public final LinearLayout depositLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final ShapeTextView submitButton;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Fields are filled by parameter position, so the subclass must pass views in exactly this
   * order. The frameLayout argument is stored as flSwitch.
   */
  protected FragmentWithdrawDepositBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, Guideline guideline, ImageView imageView,
      CircleImageView ivHead, ImageView backImage, LinearLayout withdrawLayout,
      LinearLayout depositLayout, SmartRefreshLayout refreshLayout, TextView titleText,
      TextView balanceText, TextView textView2, ShapeTextView submitButton, View view2, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flSwitch = frameLayout;
    this.ivHead = ivHead;
    this.backImage = backImage;
    this.withdrawLayout = withdrawLayout;
    this.depositLayout = depositLayout;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.balanceText = balanceText;
    this.submitButton = submitButton;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Both setters are abstract; how a new value marks views dirty and triggers a rebind is decided
   * by the generated subclass.
   */
  public abstract void setViewModel(@Nullable WithdrawDepositViewModel viewModel);

  public abstract void setClick(@Nullable WithdrawDepositFragment.WithdrawActions clickHandler);

  /**
   * Inflates into an optional parent for layout params; with attachToRoot true, the new tree is
   * also added to that parent.
   */
  @NonNull
  public static FragmentWithdrawDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWithdrawDepositBinding>inflateInternal(inflater, R.layout.fragment_withdraw_deposit, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment, so the caller adds the returned root to a hierarchy itself.
   */
  @NonNull
  public static FragmentWithdrawDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument lets a DataBindingComponent supply binding adapters; the overloads
   * without it pass DataBindingUtil's default component instead.
   */
  @NonNull
  @Deprecated
  public static FragmentWithdrawDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWithdrawDepositBinding>inflateInternal(inflater, R.layout.fragment_withdraw_deposit, null, false, component);
  }

  /**
   * Builds the binding for a view tree already inflated from fragment_withdraw_deposit, using the
   * default component.
   */
  public static FragmentWithdrawDepositBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWithdrawDepositBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentWithdrawDepositBinding)bind(component, view, R.layout.fragment_withdraw_deposit);
  }
}
