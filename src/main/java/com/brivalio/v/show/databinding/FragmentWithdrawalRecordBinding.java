/*
 * Declares the view fields for fragment_withdrawal_record and a bindable OneDayWorldViewModel, and
 * leaves setViewModel to the generated subclass. The constructor keeps refreshLayout,
 * withdrawalList, tipView and tipTextView from the views that subclass passes in. The static
 * inflate and bind overloads all pass the fragment_withdrawal_record layout id to ViewDataBinding,
 * using the default component when the caller gives none.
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
 * Binding for fragment_withdrawal_record: the record list and the tip shown while it is
 * empty.
 */
public abstract class FragmentWithdrawalRecordBinding extends ViewDataBinding {
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final com.garrilix.common.widget.WithdrawalRecycerView withdrawalList;

  /**
   * tipView and tipTextView are exposed for the screen to show or hide; nothing in the generated
   * subclass's executeBindings touches them.
   */
  @NonNull
  public final android.view.View tipView;

  @NonNull
  public final android.widget.TextView tipTextView;

  /**
   * Written only through setViewModel; getViewModel returns the last value set, or null until one
   * is set.
   */
  @Bindable
  protected com.brivalio.v.show.viewmodel.OneDayWorldViewModel viewModel;

  protected FragmentWithdrawalRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvRecordTitle,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      com.garrilix.common.widget.WithdrawalRecycerView withdrawalList,
      android.view.View tipView,
      android.widget.TextView tipTextView) {
    // _localFieldCount is passed straight to ViewDataBinding; the generated subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.withdrawalList = withdrawalList;
    this.tipView = tipView;
    this.tipTextView = tipTextView;
  }

  public abstract void setViewModel(@Nullable com.brivalio.v.show.viewmodel.OneDayWorldViewModel viewModel);

  @Nullable
  public com.brivalio.v.show.viewmodel.OneDayWorldViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWithdrawalRecordBinding>inflateInternal(inflater, R.layout.fragment_withdrawal_record, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching the result.
    return ViewDataBinding.<FragmentWithdrawalRecordBinding>inflateInternal(inflater, R.layout.fragment_withdrawal_record, null, false, component);
  }

  public static FragmentWithdrawalRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWithdrawalRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // bind uses the layout id to build the matching binding for view, and the result is cast to
    // this type.
    return (FragmentWithdrawalRecordBinding)bind(component, view, R.layout.fragment_withdrawal_record);
  }
}
