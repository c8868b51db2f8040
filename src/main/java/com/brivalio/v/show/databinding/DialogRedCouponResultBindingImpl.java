/*
 * Implements the red-coupon dialog's binding. mapBindings fills a nine-slot array from the id
 * table; slots 1 to 7 go to the parent's fields, and slot 8 is the close ImageView. Two click
 * handlers, ids 1 and 2, are created once and attached to the close icon and the coupon button
 * whenever invalidate bit 0x2 is set. On a click, _internalCallbackOnClick reads the current
 * clickProxy and calls onCloseClick or onSeeVideoClick. A new clickProxy sets bit 0x1 and notifies
 * listeners but needs no reattach, because the handlers look the proxy up on each click.
 */
package com.brivalio.v.show.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivalio.v.show.BR;
import com.brivalio.v.show.R;

/**
 * Binding for dialog_red_coupon_result: the coupon texts and the video button, whose
 * clicks and the close icon's go to clickProxy.
 */
public class DialogRedCouponResultBindingImpl extends DialogRedCouponResultBinding implements unnamed.ClickHandler.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clCouponCard, 1);
        sViewsWithIds.put(R.id.tvCouponTitle, 2);
        sViewsWithIds.put(R.id.tvCouponNum, 3);
        sViewsWithIds.put(R.id.tvExchangeTitle, 4);
        sViewsWithIds.put(R.id.clCouponBtn, 5);
        sViewsWithIds.put(R.id.tvAdButton, 6);
        sViewsWithIds.put(R.id.tvGuarantee, 7);
        // ivClose sits in slot 8, which this class keeps as mboundView8; the number must match the
        // cast in the constructor.
        sViewsWithIds.put(R.id.ivClose, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView8;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public DialogRedCouponResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at 0 plus the eight ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogRedCouponResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        setRootTag(root);
        // The second argument is the sourceId that _internalCallbackOnClick switches on: 1 for the
        // close icon, 2 for the coupon button.
        mCallback1 = new unnamed.ClickHandler(this, 1);
        mCallback2 = new unnamed.ClickHandler(this, 2);
        // Called after both handlers exist, so the first executeBindings, driven by bit 0x2,
        // attaches non-null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickProxy == variableId) {
            // The cast throws ClassCastException for any other type; null is accepted and makes
            // clicks do nothing.
            setClickProxy((com.brivalio.v.show.plays.dialog.RedCouponResultDialog.ButtonClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickProxy(@Nullable com.brivalio.v.show.plays.dialog.RedCouponResultDialog.ButtonClickProxy ClickProxy) {
        this.clickProxy = ClickProxy;
        synchronized(this) {
            // Sets bit 0x1 without touching 0x2, so a pending full invalidation survives: 0x2 |
            // 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickProxy);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the mask in one locked step, so bits set while the views are being
            // updated wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation reattaches the listeners. After construction the mask is 0x2,
        // so they are set; a later setClickProxy alone leaves 0x1, 0x1 & 0x2 is 0, and the same
        // handlers stay in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView8.setOnClickListener(mCallback1);
            this.clCouponBtn.setOnClickListener(mCallback2);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Copies the field to a local, so a proxy cleared between the null check and the
                // call cannot cause a NullPointerException.
                com.brivalio.v.show.plays.dialog.RedCouponResultDialog.ButtonClickProxy clickProxy = this.clickProxy;
                if (clickProxy != null) {
                    clickProxy.onCloseClick();
                }
                break;
            }
            case 2: {
                com.brivalio.v.show.plays.dialog.RedCouponResultDialog.ButtonClickProxy clickProxy = this.clickProxy;
                if (clickProxy != null) {
                    // Same pattern as case 1; a click that arrives before any proxy is set is
                    // ignored.
                    clickProxy.onSeeVideoClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickProxy
        flag 1 (0x2L): null
    flag mapping end*/
}
