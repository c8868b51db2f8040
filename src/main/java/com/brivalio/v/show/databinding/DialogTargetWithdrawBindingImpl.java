/*
 * Binds a dialog layout in which tapping tvTitle calls onTitleClick and tapping ivClose calls
 * onCloseClick on a TargetWithdrawDialog.ActionListener. The constructor maps the inflated views
 * into ten slots, creates two unnamed.ClickHandler instances with source ids 1 and 2, and calls
 * invalidateAll, so the first executeBindings pass attaches them to the views. A tap comes back
 * through _internalCallbackOnClick with its source id, and the listener field is read at that
 * moment, so setListener can change the target without touching any view. mDirtyFlags, read and
 * written under synchronized(this), records what still needs binding.
 */
package com.brivalio.v.show.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivalio.v.show.BR;
import com.brivalio.v.show.R;

public class DialogTargetWithdrawBindingImpl extends DialogTargetWithdrawBinding implements unnamed.ClickHandler.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 9 are looked up by view id; slots 0 to 2 are not listed here and are found
        // through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_out_bg, 3);
        sViewsWithIds.put(R.id.iv_red_bg, 4);
        sViewsWithIds.put(R.id.iv_tip_word, 5);
        sViewsWithIds.put(R.id.gl_one, 6);
        sViewsWithIds.put(R.id.tv_money, 7);
        sViewsWithIds.put(R.id.cl_btn, 8);
        sViewsWithIds.put(R.id.v_line_one, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener firstClickListener;
    @Nullable
    private final android.view.View.OnClickListener secondClickListener;

    public DialogTargetWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has ten slots, 0 to 9; slot 0 holds the root ConstraintLayout, and the casts
        // below expect the layout to hold these view types in these slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogTargetWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[9]
            );
        // The views found by tag have those tags cleared once they are mapped, and setRootTag then
        // attaches this binding to the root view.
        this.ivClose.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Source id 1 leads to onTitleClick and id 2 to onCloseClick; executeBindings puts the
        // first listener on tvTitle and the second on ivClose.
        this.firstClickListener = new unnamed.ClickHandler(this, 1);
        this.secondClickListener = new unnamed.ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the all-ones start value; 0x2 is
                // the only bit executeBindings acts on.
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
        // Only the controller id is accepted and is passed to setListener; any other id returns
        // false, and a value that is not an ActionListener fails the cast.
        if (BR.controller == variableId) {
            setListener((com.brivalio.v.show.ui.dialog.TargetWithdrawDialog.ActionListener) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable com.brivalio.v.show.ui.dialog.TargetWithdrawDialog.ActionListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // Bit 0x1 has no step in executeBindings; it only keeps hasPendingBindings true until
            // the next pass clears it, while the new listener takes effect on the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.controller);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound (the local field count passed to super is 0), so there is
        // never a field change to handle.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener (@Nullable com.brivalio.v.show.ui.dialog.TargetWithdrawDialog.ActionListener)
        com.brivalio.v.show.ui.dialog.TargetWithdrawDialog.ActionListener listener = this.listener;
        // listener != null
        boolean listenerOnCloseClickJavaLangObjectNull = false;



        // With a null listener, or a source id other than 1 or 2, the tap is dropped.
        switch(sourceId) {
            case 1: {
                // listener != null
                listenerOnCloseClickJavaLangObjectNull = (listener) != (null);
                if (listenerOnCloseClickJavaLangObjectNull) {


                    listener.onTitleClick();
                }
                break;
            }
            case 2: {
                // listener != null
                listenerOnCloseClickJavaLangObjectNull = (listener) != (null);
                if (listenerOnCloseClickJavaLangObjectNull) {


                    listener.onCloseClick();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass sets its bit again and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x2 is set only by invalidateAll, so the listeners are attached on the first pass and
        // again after any later invalidateAll call.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivClose.setOnClickListener(this.secondClickListener);
            this.tvTitle.setOnClickListener(this.firstClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
