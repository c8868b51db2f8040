/*
 * Concrete binding for the tool settings layout. The constructor maps an 18-slot view array,
 * passes it to the base class and creates five ClickHandler listeners numbered 1 to 5, each with
 * this class as the callback. The first executeBindings, requested by invalidateAll, attaches
 * those listeners to ivBg, the switch and three rows. Each later click returns through
 * _internalCallbackOnClick, which switches on the listener number and calls the matching method on
 * the fragment stored by setClick. Dirty flags, read and written under synchronized(this), record
 * what still needs binding.
 */
package com.brivalio.v.show.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivalio.v.show.BR;
import com.brivalio.v.show.R;

public class FragmentToolSettingBindingImpl extends FragmentToolSettingBinding implements unnamed.ClickHandler.Callback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These ids take slots 6 to 17. Slots 1 to 5 are not listed, so mapBindings fills them
        // from tags in the layout, and slot 0 is the root.
        sViewsWithIds.put(R.id.setting_topbar, 6);
        sViewsWithIds.put(R.id.usersetting_top, 7);
        sViewsWithIds.put(R.id.topLayout, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.tvRight1, 10);
        sViewsWithIds.put(R.id.ivRight1, 11);
        sViewsWithIds.put(R.id.line1, 12);
        sViewsWithIds.put(R.id.tvRight2, 13);
        sViewsWithIds.put(R.id.ivRight2, 14);
        sViewsWithIds.put(R.id.line2, 15);
        sViewsWithIds.put(R.id.tvRight3, 16);
        sViewsWithIds.put(R.id.ivRight3, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Each listener is built once per binding and reused; it holds no fragment reference of its
     * own.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentToolSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the highest slot, 17, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentToolSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the base constructor's order exactly; for example bindings[2] is
        // the Switch and bindings[8] is topLayout, so a swap either stores the wrong view or
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.Switch) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Clears the layout tags that mapBindings used to place these tagged views.
        this.ivBg.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchNotify.setTag(null);
        this.rowItem3.setTag(null);
        this.rowItem4.setTag(null);
        this.rowItem5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new unnamed.ClickHandler(this, 4);
        // The number given to each listener comes back as sourceId: 1 ivBg, 2 the switch, 3 to 5
        // rowItem3 to rowItem5, matching the calls in executeBindings.
        mCallback2 = new unnamed.ClickHandler(this, 2);
        mCallback5 = new unnamed.ClickHandler(this, 5);
        mCallback3 = new unnamed.ClickHandler(this, 3);
        mCallback1 = new unnamed.ClickHandler(this, 1);
        // This has to follow the listener setup, because the rebind it requests attaches those
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is flag 2, which executeBindings needs to attach the listeners; assigning
                // it drops any other bits that are set.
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
        // Two ids are recognised, vm and click, and any other returns false; an object of the
        // wrong class for either fails its cast.
        if (BR.vm == variableId) {
            setVm((com.brivalio.v.show.viewmodel.UserMeSettingModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.brivalio.v.show.tool.fragment.ToolSettingFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.brivalio.v.show.viewmodel.UserMeSettingModel UserModel) {
    }
    public void setClick(@Nullable com.brivalio.v.show.tool.fragment.ToolSettingFragment Fragment) {
        // The field is written before anything else, so the next click already reaches this
        // fragment; passing null makes every click do nothing.
        this.fragment = Fragment;
        synchronized(this) {
            // 0x2L marks click as changed, but executeBindings does not test it, because each
            // listener reads the field when it fires.
            mDirtyFlags |= 0x2L;
        }
        // Property callbacks registered for BR.click are told of the change before a rebind is
        // scheduled.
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
            // Copying and clearing under the lock means a setter that runs during the pass sets
            // fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x4L bit from invalidateAll attaches listeners; after setClick alone dirtyFlags
        // is 0x2L, so this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivBg.setOnClickListener(mCallback1);
            this.switchNotify.setOnClickListener(mCallback2);
            this.rowItem3.setOnClickListener(mCallback3);
            this.rowItem4.setOnClickListener(mCallback4);
            this.rowItem5.setOnClickListener(mCallback5);
        }
    }

    // dispatches the click of the view bound to sourceId to the fragment
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An id outside 1 to 5 matches no case and does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.brivalio.v.show.tool.fragment.ToolSettingFragment fragment = this.fragment;
                // A click that arrives before setClick, or after the fragment is set to null,
                // does nothing.
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onBackClick();
                }
                break;
            }
            case 2: {
                com.brivalio.v.show.tool.fragment.ToolSettingFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onReminderToggle();
                }
                break;
            }
            case 3: {
                com.brivalio.v.show.tool.fragment.ToolSettingFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    // This is the only handler that passes a view to the fragment: tvRight1, from
                    // slot 10.
                    fragment.onClearCacheClick(this.tvRight1);
                }
                break;
            }
            case 4: {
                com.brivalio.v.show.tool.fragment.ToolSettingFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.navigateToZx();
                }
                break;
            }
            case 5: {
                com.brivalio.v.show.tool.fragment.ToolSettingFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onRevokeClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
