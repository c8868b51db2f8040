/*
 * Binds the fragment_oneworld views to three LiveData strings of the view model, and makes three
 * text views act as buttons that call into the fragment. Setters and LiveData callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock, re-reads only the LiveData the bits name, moves its observers to them and writes
 * the values into the text views. Listeners are attached only on a full invalidation and look up
 * the fragment on each click.
 */
package com.brivalio.v.show.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.brivalio.v.show.BR;
import com.brivalio.v.show.R;
import com.brivalio.v.show.ui.fragment.OneDayWorldFragment;
import com.brivalio.v.show.viewmodel.OneDayWorldViewModel;

/**
 * Implements the Callback so that the three click listeners built in the constructor route into
 * _internalCallbackOnClick.
 */
public class FragmentOneworldBindingImpl extends FragmentOneworldBinding implements unnamed.ClickHandler.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no binding expression get slots 7 to 33 of the bindings array.
        // Slots 0 to 6 are filled by tag: the root and the six views that carry expressions.
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.oneworld_scroll, 8);
        sViewsWithIds.put(R.id.imageView, 9);
        sViewsWithIds.put(R.id.oneworld_top_receicelayout, 10);
        sViewsWithIds.put(R.id.oneworld_left_yuanbao, 11);
        sViewsWithIds.put(R.id.oneworld_left_yuanbaostr2, 12);
        sViewsWithIds.put(R.id.oneworld_right_nums, 13);
        sViewsWithIds.put(R.id.oneworld_right_progresst2, 14);
        sViewsWithIds.put(R.id.oneworld_right_progress, 15);
        sViewsWithIds.put(R.id.progress, 16);
        sViewsWithIds.put(R.id.oneworld_top_receicelayout2, 17);
        sViewsWithIds.put(R.id.oneworld_left_yuanbao1, 18);
        sViewsWithIds.put(R.id.oneworld_left_yuanbaostr1, 19);
        sViewsWithIds.put(R.id.oneworld_right_img, 20);
        sViewsWithIds.put(R.id.oneworld_recyclerview, 21);
        sViewsWithIds.put(R.id.oneworld_topBar, 22);
        sViewsWithIds.put(R.id.oneworld_red2, 23);
        sViewsWithIds.put(R.id.oneworld_money_top2, 24);
        sViewsWithIds.put(R.id.oneworld_red, 25);
        sViewsWithIds.put(R.id.oneworld_money_top, 26);
        sViewsWithIds.put(R.id.addAnimLay, 27);
        sViewsWithIds.put(R.id.addAnimContentLay, 28);
        sViewsWithIds.put(R.id.tipsTextTv, 29);
        sViewsWithIds.put(R.id.animRedLay, 30);
        sViewsWithIds.put(R.id.addImageIv, 31);
        sViewsWithIds.put(R.id.animYbLay, 32);
        sViewsWithIds.put(R.id.addYbImageIv, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Slot 4 of the bindings array. The base class has no field for it, so it is held here; its
     * only binding is the source-id-3 click listener.
     */
    @NonNull
    private final android.widget.TextView cashText;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback24;
    /**
     * Attached to cashText with source id 3.
     */
    @Nullable
    private final View.OnClickListener mCallback26;
    /**
     * Attached to redText with source id 2.
     */
    @Nullable
    private final View.OnClickListener mCallback25;

    /**
     * mapBindings walks root and fills a 34-slot array. Tagged views go to slots 0 to 6, and views
     * with ids go to the slots listed in sViewsWithIds.
     */
    public FragmentOneworldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentOneworldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots: 0 for yuanbao, 1 for money and 2 for amount.
        // These match the ids used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (com.garrilix.common.widget.YuanbaoRecycerView) bindings[21]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.view.View) bindings[22]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.garrilix.common.widget.bar.StripeProgressBar) bindings[16]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[29]
            );
        // Clears the tags that mapBindings used to find the bound views in slots 0 to 6.
        this.moneyText.setTag(null);
        this.yuanbaoText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cashText = (android.widget.TextView) bindings[4];
        this.cashText.setTag(null);
        this.amountText.setTag(null);
        this.redText.setTag(null);
        this.claimText.setTag(null);
        // Stores this binding on root, so a later lookup on the same view finds this instance.
        setRootTag(root);
        // listeners
        mCallback24 = new unnamed.ClickHandler(this, 1);
        mCallback26 = new unnamed.ClickHandler(this, 3);
        mCallback25 = new unnamed.ClickHandler(this, 2);
        // Replaces the initial all-ones flags with 0x20 alone. Every mask in executeBindings
        // includes 0x20, so the first pass reads all three LiveData and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x20 alone already selects every update in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first pass clears the flags, and true again after any
        // setter call or LiveData change.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for the vm and click ids after calling the matching setter, and false for
        // any other id so the caller can tell the variable is not part of this layout. A value of
        // the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((OneDayWorldViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((OneDayWorldFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable OneDayWorldViewModel viewModel) {
        // Example: setVm sets 0x8. In executeBindings, 0x8 matches 0x29, 0x2a and 0x2c, so all
        // three LiveData are fetched again from the new model and their observers move to it. 0x8
        // & 0x20 is 0, so the listeners are left as they are.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable OneDayWorldFragment fragment) {
        // Sets 0x10, which no mask in executeBindings includes, so the requested pass writes
        // nothing. The new fragment is used from the next click on.
        this.fragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. An unknown slot returns
        // false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVmYuanbao((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeVmMoney((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeVmAmount((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmYuanbao(MutableLiveData<String> VmYuanbao, int fieldId) {
        // Only a change reported with BR.all counts. Returning true makes ViewDataBinding schedule
        // a rebind, and bit 0x1 matches only mask 0x29, so only yuanbaoText is refreshed.
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMoney(MutableLiveData<String> VmMoney, int fieldId) {
        // Example: a new money value sets 0x2. On the next pass 0x2 matches only 0x2a, so only the
        // money LiveData is read again and only moneyText is written.
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAmount(MutableLiveData<String> VmAmount, int fieldId) {
        // Sets 0x4, which is matched only by 0x2c, so only amountText changes.
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that lands during this pass
        // sets fresh bits and requests another pass, rather than being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmYuanbaoGetValue = null;
        String vmMoneyGetValue = null;
        String vmAmountGetValue = null;
        OneDayWorldViewModel vm = this.viewModel;

        // 0x2f is the union of the three LiveData bits, the vm bit and the full-refresh bit. When
        // only 0x10 is set, this whole block is skipped.
        if ((dirtyFlags & 0x2fL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                LiveData<String> vmYuanbao = null;
                // With a null view model the LiveData stays null. The slot's registration is then
                // dropped and the text view is given null.
                if (vm != null) {
                    vmYuanbao = vm.getYuanbao();
                }
                // Moves slot 0's observer to the current LiveData and drops any earlier one, so a
                // replaced view model no longer drives yuanbaoText.
                updateLiveDataRegistration(0, vmYuanbao);
                if (vmYuanbao != null) {
                    vmYuanbaoGetValue = vmYuanbao.getValue();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                LiveData<String> vmMoney = null;
                if (vm != null) {
                    vmMoney = vm.getMoney();
                }
                updateLiveDataRegistration(1, vmMoney);
                if (vmMoney != null) {
                    vmMoneyGetValue = vmMoney.getValue();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                LiveData<String> vmAmount = null;
                if (vm != null) {
                    vmAmount = vm.getAmount();
                }
                updateLiveDataRegistration(2, vmAmount);
                if (vmAmount != null) {
                    vmAmountGetValue = vmAmount.getValue();
                }
            }
        }
        // Each text update uses the same mask as its read above, so a view is written only when
        // its value was just fetched.
        if ((dirtyFlags & 0x2aL) != 0) {
            TextViewBindingAdapter.setText(this.moneyText, vmMoneyGetValue);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.yuanbaoText, vmYuanbaoGetValue);
        }
        // Attached only on a full invalidation, since the listeners hold nothing from the model or
        // the fragment.
        if ((dirtyFlags & 0x20L) != 0) {
            this.cashText.setOnClickListener(mCallback26);
            this.redText.setOnClickListener(mCallback25);
            this.claimText.setOnClickListener(mCallback24);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            TextViewBindingAdapter.setText(this.amountText, vmAmountGetValue);
        }
    }

    // Dispatches the clicks of the three listeners created in the constructor by their source id.
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Each case reads fragment at click time and does nothing while it is null. Ids 2 and 3
        // both call updateCoinCount, passing 0 for redText and 1 for cashText.
        switch (sourceId) {
            case 1: {
                OneDayWorldFragment click = this.fragment;
                if (click != null) {
                    click.claimYuanbao();
                }
                break;
            }
            case 2: {
                OneDayWorldFragment click = this.fragment;
                if (click != null) {
                    click.updateCoinCount(0);
                }
                break;
            }
            case 3: {
                OneDayWorldFragment click = this.fragment;
                if (click != null) {
                    click.updateCoinCount(1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.yuanbao
        flag 1 (0x2L): vm.money
        flag 2 (0x4L): vm.amount
        flag 3 (0x8L): vm
        flag 4 (0x10L): click
        flag 5 (0x20L): null
    flag mapping end*/
}
