/*
 * Concrete binding for dialog_bind_pay. The static block maps six view ids to slots 1 to 6. The
 * public constructor has mapBindings fill a seven-slot array, with slot 0 as the root, and passes
 * the slots to the base constructor. The layout declares no variables or observed fields, so the
 * binding work only sets and clears a dirty flag.
 */
package com.garrilix.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.garrilix.common.R;

public class DialogBindPayBindingImpl extends DialogBindPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers decide which array index each view lands in; the private constructor's
        // casts depend on this exact numbering.
        sViewsWithIds.put(R.id.shape_bg, 1);
        sViewsWithIds.put(R.id.pay_type_iv, 2);
        sViewsWithIds.put(R.id.pay_type_tv, 3);
        sViewsWithIds.put(R.id.bind_desc_tv, 4);
        sViewsWithIds.put(R.id.bind_tv, 5);
        sViewsWithIds.put(R.id.close_iv, 6);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1.
     */
    private long mDirtyFlags = -1;

    public DialogBindPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 for the root plus one for each of the six ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogBindPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which never reacts to anything.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (ShapeTextView) bindings[5]
                , (ImageView) bindings[6]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (ShapeConstraintLayout) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag now that the view has been found.
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so later lookups from the view find the same instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One flag bit is enough, since the only state is whether a rebind is pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true from construction until executeBindings resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so the id and value are ignored and every call returns
        // true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a rebind only clears the flag, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
}
