/*
 * Concrete binding for tool_fragment_video. mapBindings fills two slots from the root: slot 0 is
 * the ConstraintLayout root and slot 1 is flVideo, which goes to ToolFragmentVideoBinding. The two
 * variables come in through setVariable or their own setters. Each setter stores the value, sets
 * its dirty bit under the binding's lock, notifies the BR id and asks for a rebind.
 * executeBindings only clears the bits, so neither variable is written to a view.
 */
package com.garrilix.ttqs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.ttqs.BR;
import com.garrilix.ttqs.R;

/**
 * Binding for tool_fragment_video: the container the video feed goes in.
 */
public class ToolFragmentVideoBindingImpl extends ToolFragmentVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 must match the index cast for flVideo in the private constructor.
        sViewsWithIds.put(R.id.flVideo, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ToolFragmentVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ToolFragmentVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The checked layout tag is cleared from the root, then setRootTag ties this binding to
        // it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Flags become 0x4 here, overwriting the all-ones field initializer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // The ids checked are BR.VM for the view model and BR.CLICK for the click proxy; any other
        // id returns false. A value of the wrong type throws ClassCastException in the cast.
        if (BR.VM == variableId) {
            setViewModel((com.garrilix.ttqs.viewmodel.ToolVideoViewModel) variable);
        }
        else if (BR.CLICK == variableId) {
            setClickProxy((com.garrilix.ttqs.ui.fragment.ToolVideoFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garrilix.ttqs.viewmodel.ToolVideoViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Example: 0x4 after construction, then setViewModel gives 0x5, setClickProxy gives
            // 0x7, and executeBindings gives 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.VM);
        super.requestRebind();
    }

    @Override
    public void setClickProxy(@Nullable com.garrilix.ttqs.ui.fragment.ToolVideoFragment.ClickProxy ClickProxy) {
        this.clickProxy = ClickProxy;
        synchronized(this) {
            // Bit 0x2 is kept apart from the view model's 0x1, so each variable marks its own
            // change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.CLICK);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, since the superclass got a local field count of 0, so this
        // is never consulted for a change.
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
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): clickProxy
        flag 2 (0x4L): null
    flag mapping end*/
}
