/*
 * Wires the about-us layout's back button to the fragment's finishActivity. The constructor maps
 * seven views into an array, hands them to the base class, creates one click handler and marks the
 * binding fully invalid. executeBindings then installs that handler on the back button, but only
 * on a full-invalidate pass. A click reads the current fragment field at that moment, so a later
 * setClick changes the target without reattaching anything. The dirty-flag word is the state that
 * setters, invalidation and the bind pass share, and each access to it synchronizes on the
 * instance.
 */
package com.brivalio.v.show.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivalio.v.show.BR;
import com.brivalio.v.show.R;

public class FragmentAboutUsBindingImpl extends FragmentAboutUsBinding implements unnamed.ClickHandler.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout view id to its slot in the bindings array. Slot 0 is the root and slot
        // 1 is the back button; neither is listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.setting_topbar, 2);
        sViewsWithIds.put(R.id.usersetting_top, 3);
        sViewsWithIds.put(R.id.aboutus_no, 4);
        sViewsWithIds.put(R.id.aboutus_no_str, 5);
        sViewsWithIds.put(R.id.aboutus_version, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback2;

    public FragmentAboutUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 through 6, which is the highest slot in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the tags on the two views mapped by slot rather than by id, once mapping is done.
        this.backButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new unnamed.ClickHandler(this, 1);
        // Replaces the all-ones initial flag value with the full-invalidate bit, so the first bind
        // pass attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 rather than OR-ing it drops any pending 0x2 from setClick, and
                // that bit needs no view update anyway.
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
        if (BR.vm == variableId) {
            setVm((com.brivalio.v.show.viewmodel.UserMeSettingModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.brivalio.v.show.ui.fragment.AboutUsFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.brivalio.v.show.viewmodel.UserMeSettingModel UserMeSettingModel) {
        // Not bound in this layout.
    }
    @Override
    public void setClick(@Nullable com.brivalio.v.show.ui.fragment.AboutUsFragment AboutUsFragment) {
        this.aboutUsFragment = AboutUsFragment;
        synchronized(this) {
            // Bit 0x2 records the change, but executeBindings acts only on 0x4, because the click
            // target is read at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here (the local field count is 0), so every call returns
        // false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock means a setter that runs during the pass
        // sets a fresh bit for the next pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidate attaches the listener. For example, after setClick alone the
        // flags are 0x2, and this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.backButton.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.brivalio.v.show.ui.fragment.AboutUsFragment aboutUsFragmentClickFinishActivityAndroidViewViewOnClickListener = aboutUsFragment;
        // aboutUsFragment != null
        boolean aboutUsFragmentClickJavaLangObjectNull = false;

        // The fragment is null before setClick is called or after it is set to null, and in that
        // case the click is dropped.
        aboutUsFragmentClickJavaLangObjectNull = (aboutUsFragmentClickFinishActivityAndroidViewViewOnClickListener) != (null);
        if (aboutUsFragmentClickJavaLangObjectNull) {
            aboutUsFragmentClickFinishActivityAndroidViewViewOnClickListener.finishActivity();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
