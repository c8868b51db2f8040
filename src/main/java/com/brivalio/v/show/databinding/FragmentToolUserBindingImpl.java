/*
 * Concrete binding for the tool user layout. It maps a 24-slot view array, shows four values taken
 * from the model's page LiveData, and sends clicks on the action image to the fragment. setVm and
 * setClick store their objects, set dirty bits and request a rebind. executeBindings then reads
 * model.getMePageConfigLiveData(), watches it as local field 0 and writes the count, level and
 * name texts. When that LiveData changes, onFieldChange sets bit 0x1L so the next pass reads the
 * new value.
 */
package com.brivalio.v.show.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivalio.v.show.BR;
import com.brivalio.v.show.R;

public class FragmentToolUserBindingImpl extends FragmentToolUserBinding implements unnamed.ClickHandler.Callback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These ids take slots 7 to 23; slots 1 to 6 are filled from tags in the layout, and slot
        // 0 is the root.
        sViewsWithIds.put(R.id.setting1, 7);
        sViewsWithIds.put(R.id.setting2, 8);
        sViewsWithIds.put(R.id.setting3, 9);
        sViewsWithIds.put(R.id.usersetting_scroll, 10);
        sViewsWithIds.put(R.id.imageView, 11);
        sViewsWithIds.put(R.id.usersetting_top_receicelayout, 12);
        sViewsWithIds.put(R.id.usersetting_left_yuanbao, 13);
        sViewsWithIds.put(R.id.usersetting_left_id, 14);
        sViewsWithIds.put(R.id.clLevel, 15);
        sViewsWithIds.put(R.id.tvLevel, 16);
        sViewsWithIds.put(R.id.line1, 17);
        sViewsWithIds.put(R.id.tvDay, 18);
        sViewsWithIds.put(R.id.line2, 19);
        sViewsWithIds.put(R.id.tvDati, 20);
        sViewsWithIds.put(R.id.usersetting_list, 21);
        sViewsWithIds.put(R.id.usersetting_recyclerview, 22);
        sViewsWithIds.put(R.id.oneworld_left_name2, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * ivAction comes from slot 6 and has no field in the base class, so it is kept here to carry
     * the click listener.
     */
    @NonNull
    private final android.widget.ImageView ivAction;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentToolUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the highest slot, 23, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentToolUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields: field 0 is the page LiveData. Argument
        // order must match the base constructor; for example ivAvatar comes from slot 13 and
        // tvUserId from slot 14.
        super(bindingComponent, root, 1
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (com.garrilix.common.widget.RoundedImageView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[5]
            , (com.garrilix.common.widget.UserSettingRecycerView) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tags that mapBindings used to place the root and the tagged views.
        this.mboundView0.setTag(null);
        this.ivAction = (android.widget.ImageView) bindings[6];
        this.ivAction.setTag(null);
        this.tvDatiNum.setTag(null);
        this.tvContinuedUse.setTag(null);
        this.tvDengJi.setTag(null);
        this.tvUname.setTag(null);
        this.llSettings.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new unnamed.ClickHandler(this, 1);
        // Must follow the listener creation, because the first pass attaches mCallback1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8L is set, yet the 0xbL test in executeBindings includes it, so a full
                // invalidate both attaches the listener and rereads the model.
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
        // The layout variable sm is the ToolUserModel, and click is the fragment.
        if (BR.sm == variableId) {
            setVm((com.brivalio.v.show.tool.viewmodel.ToolUserModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.brivalio.v.show.tool.fragment.ToolUserFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.brivalio.v.show.tool.viewmodel.ToolUserModel Model) {
        // The field is stored before bit 0x2L is set, so the pass this triggers reads the new
        // model.
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The property id sent is BR.sm, the layout variable that holds the model.
        notifyPropertyChanged(BR.sm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.brivalio.v.show.tool.fragment.ToolUserFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // 0x4L is not part of 0xbL, so setClick alone rebinds no view; the click handler reads
            // the field when it fires.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the page LiveData registered in executeBindings; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelData((androidx.lifecycle.MutableLiveData<com.garrilix.common.bean.userbean.MeFragmentResult>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelData(androidx.lifecycle.MutableLiveData<com.garrilix.common.bean.userbean.MeFragmentResult> ModelData, int fieldId) {
        // A LiveData value change is reported as BR._all, which sets 0x1L and returns true to
        // request a rebind; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a change made during the pass set fresh
            // bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.garrilix.common.bean.userbean.MeFragmentResult> modelData = null;
        com.brivalio.v.show.tool.viewmodel.ToolUserModel model = this.model;
        java.lang.String modelDataGetUserUname = null;
        com.garrilix.common.bean.userbean.UserInfo modelDataGetUser = null;
        java.lang.String modelDataDeng_ji = null;
        int modelDataGetDati_num = 0;
        int modelDataGetContinued_use = 0;
        java.lang.String tvDatiNumJavaLangStringModelDataGetDati_num = null;
        com.garrilix.common.bean.userbean.MeFragmentResult modelDataValue = null;
        java.lang.String tvContinuedUseJavaLangStringModelDataGetContinued_use = null;

        // 0xbL is 0x8 | 0x2 | 0x1: a full invalidate, a new model or a LiveData change. After
        // setVm, for example, dirtyFlags is 0x2L and 0x2 & 0xb is nonzero, so the texts are
        // recomputed.
        if ((dirtyFlags & 0xbL) != 0) {



                if (model != null) {
                    // read model.mePageConfigLiveData
                    modelData = model.getMePageConfigLiveData();
                }
                // This runs even when modelData is null, so switching to a null model or a null
                // LiveData ends the watch on the previous one in field 0.
                updateLiveDataRegistration(0, modelData);


                if (modelData != null) {
                    // read model.mePageConfigLiveData.getValue()
                    modelDataValue = modelData.getValue();
                }


                // With no value yet, both counts stay 0 and the level and user stay null.
                if (modelDataValue != null) {
                    // read model.mePageConfigLiveData.getValue().getDati_num()
                    modelDataGetDati_num = modelDataValue.getDati_num();
                    // read model.mePageConfigLiveData.getValue().getDeng_ji()
                    modelDataDeng_ji = modelDataValue.getDeng_ji();
                    // read model.mePageConfigLiveData.getValue().getContinued_use()
                    modelDataGetContinued_use = modelDataValue.getContinued_use();
                    // read model.mePageConfigLiveData.getValue().getUser()
                    modelDataGetUser = modelDataValue.getUser();
                }


                // String.valueOf turns the int into text; with no value, tvDatiNum shows "0".
                tvDatiNumJavaLangStringModelDataGetDati_num = java.lang.String.valueOf(modelDataGetDati_num);


                tvContinuedUseJavaLangStringModelDataGetContinued_use = java.lang.String.valueOf(modelDataGetContinued_use);


                // A result without a user leaves the name text null.
                if (modelDataGetUser != null) {
                    // read model.mePageConfigLiveData.getValue().getUser().getUname()
                    modelDataGetUserUname = modelDataGetUser.getUname();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is attached only on a full invalidate, never on a model or data change.
            this.ivAction.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // TextViewBindingAdapter.setText leaves a view alone when its text is unchanged, so
            // unchanged values cost no redraw.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDatiNum, tvDatiNumJavaLangStringModelDataGetDati_num);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContinuedUse, tvContinuedUseJavaLangStringModelDataGetContinued_use);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDengJi, modelDataDeng_ji);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUname, modelDataGetUserUname);
        }
    }

    /**
     * Only one listener, number 1, exists, so sourceId is not checked.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.brivalio.v.show.tool.fragment.ToolUserFragment fragment = this.fragment;
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            // Runs only when a fragment is set; before setClick, or after it is set to null, the
            // click does nothing.
            fragment.closeActivity();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.mePageConfigLiveData
        flag 1 (0x2L): sm
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
