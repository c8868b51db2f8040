/*
 * Concrete binding for fragment_zx that evaluates no data and only wires two click listeners. The
 * constructor finds the root, the web view and two text views, makes two ClickHandler listeners
 * tagged 1 and 2, and calls invalidateAll; the pass after that attaches the listeners. setVariable
 * accepts the viewModel and click ids, and both setters store the object and request a rebind, but
 * no pass reads either one. _internalCallbackOnClick then calls whichever fragment is held at the
 * moment of the tap.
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
 * Binding for fragment_zx: the web page of the account cancellation; the confirm and back
 * controls call the fragment (the "click" variable).
 */
public class FragmentZxBindingImpl extends FragmentZxBinding implements unnamed.ClickHandler.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 1);
        sViewsWithIds.put(R.id.tvZxBack, 2);
        sViewsWithIds.put(R.id.tvZxConfirm, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public FragmentZxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the bindings array length: the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentZxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (unnamed.LoadingWebView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 match the cases in _internalCallbackOnClick: 1 is back and 2 is
        // confirm.
        mCallback1 = new unnamed.ClickHandler(this, 1);
        mCallback2 = new unnamed.ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, which has no variable; it is the only bit that runs the listener
                // block in executeBindings.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.brivalio.v.show.viewmodel.UserMeSettingModel) variable);
        }
        else if (BR.click == variableId) {
            // The click variable is stored as the fragment, the object that receives both clicks.
            setFragment((com.brivalio.v.show.ui.fragment.ZXFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brivalio.v.show.viewmodel.UserMeSettingModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setFragment(@Nullable com.brivalio.v.show.ui.fragment.ZXFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // 0x2 is never tested in executeBindings. The callbacks read fragment when a tap
            // happens, so no pass is needed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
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
            // The flags are copied and cleared under the lock, so a flag set during the pass
            // survives for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll; setting viewModel (0x1) or the fragment (0x2) skips this
        // block.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvZxBack.setOnClickListener(mCallback1);
            this.tvZxConfirm.setOnClickListener(mCallback2);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A local copy keeps the checked value and the called one the same; while no fragment is
        // set, every click is dropped.
        com.brivalio.v.show.ui.fragment.ZXFragment fragment = this.fragment;
        if (fragment == null) {
            return;
        }
        switch(sourceId) {
            case 1:
                // Back: a tap on tvZxBack calls closeActivity.
                fragment.closeActivity();
                break;
            case 2:
                // Confirm: a tap on tvZxConfirm calls logout.
                fragment.logout();
                break;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
