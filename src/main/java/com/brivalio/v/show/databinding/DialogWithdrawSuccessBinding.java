/*
 * Declares the view fields, the controller variable and the inflate and bind factories for the
 * dialog_withdraw_success layout, and leaves setDialogListener and the binding pass to
 * DialogWithdrawSuccessBindingImpl. The subclass passes nine views in constructor order, and eight
 * of them are kept as public fields.
 */
package com.brivalio.v.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivalio.v.show.R;
import com.brivalio.v.show.ui.dialog.WithdrawSuccessDialog;

public abstract class DialogWithdrawSuccessBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flAdContainer;
    @NonNull
    public final AppCompatImageView ivBg;
    @NonNull
    public final AppCompatImageView ivCloseButton;
    @NonNull
    public final AppCompatImageView ivRedBg;
    @NonNull
    public final AppCompatImageView ivIcon;
    @NonNull
    public final AppCompatTextView tvMoney;
    @NonNull
    public final AppCompatTextView tvMoneyTip;
    @NonNull
    public final AppCompatTextView tvWayName;
    // variables
    @Bindable protected WithdrawSuccessDialog.ClickHandler controller;

    /**
     * The argument order must match the casts in the subclass: flAdContainer is slot 9,
     * ivCloseButton is slot 1 and ivRedBg is slot 2, the two views that get click listeners.
     */
    protected DialogWithdrawSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flAdContainer, AppCompatImageView ivBg, AppCompatImageView ivCloseButton
        , AppCompatImageView ivRedBg, AppCompatImageView ivIcon, AppCompatTextView tvMoney
        , AppCompatTextView tvMoneyTip, AppCompatTextView tvMoneyTipTwo
        , AppCompatTextView tvWayName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flAdContainer = flAdContainer;
        this.ivBg = ivBg;
        this.ivCloseButton = ivCloseButton;
        this.ivRedBg = ivRedBg;
        this.ivIcon = ivIcon;
        this.tvMoney = tvMoney;
        this.tvMoneyTip = tvMoneyTip;
        this.tvWayName = tvWayName;
    }
    /**
     * Sets the controller that taps on the close icon and on the red background go to; with null,
     * both taps are ignored.
     */
    public abstract void setDialogListener(@Nullable WithdrawSuccessDialog.ClickHandler Listener);

    /**
     * Uses DataBindingUtil's default component; when attachToRoot is true, the inflated tree is
     * added to root.
     */
    @NonNull
    public static DialogWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates dialog_withdraw_success and returns the binding created for it,
        // which this cast expects to be of this type.
        return (DialogWithdrawSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_withdraw_success, root, attachToRoot, component);
    }
    @NonNull
    public static DialogWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return (DialogWithdrawSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_withdraw_success, null, false, component);
    }
    public static DialogWithdrawSuccessBinding bind(@NonNull View view) {
        // Wraps a view tree of this layout that is already inflated instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogWithdrawSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogWithdrawSuccessBinding)ViewDataBinding.bind(component, view, R.layout.dialog_withdraw_success);
    }
}
