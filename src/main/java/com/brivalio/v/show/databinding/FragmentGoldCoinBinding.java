/*
 * Declares the binding for fragment_gold_coin. It exposes llOptions, a LinearLayout, and
 * tvWithdraw as public fields and has no bindable variables. The constructor stores both views
 * that the concrete binding passes in. The static inflate and bind overloads route to
 * ViewDataBinding with R.layout.fragment_gold_coin and use DataBindingUtil's default component
 * when none is given.
 */
package com.brivalio.v.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivalio.v.show.R;

/**
 * Binding for fragment_gold_coin (the gold-coin withdraw tab): the server's withdraw options (llOptions) and the withdraw button (tvWithdraw).
 */
public abstract class FragmentGoldCoinBinding extends ViewDataBinding {
  /**
   * A LinearLayout, so entries added to it are stacked in their orientation in the order they are
   * added.
   */
  @NonNull
  public final LinearLayout llOptions;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * The two views are stored as received; neither is checked for null here.
   */
  protected FragmentGoldCoinBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llOptions,
      TextView tvWithdraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llOptions = llOptions;
    this.tvWithdraw = tvWithdraw;
  }

  @NonNull
  public static FragmentGoldCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Shares the deprecated form's inflation path, supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGoldCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGoldCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGoldCoinBinding>inflateInternal(inflater, R.layout.fragment_gold_coin, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGoldCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent the fragment's own container must receive the returned root, for example
    // from onCreateView.
    return ViewDataBinding.<FragmentGoldCoinBinding>inflateInternal(inflater, R.layout.fragment_gold_coin, null, false, component);
  }

  public static FragmentGoldCoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoldCoinBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_gold_coin; the layout id selects the binding
    // class.
    return (FragmentGoldCoinBinding)bind(component, view, R.layout.fragment_gold_coin);
  }
}
