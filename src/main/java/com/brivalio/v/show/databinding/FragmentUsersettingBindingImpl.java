/*
 * Binds the user settings layout: it shows the view model's userId LiveData in a text view and
 * forwards two clicks to the fragment. Setters and LiveData changes OR bits into mDirtyFlags under
 * the object lock and request a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose bits are set. Clicks from the two ClickHandler listeners reach
 * _internalCallbackOnClick with a source id. That method reads the fragment at click time, so the
 * fragment needs no rebind.
 */
package com.brivalio.v.show.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.brivalio.v.show.BR;
import com.brivalio.v.show.R;
import com.brivalio.v.show.viewmodel.UserMeSettingModel;

public class FragmentUsersettingBindingImpl extends FragmentUsersettingBinding implements unnamed.ClickHandler.Callback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 15 are views found by id. Slots 0 to 4 hold the root and the views found by
        // binding tag, giving the 16 slots passed to mapBindings.
        sViewsWithIds.put(R.id.setting1, 5);
        sViewsWithIds.put(R.id.setting2, 6);
        sViewsWithIds.put(R.id.setting3, 7);
        sViewsWithIds.put(R.id.usersetting_scroll, 8);
        sViewsWithIds.put(R.id.imageView, 9);
        sViewsWithIds.put(R.id.usersetting_top_receicelayout, 10);
        sViewsWithIds.put(R.id.usersetting_left_yuanbao, 11);
        sViewsWithIds.put(R.id.usersetting_left_id, 12);
        sViewsWithIds.put(R.id.usersetting_list, 13);
        sViewsWithIds.put(R.id.usersetting_recyclerview, 14);
        sViewsWithIds.put(R.id.usersetting_top, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentUsersettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentUsersettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for observing the view model's userId LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (com.garrilix.common.widget.RoundedImageView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (com.garrilix.common.widget.UserSettingRecycerView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[10]
            );
        // Tags on the views that carry expressions are cleared once they are resolved, and the
        // root is tagged with this binding so it can be found from the view.
        this.settingItem1.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.userIdText.setTag(null);
        this.settingList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new unnamed.ClickHandler(this, 2);
        mCallback1 = new unnamed.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x8 means a full rebind. It is the only flag that attaches the click
                // listeners, and it also falls inside the 0xb mask that rereads the user id.
                mDirtyFlags = 0x8L;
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
        // The ids sm and click select the view model and the fragment. A variable of the wrong
        // type throws ClassCastException, and any other id returns false.
        if (BR.sm == variableId) {
            setViewModel((com.brivalio.v.show.viewmodel.UserMeSettingModel) variable);
        }
        else if (BR.click == variableId) {
            setFragment((com.brivalio.v.show.ui.fragment.UserSettingFragment) variable);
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
            // 0x2 lies inside the 0xb mask, so the next pass rereads userId from the new model and
            // moves the LiveData observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.sm);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable com.brivalio.v.show.ui.fragment.UserSettingFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // 0x4 lies outside both masks in executeBindings, so no view changes; the new fragment
            // is simply used on the next click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the userId LiveData registered in executeBindings. A true result tells
        // the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserId(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserId, int fieldId) {
        // Only the BR.all field id marks the user id dirty; any other id is ignored and returns
        // false.
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserMeSettingModel viewModel = this.viewModel;
        LiveData<?> viewModelUserId = null;
        java.lang.String viewModelUserIdGetValue = null;

        // Mask 0xb joins 0x1 (userId changed), 0x2 (model replaced) and 0x8 (full rebind).
        // Example: after setViewModel the flags are 0x2, and 0x2 & 0xb is 0x2, so the text is
        // reread. Meanwhile 0x2 & 0x8 is 0, so the listeners are left alone.
        if ((dirtyFlags & 0xbL) != 0) {
            if (viewModel != null) {
                viewModelUserId = viewModel.getUserId();
            }
            // Runs even when the model is null, which drops the observer on the previous LiveData.
            // Observing through a binding also needs a lifecycle owner set on it.
            updateLiveDataRegistration(0, viewModelUserId);
            if (viewModelUserId != null) {
                viewModelUserIdGetValue = (java.lang.String) viewModelUserId.getValue();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.settingItem1.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // A null model, LiveData or value yields null text, which empties the field.
            TextViewBindingAdapter.setText(this.userIdText, viewModelUserIdGetValue);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.brivalio.v.show.ui.fragment.UserSettingFragment fragment = this.fragment;
        boolean fragmentJavaLangObjectNull = false;



        // With no fragment set, both clicks do nothing; any other source id is ignored.
        switch(sourceId) {
            case 1: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.onAgreementClick();
                }
                break;
            }
            case 2: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.closeActivity();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userId
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): fragment
        flag 3 (0x8L): null
    flag mapping end*/
}
