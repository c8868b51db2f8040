/*
 * Typed handle for the fragment_red_paper layout, holding the options container and the withdraw
 * TextView found when the layout is inflated or bound. The static inflate and bind overloads all
 * route through ViewDataBinding with this layout id, using DataBindingUtil's default component
 * when none is passed. The subclass constructor supplies both views.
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
 * Binding for fragment_red_paper (the red-packet withdraw tab): the server's withdraw options (llOptions) and the withdraw button (tvWithdraw).
 */
public abstract class FragmentRedPaperBinding extends ViewDataBinding {
  /**
   * Both view fields are final and set once in the constructor from the mapped view array, so they
   * stay the same views for the binding's life.
   */
  @NonNull
  public final LinearLayout llOptions;

  @NonNull
  public final TextView tvWithdraw;

  protected FragmentRedPaperBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llOptions,
      TextView tvWithdraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llOptions = llOptions;
    this.tvWithdraw = tvWithdraw;
  }

  @NonNull
  public static FragmentRedPaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The non-deprecated overloads supply the default component and delegate to the deprecated
    // ones below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRedPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRedPaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRedPaperBinding>inflateInternal(inflater, R.layout.fragment_red_paper, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRedPaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned unattached.
    return ViewDataBinding.<FragmentRedPaperBinding>inflateInternal(inflater, R.layout.fragment_red_paper, null, false, component);
  }

  public static FragmentRedPaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRedPaperBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view and layout is of this type.
    return (FragmentRedPaperBinding)bind(component, view, R.layout.fragment_red_paper);
  }
}
