/*
 * Concrete binding for tool_fragment_quiz. mapBindings fills a six-slot array from the root, with
 * slot 0 the ConstraintLayout and slots 1 to 5 the two FrameLayout groups, the two shape texts and
 * the shape image, which go to ToolFragmentQuizBinding in that order. The binding takes no
 * variables: setVariable is false for every id, and no field is observed. Its only dirty bit, 0x1,
 * is set by invalidateAll in the constructor and cleared by executeBindings, which writes nothing
 * to the views.
 */
package com.garrilix.ttqs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.ttqs.R;

/**
 * Binds tool_fragment_quiz: its views only, nothing is bound.
 */
public class ToolFragmentQuizBindingImpl extends ToolFragmentQuizBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // groupFirst is where ToolQuizFragment puts the feed fragment; the slot numbers must match
        // the casts in the private constructor.
        sViewsWithIds.put(R.id.groupFirst, 1);
        sViewsWithIds.put(R.id.groupSecond, 2);
        sViewsWithIds.put(R.id.firstShapeText, 3);
        sViewsWithIds.put(R.id.shapeImage, 4);
        sViewsWithIds.put(R.id.secondShapeText, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ToolFragmentQuizBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ToolFragmentQuizBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (com.hjq.shape.view.ShapeTextView) bindings[3]
            , (com.hjq.shape.view.ShapeImageView) bindings[4]
            , (com.hjq.shape.view.ShapeTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag is cleared from the root after the mapper checked it, and setRootTag then stores
        // this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Any id, with any value, is refused and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
