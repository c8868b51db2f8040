/*
 * Concrete binding for fragment_setting that wires three clicks to the SettingFragment variable.
 * The constructor maps six views, creates one ClickHandler per clickable view with source ids 1 to
 * 3, and calls invalidateAll. Because flag 0x4 is then set, the first executeBindings installs
 * those handlers. A click arrives in _internalCallbackOnClick with its source id and is dispatched
 * to whichever fragment is held at that moment, so replacing the fragment later needs no new
 * listeners.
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
 * Binding for fragment_setting: the reminder switch and the entry to the main page; the switch,
 * 注销账户 and the back control call the fragment (the "click" variable).
 */
public class FragmentSettingBindingImpl extends FragmentSettingBinding implements unnamed.ClickHandler.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These values are slots in the array from mapBindings; the private constructor casts
        // slots 1 to 5 to the parent's view parameters in this order.
        sViewsWithIds.put(R.id.tvSettingTitle, 1);
        sViewsWithIds.put(R.id.reminderSwitch, 2);
        sViewsWithIds.put(R.id.mainEntryView, 3);
        sViewsWithIds.put(R.id.tvCloseAccount, 4);
        sViewsWithIds.put(R.id.tvSettingBack, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;

    public FragmentSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.CompoundButton) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The number given to each handler is the sourceId switched on in
        // _internalCallbackOnClick: 1 is the reminder switch, 2 the close-account text and 3 the
        // back text.
        mCallback1 = new unnamed.ClickHandler(this, 1);
        mCallback2 = new unnamed.ClickHandler(this, 2);
        mCallback3 = new unnamed.ClickHandler(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag executeBindings tests before setting listeners, so only a full
                // invalidation reinstalls them.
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
            // The layout variable named click is routed to setFragment.
            setFragment((com.brivalio.v.show.ui.fragment.SettingFragment) variable);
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
    public void setFragment(@Nullable com.brivalio.v.show.ui.fragment.SettingFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // Flag 0x2 is recorded, but executeBindings acts only on 0x4; the new fragment takes
            // effect because clicks read this.fragment when they happen.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are told that BR.click changed, matching the id setVariable
        // maps to this setter.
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
            // The flags are copied and cleared under the lock, so flags set by another thread
            // during the pass stay for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after construction the flags are 0x4, so the first pass sets all three
        // listeners; a later setViewModel leaves only 0x1, which is simply cleared.
        if ((dirtyFlags & 0x4L) != 0) {
            this.reminderSwitch.setOnClickListener(mCallback1);
            this.tvCloseAccount.setOnClickListener(mCallback2);
            this.tvSettingBack.setOnClickListener(mCallback3);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.brivalio.v.show.ui.fragment.SettingFragment fragment = this.fragment;
        // With no fragment set, a click does nothing.
        if (fragment == null) {
            return;
        }
        switch(sourceId) {
            case 1:
                fragment.saveReminderSetting();
                break;
            case 2:
                // Source id 2 is the listener on tvCloseAccount.
                fragment.openZxPage();
                break;
            case 3:
                fragment.closeActivity();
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
