/*
 * Keeps the withdraw/deposit screen in step with a WithdrawDepositViewModel through four LiveData
 * values and forwards four clicks to a WithdrawActions handler. Setting the view model, or a
 * change in one of the watched LiveData, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the bits, then reruns only the blocks whose masks they hit,
 * re-registering each LiveData it reads. The four click listeners are made once in the constructor
 * and attached only on a full invalidation. Each tap looks up the current click handler.
 */
package com.brivalio.v.show.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.brivalio.v.show.BR;
import com.brivalio.v.show.R;

/**
 * Binds fragment_withdraw_deposit: nickname and id texts, the indicator under the chosen tab,
 * and the clicks on the avatar, the two tabs and the income statement.
 */
public class FragmentWithdrawDepositBindingImpl extends FragmentWithdrawDepositBinding implements unnamed.ClickHandler.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets the index of its view in the bindings array built by mapBindings; index 0
        // is the root.
        sViewsWithIds.put(R.id.frameLayout, 1);
        sViewsWithIds.put(R.id.guideline, 2);
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.avatarImage, 4);
        sViewsWithIds.put(R.id.backImage, 5);
        sViewsWithIds.put(R.id.withdrawLayout, 6);
        sViewsWithIds.put(R.id.depositLayout, 7);
        sViewsWithIds.put(R.id.refreshLayout, 8);
        sViewsWithIds.put(R.id.titleText, 9);
        sViewsWithIds.put(R.id.balanceText, 10);
        sViewsWithIds.put(R.id.textView2, 11);
        sViewsWithIds.put(R.id.submitButton, 12);
        sViewsWithIds.put(R.id.view2, 13);
        sViewsWithIds.put(R.id.view3, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView11;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;

    public FragmentWithdrawDepositBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 covers the root plus the fourteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentWithdrawDepositBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 local fields are the LiveData slots 0 to 3 that executeBindings registers and
        // onFieldChange receives.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.hjq.shape.view.ShapeTextView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This is the same TextView passed to the superclass at index 11; executeBindings writes
        // the user id into it.
        this.mboundView11 = (android.widget.TextView) bindings[11];
        setRootTag(root);
        // The second argument, 1 to 4, is the source id that _internalCallbackOnClick switches on
        // to choose the action.
        mCallback1 = new unnamed.ClickHandler(this, 1);
        mCallback2 = new unnamed.ClickHandler(this, 2);
        mCallback3 = new unnamed.ClickHandler(this, 3);
        mCallback4 = new unnamed.ClickHandler(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, which has no variable. Every mask in executeBindings includes
                // it, so a full invalidation reruns all five blocks, the listener block too.
                mDirtyFlags = 0x20L;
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
            setViewModel((com.brivalio.v.show.viewmodel.WithdrawDepositViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.brivalio.v.show.ui.fragment.WithdrawDepositFragment.WithdrawActions) variable);
        }
        else {
            // Any other id is refused, so the caller can tell that the variable is not part of
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brivalio.v.show.viewmodel.WithdrawDepositViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in all four LiveData masks, so a new view model re-reads the nickname, user
            // id, tab state and balance.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable com.brivalio.v.show.ui.fragment.WithdrawDepositFragment.WithdrawActions ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // No mask in executeBindings tests 0x2. A new handler needs no pass, because the
            // callbacks read clickHandler at the moment of the click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration: 0 is the nickname,
        // 1 the user id, 2 the tab state and 3 the balance.
        switch (localFieldId) {
            case 0 :
                return onChange0((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChange1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChange2((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChange3((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChange3(androidx.lifecycle.MutableLiveData<java.lang.String> data, int fieldId) {
        // Only a whole-value change (BR._all) marks the balance bit 0x40. Returning true makes the
        // base class request a rebind; any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChange0(androidx.lifecycle.MutableLiveData<java.lang.String> data, int fieldId) {
        // Slot 0 marks 0x4, the nickname bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChange1(androidx.lifecycle.MutableLiveData<java.lang.String> data, int fieldId) {
        // Slot 1 marks 0x8, the user id bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChange2(androidx.lifecycle.MutableLiveData<java.lang.Boolean> data, int fieldId) {
        // Slot 2 marks 0x10, the tab state bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A change that lands during the pass
        // therefore sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x25 joins viewModel 0x1, nickname 0x4 and the full-invalidation bit 0x20. For
        // example, a nickname change sets 0x4, and 0x4 & 0x25 is nonzero while 0x4 misses the
        // other three LiveData masks, so only titleText updates.
        if ((dirtyFlags & 0x25L) != 0) {
            com.brivalio.v.show.viewmodel.WithdrawDepositViewModel v0 = this.viewModel;
            // With no view model the LiveData is null; slot 0 is then registered to nothing and
            // titleText is set to null.
            LiveData<java.lang.String> live0 = v0 != null ? v0.getNickName() : null;
            // Registering points slot 0 at the current LiveData, so its later changes arrive in
            // onChange0.
            updateLiveDataRegistration(0, live0);
            java.lang.String value0 = live0 != null ? live0.getValue() : null;
            TextViewBindingAdapter.setText(this.titleText, value0);
        }
        // Mask 0x29 joins viewModel, the user id bit 0x8 and full invalidation.
        if ((dirtyFlags & 0x29L) != 0) {
            com.brivalio.v.show.viewmodel.WithdrawDepositViewModel v1 = this.viewModel;
            LiveData<java.lang.String> live1 = v1 != null ? v1.getUserId() : null;
            updateLiveDataRegistration(1, live1);
            java.lang.String value1 = live1 != null ? live1.getValue() : null;
            TextViewBindingAdapter.setText(this.mboundView11, value1);
        }
        // Mask 0x31 joins viewModel, the tab state bit 0x10 and full invalidation.
        if ((dirtyFlags & 0x31L) != 0) {
            com.brivalio.v.show.viewmodel.WithdrawDepositViewModel v2 = this.viewModel;
            LiveData<java.lang.Boolean> live2 = v2 != null ? v2.getRedPaperTab() : null;
            updateLiveDataRegistration(2, live2);
            java.lang.Boolean value2 = live2 != null ? live2.getValue() : null;
            // safeUnbox turns a null Boolean into false. True shows view2 and hides view3, while
            // false or null does the reverse, so exactly one of the two is visible.
            this.view2.setVisibility(ViewDataBinding.safeUnbox(value2) ? View.VISIBLE : View.INVISIBLE);
            this.view3.setVisibility(ViewDataBinding.safeUnbox(value2) ? View.INVISIBLE : View.VISIBLE);
        }
        // Mask 0x61 joins viewModel 0x1, full invalidation 0x20 and the balance bit 0x40.
        if ((dirtyFlags & 0x61L) != 0) {
            com.brivalio.v.show.viewmodel.WithdrawDepositViewModel v3 = this.viewModel;
            LiveData<java.lang.String> live3 = v3 != null ? v3.getBalance() : null;
            updateLiveDataRegistration(3, live3);
            java.lang.String value3 = live3 != null ? live3.getValue() : null;
            TextViewBindingAdapter.setText(this.balanceText, value3);
        }
        // Only a full invalidation attaches the listeners; they do not need reattaching when the
        // handler changes.
        if ((dirtyFlags & 0x20L) != 0) {
            this.ivHead.setOnClickListener(mCallback1);
            this.withdrawLayout.setOnClickListener(mCallback2);
            this.depositLayout.setOnClickListener(mCallback3);
            this.backImage.setOnClickListener(mCallback4);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the id given to each ClickHandler in the constructor: 1 is ivHead, 2
        // withdrawLayout, 3 depositLayout and 4 backImage.
        switch(sourceId) {
            case 1: {
                // The handler is read into a local once, so the checked value and the called one
                // are the same; a null handler drops the click.
                com.brivalio.v.show.ui.fragment.WithdrawDepositFragment.WithdrawActions clickHandler = this.clickHandler;
                if (clickHandler != null) {
                    clickHandler.openUserSetting();
                }
                break;
            }
            case 2: {
                com.brivalio.v.show.ui.fragment.WithdrawDepositFragment.WithdrawActions clickHandler = this.clickHandler;
                if (clickHandler != null) {
                    clickHandler.selectRedPaperTab();
                }
                break;
            }
            case 3: {
                com.brivalio.v.show.ui.fragment.WithdrawDepositFragment.WithdrawActions clickHandler = this.clickHandler;
                if (clickHandler != null) {
                    clickHandler.selectGoldCoinTab();
                }
                break;
            }
            case 4: {
                com.brivalio.v.show.ui.fragment.WithdrawDepositFragment.WithdrawActions clickHandler = this.clickHandler;
                if (clickHandler != null) {
                    clickHandler.openIncomeStatement();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): viewModel.nickName
        flag 3 (0x8L): viewModel.userId
        flag 4 (0x10L): viewModel.redPaperTab
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.balance
    flag mapping end*/
}
