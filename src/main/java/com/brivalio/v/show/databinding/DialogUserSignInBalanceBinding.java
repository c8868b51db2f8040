/*
 * Declares the view fields, the bindable variables and the factory methods for the
 * dialog_user_sign_in_balance layout, and leaves the setters and the binding pass to
 * DialogUserSignInBalanceBindingImpl. The subclass casts thirteen views out of its slot array and
 * passes them to the constructor in a fixed order, and eight of them are kept as public fields.
 * Callers get an instance from inflate or bind and then set the variables; each change is applied
 * on the next binding pass.
 */
package com.brivalio.v.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogUserSignInBalanceBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout btnContinue;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivCloseOne;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivCloseTwo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivTitle;
    @NonNull
    public final com.hjq.shape.view.ShapeTextView tvBalance;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvContinue;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCountDownNum;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvGoRule;
    // variables
    @Bindable protected Boolean mWatchVideo;
    /**
     * Written by setType. When the value is 1 and mWatchVideo is true, tvContinue gets the
     * video icon.
     */
    @Bindable protected Integer mBtnType;
    /**
     * Written by setClick. When it is null, every tap on the dialog is ignored, because the
     * subclass checks it each time a tap arrives.
     */
    @Bindable protected com.brivalio.v.show.ui.dialog.UserSignInBalanceDialog.ClickHandler controller;

    /**
     * The parameter order must match the casts in the subclass constructor; a mismatch would
     * assign the wrong views or throw ClassCastException.
     */
    protected DialogUserSignInBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout btnContinue, androidx.constraintlayout.widget.ConstraintLayout clMain, com.hjq.shape.layout.ShapeConstraintLayout clMoney
        , android.widget.FrameLayout flAdContainer, androidx.appcompat.widget.AppCompatImageView ivBgLight, androidx.appcompat.widget.AppCompatImageView ivCloseOne
        , androidx.appcompat.widget.AppCompatImageView ivCloseTwo, androidx.appcompat.widget.AppCompatImageView ivTitle, com.hjq.shape.view.ShapeTextView tvBalance
        , androidx.appcompat.widget.AppCompatTextView tvContinue, androidx.appcompat.widget.AppCompatTextView tvCountDownNum, androidx.appcompat.widget.AppCompatTextView tvGoRule
        , androidx.appcompat.widget.AppCompatTextView tvTitleExtra
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.ivCloseOne = ivCloseOne;
        this.ivCloseTwo = ivCloseTwo;
        this.ivTitle = ivTitle;
        this.tvBalance = tvBalance;
        this.tvContinue = tvContinue;
        this.tvCountDownNum = tvCountDownNum;
        this.tvGoRule = tvGoRule;
    }
    /**
     * Stores the value read when choosing the tvContinue icon; safeUnbox in the subclass treats
     * null as false.
     */
    public abstract void setShowExtra(@Nullable Boolean watchVideo);

    /**
     * A null type unboxes to 0, so it counts as a value other than 1.
     */
    public abstract void setType(@Nullable Integer balanceType);

    /**
     * Changes only the target of taps; the views keep the listener objects they already have.
     */
    public abstract void setClick(@Nullable com.brivalio.v.show.ui.dialog.UserSignInBalanceDialog.ClickHandler Listener);

    /**
     * Uses DataBindingUtil's default component; when attachToRoot is true, the inflated tree is
     * added to root.
     */
    @NonNull
    public static DialogUserSignInBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogUserSignInBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates dialog_user_sign_in_balance and returns the binding created for
        // it, which this cast expects to be of this type.
        return (DialogUserSignInBalanceBinding) ViewDataBinding.inflateInternal(inflater, com.brivalio.v.show.R.layout.dialog_user_sign_in_balance, root, attachToRoot, component);
    }
    @NonNull
    public static DialogUserSignInBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogUserSignInBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the new tree has no parent view.
        return (DialogUserSignInBalanceBinding) ViewDataBinding.inflateInternal(inflater, com.brivalio.v.show.R.layout.dialog_user_sign_in_balance, null, false, component);
    }
    public static DialogUserSignInBalanceBinding bind(@NonNull View view) {
        // Binds a view tree of this layout that is already inflated instead of inflating a new
        // one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogUserSignInBalanceBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogUserSignInBalanceBinding)ViewDataBinding.bind(component, view, com.brivalio.v.show.R.layout.dialog_user_sign_in_balance);
    }
}
