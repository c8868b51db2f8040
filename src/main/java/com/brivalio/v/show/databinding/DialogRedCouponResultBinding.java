/*
 * Declares the binding for dialog_red_coupon_result. Five views are kept as public fields: coupon
 * count, exchange title, the coupon button container, its ad-button text and the guarantee text. A
 * bindable clickProxy receives the clicks that the subclass routes to it. The constructor receives
 * seven views in the subclass's array order. setClickProxy is abstract so that the subclass can
 * mark itself dirty. The static inflate and bind overloads route to ViewDataBinding with the
 * layout id, using the default component when none is given.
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
 * Binding for dialog_red_coupon_result: the coupon texts and the video button, whose
 * clicks and the close icon's go to clickProxy.
 */
public abstract class DialogRedCouponResultBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCouponNum;

  @NonNull
  public final android.widget.TextView tvExchangeTitle;

  /**
   * The container whose click the subclass sends to onSeeVideoClick, rather than the inner
   * tvAdButton.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clCouponBtn;

  @NonNull
  public final android.widget.TextView tvAdButton;

  @NonNull
  public final android.widget.TextView tvGuarantee;

  /**
   * Read at click time rather than captured by a listener, so a replacement takes effect on the
   * next click without reattaching anything.
   */
  @Bindable
  protected com.brivalio.v.show.plays.dialog.RedCouponResultDialog.ButtonClickProxy clickProxy;

  /**
   * The parameters follow bindings array slots 1 to 7 in the subclass, so their order must match
   * those casts.
   */
  protected DialogRedCouponResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clCouponCard,
      android.widget.TextView tvCouponTitle,
      android.widget.TextView tvCouponNum,
      android.widget.TextView tvExchangeTitle,
      androidx.constraintlayout.widget.ConstraintLayout clCouponBtn,
      android.widget.TextView tvAdButton,
      android.widget.TextView tvGuarantee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCouponNum = tvCouponNum;
    this.tvExchangeTitle = tvExchangeTitle;
    this.clCouponBtn = clCouponBtn;
    this.tvAdButton = tvAdButton;
    this.tvGuarantee = tvGuarantee;
  }

  /**
   * The implementation also sets dirty bit 0x1 and notifies listeners, so callers should use this
   * method rather than the field.
   */
  public abstract void setClickProxy(@Nullable com.brivalio.v.show.plays.dialog.RedCouponResultDialog.ButtonClickProxy clickProxy);

  @Nullable
  public com.brivalio.v.show.plays.dialog.RedCouponResultDialog.ButtonClickProxy getClickProxy() {
    // Returns the last value given to setClickProxy, or null before any has been set.
    return clickProxy;
  }

  @NonNull
  public static DialogRedCouponResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Shares the deprecated form's inflation path, supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRedCouponResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRedCouponResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRedCouponResultBinding>inflateInternal(inflater, R.layout.dialog_red_coupon_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogRedCouponResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogRedCouponResultBinding>inflateInternal(inflater, R.layout.dialog_red_coupon_result, null, false, component);
  }

  public static DialogRedCouponResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRedCouponResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout; the layout id selects the binding class.
    return (DialogRedCouponResultBinding)bind(component, view, R.layout.dialog_red_coupon_result);
  }
}
