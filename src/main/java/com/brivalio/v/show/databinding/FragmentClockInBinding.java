/*
 * Gives typed access to the clock-in screen layout. Every inflate and bind factory routes to
 * ViewDataBinding with R.layout.fragment_clock_in, and the concrete subclass implements the two
 * variable setters. The constructor receives sixteen views and keeps ten of them as public fields;
 * the other six are accepted and not stored. The list view is exposed as clockInList, although its
 * parameter is rvClockIn. The view model and the click proxy sit in bindable protected fields,
 * which the getters return and the subclass reads both while binding and when clicks arrive.
 */
package com.brivalio.v.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.brivalio.v.show.R;
import com.brivalio.v.show.ui.fragment.ClockInFragment;
import com.brivalio.v.show.viewmodel.ClockInViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentClockInBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout flExpressContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView clockInList;

  @NonNull
  public final ShapeTextView btnSignIn;

  @NonNull
  public final Switch switchToggle;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final ShapeTextView btnAction;

  @NonNull
  public final TextView textTotal;

  @Bindable
  protected ClockInViewModel viewModel;

  @Bindable
  protected ClockInFragment.ProxyClick proxyClick;

  protected FragmentClockInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flExpressContainer, ImageView imageView3, ImageView ivBg, ProgressBar progressBar,
      SmartRefreshLayout refreshLayout, RecyclerView rvClockIn, ShapeTextView btnSignIn,
      Switch switchToggle, TextView textView6, TextView textView7, TextView textCount,
      TextView textView9, TextView textDate, ShapeTextView btnAction, TextView textTotal,
      View vBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flExpressContainer = flExpressContainer;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    // The list is exposed under a name that differs from its layout id rvClockIn, so callers must
    // use clockInList.
    this.clockInList = rvClockIn;
    this.btnSignIn = btnSignIn;
    this.switchToggle = switchToggle;
    this.textDate = textDate;
    this.textCount = textCount;
    this.btnAction = btnAction;
    this.textTotal = textTotal;
  }

  /**
   * The implementation stores the model, sets its dirty bit and requests a rebind, which re-reads
   * all five displayed values from the new model.
   */
  public abstract void setVm(@Nullable ClockInViewModel viewModel);

  @Nullable
  public ClockInViewModel getVm() {
    // Returns whatever setVm last stored, or null before the first call.
    return viewModel;
  }

  /**
   * The proxy handles the action, switch and total-text clicks. It is read at click time, so
   * replacing it needs no rebind of the views.
   */
  public abstract void setClick(@Nullable ClockInFragment.ProxyClick proxyClick);

  @Nullable
  public ClockInFragment.ProxyClick getClick() {
    return proxyClick;
  }

  @NonNull
  public static FragmentClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentClockInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClockInBinding>inflateInternal(inflater, R.layout.fragment_clock_in, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters from the XML are not applied, and the caller
    // must attach the view itself.
    return ViewDataBinding.<FragmentClockInBinding>inflateInternal(inflater, R.layout.fragment_clock_in, null, false, component);
  }

  public static FragmentClockInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClockInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_clock_in.
    return (FragmentClockInBinding)bind(component, view, R.layout.fragment_clock_in);
  }
}
