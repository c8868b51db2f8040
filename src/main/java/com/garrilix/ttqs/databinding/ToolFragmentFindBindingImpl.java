/*
 * Concrete binding for the find tool fragment. The constructor locates the root and four views by
 * id, and setVariable routes the VM and CLICK ids to the two setters. No LiveData is observed and
 * executeBindings writes no view, so the dirty flag only tracks whether the first bind pass has
 * run.
 */
package com.garrilix.ttqs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.ttqs.BR;
import com.garrilix.ttqs.R;

public class ToolFragmentFindBindingImpl extends ToolFragmentFindBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to bindings indexes 1 to 4. Index 0 is the root, hence 5 slots in mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flTranslucent, 1);
        sViewsWithIds.put(R.id.textView2, 2);
        sViewsWithIds.put(R.id.shapeView, 3);
        sViewsWithIds.put(R.id.flVideo, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // com.garrilix.ttqs.databinding.ToolFragmentFindBinding
    @Override
    public void setClickHandler(@Nullable com.garrilix.ttqs.ui.fragment.ToolFindFragment.DataBindingHandler Proxy) {
    }
    // com.garrilix.ttqs.databinding.ToolFragmentFindBinding
    @Override
    public void setViewModel(@Nullable com.garrilix.ttqs.viewmodel.ToolFindViewModel viewModel) {
    }

    public ToolFragmentFindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ToolFragmentFindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is registered for change callbacks, so onFieldChange
        // returns false. The views are passed in the superclass constructor's parameter order, not
        // their index order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (com.hjq.shape.view.ShapeView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root was found by, then marks the root so this binding can be found
        // from it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit this class sets. Any nonzero value makes hasPendingBindings
                // true until executeBindings clears it.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for BR.VM and BR.CLICK and false for any other id. A value of the wrong
        // type for a known id throws ClassCastException in the cast.
        boolean variableSet = true;
        if (BR.VM == variableId) {
            setViewModel((com.garrilix.ttqs.viewmodel.ToolFindViewModel) variable);
        }
        else if (BR.CLICK == variableId) {
            setClickHandler((com.garrilix.ttqs.ui.fragment.ToolFindFragment.DataBindingHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears all bits under the lock; no view is updated.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
