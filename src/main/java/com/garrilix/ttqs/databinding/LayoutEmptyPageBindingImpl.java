/*
 * Fills the empty page's icon and message from the bound ApiResult. setPageState sets bit 0x1 and
 * invalidateAll sets 0x2 in mDirtyFlags, and each schedules a rebind. executeBindings takes and
 * clears the bits under the lock. When either bit is set, it reads the resource id and message and
 * writes them to the two views.
 */
package com.garrilix.ttqs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garrilix.common.network.ApiResult;
import com.garrilix.ttqs.BR;


public class LayoutEmptyPageBindingImpl extends LayoutEmptyPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public LayoutEmptyPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps three tagged views: index 0 is the root ConstraintLayout, 1 is the icon and 2 is
        // the message.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutEmptyPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        // Tags used by mapBindings are cleared once the views are held in fields.
        this.iconImageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 still passes the 0x3 test, so overwriting a pending 0x1 bit loses
                // nothing.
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
        // Only BR.TEXT is accepted, and its value must be an ApiResult or the cast throws.
        if (BR.TEXT == variableId) {
            setPageState((ApiResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPageState(@Nullable ApiResult PageState) {
        this.pageState = PageState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.TEXT);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is handled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.Integer value = null;
        ApiResult pageState = this.pageState;
        int pageStateOfResId = 0;
        java.lang.String pageStateOfMessage = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // A null pageState leaves the id and message null. A null resId becomes 0 through
                // safeUnbox, and a null message is passed on as null.
                if (pageState != null) {
                    // read pageState.resId
                    value = pageState.getResId();
                    // read pageState.message
                    pageStateOfMessage = pageState.getMessage();
                }


                // read safeUnbox(pageState.resId)
                pageStateOfResId = ViewDataBinding.safeUnbox(value);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are written on every pass that had a bit set, even when only one value
            // changed.
            this.iconImageView.setImageResource(pageStateOfResId);
            // TextViewBindingAdapter.setText leaves the view alone when the new text has the same
            // content as the old.
            TextViewBindingAdapter.setText(this.messageTextView, pageStateOfMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pageState
        flag 1 (0x2L): null
    flag mapping end*/
}
