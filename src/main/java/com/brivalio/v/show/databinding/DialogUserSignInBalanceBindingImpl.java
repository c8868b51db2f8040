/*
 * Connects the sign-in balance dialog's views to three variables: mWatchVideo, mBtnType and a
 * UserSignInBalanceDialog.ClickHandler. The constructor maps fourteen slots, builds four
 * unnamed.ClickHandler instances with source ids 1 to 4 and calls invalidateAll. Each setter ORs
 * its own bit into mDirtyFlags and asks for a rebind. executeBindings takes those bits, attaches
 * the listeners when 0x8 is set, and recomputes the tvContinue icon when 0x1, 0x2 or 0x8 is set.
 * The controller is read again on every tap, so setClick never needs any view work.
 */
package com.brivalio.v.show.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brivalio.v.show.BR;
import com.brivalio.v.show.R;

/**
 * Binding for the sign-in balance dialog. Clicks on four views go to the current ClickHandler. The
 * start icon of tvContinue is chosen from mBtnType and mWatchVideo.
 */
public class DialogUserSignInBalanceBindingImpl extends DialogUserSignInBalanceBinding implements unnamed.ClickHandler.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 are not listed here. Those are container, tvContinue, tvGoRule, ivCloseOne and
        // ivCloseTwo, which are found by tag and have their tags cleared in the constructor.
        sViewsWithIds.put(R.id.iv_bg_light, 6);
        sViewsWithIds.put(R.id.iv_title, 7);
        sViewsWithIds.put(R.id.cl_main, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.cl_money, 10);
        sViewsWithIds.put(R.id.stv_money, 11);
        sViewsWithIds.put(R.id.tv_count_down_num, 12);
        sViewsWithIds.put(R.id.fl_ad_container, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener closeClickListener;
    @Nullable
    private final android.view.View.OnClickListener titleClickListener;
    @Nullable
    private final android.view.View.OnClickListener actionClickListener;
    @Nullable
    private final android.view.View.OnClickListener rootClickListener;

    public DialogUserSignInBalanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has fourteen slots, 0 to 13: slot 0 is the root ConstraintLayout, slots 1 to 5
        // come from tags and slots 6 to 13 come from the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogUserSignInBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order: slot 1 is btnContinue, 2 is tvContinue,
        // 3 is tvGoRule, 4 is ivCloseOne and 5 is ivCloseTwo; the id slots fill the rest, so slot
        // 11, found by R.id.stv_money, becomes tvBalance.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.hjq.shape.view.ShapeTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // The tags that marked the tag-found slots are cleared once they are mapped, and
        // setRootTag then attaches this binding to the root view.
        this.btnContinue.setTag(null);
        this.ivCloseOne.setTag(null);
        this.ivCloseTwo.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvContinue.setTag(null);
        this.tvGoRule.setTag(null);
        setRootTag(root);
        // Source id 1 is attached to btnContinue and calls onContinueClick; id 2 is attached to
        // tvGoRule and calls openRules; ids 3 and 4 are attached to ivCloseOne and ivCloseTwo, and
        // both call onSignClick. Go by these ids, not by the field names, when changing the
        // wiring.
        this.closeClickListener = new unnamed.ClickHandler(this, 4);
        this.titleClickListener = new unnamed.ClickHandler(this, 2);
        this.actionClickListener = new unnamed.ClickHandler(this, 3);
        this.rootClickListener = new unnamed.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the one-time bit. It is part of the 0xb mask, so the first pass also
                // works out the tvContinue icon.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x4 from setClick, even though that bit
            // leads to no view update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known variable id goes to its setter; an unknown id returns false, and a value of
        // the wrong type fails its cast.
        if (BR.mWatchVideo == variableId) {
            setShowExtra((Boolean) variable);
        }
        else if (BR.mBtnType == variableId) {
            setType((Integer) variable);
        }
        else if (BR.controller == variableId) {
            setClick((com.brivalio.v.show.ui.dialog.UserSignInBalanceDialog.ClickHandler) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setShowExtra(@Nullable Boolean watchVideo) {
        this.mWatchVideo = watchVideo;
        synchronized(this) {
            // 0x1 is part of the 0xb mask, so changing this value recomputes the tvContinue icon.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mWatchVideo);
        super.requestRebind();
    }

    @Override
    public void setType(@Nullable Integer balanceType) {
        this.mBtnType = balanceType;
        synchronized(this) {
            // 0x2 is part of the 0xb mask. A new type recomputes the tvContinue icon.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mBtnType);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable com.brivalio.v.show.ui.dialog.UserSignInBalanceDialog.ClickHandler Listener) {
        this.controller = Listener;
        synchronized(this) {
            // 0x4 is outside the 0xb mask and has no branch in executeBindings, so a new
            // controller changes no view; the click callbacks pick it up on the next tap.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.controller);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change
        // ever needs handling.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // controller
        com.brivalio.v.show.ui.dialog.UserSignInBalanceDialog.ClickHandler controller = this.controller;
        // controller != null
        boolean controllerJavaLangObjectNull = false;



        // A null controller drops the tap, and a source id outside 1 to 4 matches no case and is
        // ignored.
        switch(sourceId) {
            case 1: {
                // controller != null
                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {


                    controller.onContinueClick();
                }
                break;
            }
            case 2: {
                // controller != null
                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {


                    controller.openRules();
                }
                break;
            }
            case 3: {
                // controller != null
                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {


                    controller.onSignClick();
                }
                break;
            }
            case 4: {
                // controller != null
                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {


                    controller.onSignClick();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take-and-clear under the lock: a setter that runs during this pass marks its bit
            // again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean watchVideo = mWatchVideo;
        java.lang.Integer balanceType = mBtnType;
        boolean mBtnTypeInt = false;
        int androidxDatabindingViewDataBindingSafeUnboxBalanceType = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxWatchVideo = false;
        android.graphics.drawable.Drawable tvBalanceAndroidComAndroidxAppcompatAppcompatResourcesGetDrawableTvBalanceGetContextIcon = null;

        // 0xb is 0x1 | 0x2 | 0x8, so a new mWatchVideo, a new mBtnType or a full invalidate
        // recomputes the icon; a setClick on its own (0x4) skips all of this. safeUnbox turns a
        // null mBtnType into 0, so an unset type takes the not-1 path.
        if ((dirtyFlags & 0xbL) != 0) {
            // read mBtnType
            // read androidx.databinding.ViewDataBinding.safeUnbox(mBtnType)
            androidxDatabindingViewDataBindingSafeUnboxBalanceType = androidx.databinding.ViewDataBinding.safeUnbox(balanceType);

            if ((dirtyFlags & 0xbL) != 0) {
                // The 0x20 and 0x10 bits are set only in the local copy and record which branch
                // was taken; 0x20 decides below whether mWatchVideo is read at all.
                if (androidxDatabindingViewDataBindingSafeUnboxBalanceType == 1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(mBtnType) == 1
            mBtnTypeInt = androidxDatabindingViewDataBindingSafeUnboxBalanceType == 1;
        }
        // mWatchVideo is unboxed only when the type is 1; otherwise the local value stays false.
        // For example, type 2 with watchVideo true leaves it false.
        if ((dirtyFlags & 0x20L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(mWatchVideo)
                androidxDatabindingViewDataBindingSafeUnboxWatchVideo = androidx.databinding.ViewDataBinding.safeUnbox(watchVideo);
        }
        // read (androidx.databinding.ViewDataBinding.safeUnbox(mBtnType) == 1) ? (androidx.databinding.ViewDataBinding.safeUnbox(mWatchVideo)) : (false)
        boolean mBtnTypeWatchVideoAndroidxDatabindingViewDataBindingSafeUnboxWatchVideoBoolean0 = false;
        // Trace: type 1 with watchVideo true gives true and the video icon; type 1 with watchVideo
        // null gives false, because safeUnbox maps null to false; a null type gives false without
        // reading watchVideo.
        if ((dirtyFlags & 0xbL) != 0) {

                // read (androidx.databinding.ViewDataBinding.safeUnbox(mBtnType) == 1) ? (androidx.databinding.ViewDataBinding.safeUnbox(mWatchVideo)) : (false)
                mBtnTypeWatchVideoAndroidxDatabindingViewDataBindingSafeUnboxWatchVideoBoolean0 = ((mBtnTypeInt) ? (androidxDatabindingViewDataBindingSafeUnboxWatchVideo) : (false));

                if ((dirtyFlags & 0xbL) != 0) {
                    // Both drawables are loaded through AppCompatResources with tvContinue's
                    // context, and the false case sets bg_transparent rather than clearing the
                    // start drawable with null.
                    if (mBtnTypeWatchVideoAndroidxDatabindingViewDataBindingSafeUnboxWatchVideoBoolean0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read (that condition) ? (@drawable/icon_video_white) : (@drawable/bg_transparent)
                tvBalanceAndroidComAndroidxAppcompatAppcompatResourcesGetDrawableTvBalanceGetContextIcon = ((mBtnTypeWatchVideoAndroidxDatabindingViewDataBindingSafeUnboxWatchVideoBoolean0) ? (AppCompatResources.getDrawable(tvContinue.getContext(), R.drawable.icon_video_white)) : (AppCompatResources.getDrawable(tvContinue.getContext(), R.drawable.bg_transparent)));
        }
        // 0x8 is set only by invalidateAll, so the four listeners are attached on the first pass
        // and again after any later invalidateAll call.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnContinue.setOnClickListener(this.rootClickListener);
            this.ivCloseOne.setOnClickListener(this.actionClickListener);
            this.ivCloseTwo.setOnClickListener(this.closeClickListener);
            this.tvGoRule.setOnClickListener(this.titleClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // setDrawableStart replaces only the start drawable of tvContinue and keeps its other
            // compound drawables.
            TextViewBindingAdapter.setDrawableStart(this.tvContinue, tvBalanceAndroidComAndroidxAppcompatAppcompatResourcesGetDrawableTvBalanceGetContextIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mWatchVideo
        flag 1 (0x2L): mBtnType
        flag 2 (0x4L): controller
        flag 3 (0x8L): null
        flag 4 (0x10L): safeUnbox(mBtnType) == 1 is false
        flag 5 (0x20L): safeUnbox(mBtnType) == 1 is true
        flag 6 (0x40L): (safeUnbox(mBtnType) == 1) ? (safeUnbox(mWatchVideo)) : (false) is false
        flag 7 (0x80L): (safeUnbox(mBtnType) == 1) ? (safeUnbox(mWatchVideo)) : (false) is true
    flag mapping end*/
}
