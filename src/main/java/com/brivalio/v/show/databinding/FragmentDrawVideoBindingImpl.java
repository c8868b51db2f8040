/*
 * Keeps eleven LiveData values from HomeDrawVideoViewModel shown in the fragment_draw_video views
 * and routes three view clicks to HomeDrawVideoFragment. Setters and LiveData change callbacks
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those
 * bits under the object lock, re-reads and re-registers each affected LiveData, and writes text or
 * visibility only to views whose bits are set. The view model bit and the full-rebind bit are part
 * of every LiveData mask, so replacing the view model refreshes every bound view. Click listeners
 * look up the fragment only at tap time.
 */
package com.brivalio.v.show.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.hjq.shape.view.ShapeTextView;
import com.brivalio.v.show.BR;
import com.brivalio.v.show.R;
import com.brivalio.v.show.ui.fragment.HomeDrawVideoFragment;
import com.brivalio.v.show.viewmodel.HomeDrawVideoViewModel;
import com.xujiaji.dmlib2.widget.DMTextureView;

import unnamed.ClickHandler;

/**
 * Implements the click callback interface so that each ClickHandler can report its source id back
 * to _internalCallbackOnClick.
 */
public class FragmentDrawVideoBindingImpl extends FragmentDrawVideoBinding implements unnamed.ClickHandler.Callback {

    /**
     * This layout has no included layouts, so mapBindings has nothing nested to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to a slot in the bindings array, for views that are found by id rather than
     * by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 12 to 28 go to views located by id; slots 0 to 11 are left for the views that
        // carry binding tags.
        sViewsWithIds = new SparseIntArray();
        // drawVideoLay, v_line_one, v_line_two and tipsTextTv get slots here but no field in
        // either class; they only reach the superclass constructor.
        sViewsWithIds.put(R.id.drawVideoLay, 12);
        sViewsWithIds.put(R.id.dmView, 13);
        sViewsWithIds.put(R.id.redPacketTxLay, 14);
        sViewsWithIds.put(R.id.txClickLav, 15);
        sViewsWithIds.put(R.id.ybTxLay, 16);
        sViewsWithIds.put(R.id.iv_sign_in, 17);
        sViewsWithIds.put(R.id.v_line_one, 18);
        sViewsWithIds.put(R.id.v_line_two, 19);
        sViewsWithIds.put(R.id.stv_badge_sign_in, 20);
        sViewsWithIds.put(R.id.gp_sign_in, 21);
        sViewsWithIds.put(R.id.addAnimLay, 22);
        sViewsWithIds.put(R.id.addAnimContentLay, 23);
        sViewsWithIds.put(R.id.tipsTextTv, 24);
        sViewsWithIds.put(R.id.animRedLay, 25);
        sViewsWithIds.put(R.id.addImageIv, 26);
        sViewsWithIds.put(R.id.animYbLay, 27);
        sViewsWithIds.put(R.id.addYbImageIv, 28);
    }
    // one bit per observed LiveData (0x1..0x400), 0x800 view model, 0x1000 click handler, 0x2000 full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Tapping it calls setDpTabOff through mCallback1; no text is bound to it.
     */
    @NonNull
    private final TextView mboundView2;
    /**
     * Shows middleText, from LiveData slot 5.
     */
    @NonNull
    private final TextView mboundView4;
    /**
     * Tapping it calls setDpTabOn through mCallback2.
     */
    @NonNull
    private final TextView mboundView6;
    /**
     * Shows contentHtml as styled text and is visible only while contentVisible is true.
     */
    @NonNull
    private final TextView mboundView7;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Source id 2, attached to mboundView6.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Source id 3, attached to balanceBtnTv.
     */
    @Nullable
    private final View.OnClickListener mCallback3;

    public FragmentDrawVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 29-slot array, slots 0 to 11 from
        // binding tags and 12 to 28 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its declared view type in the superclass constructor's parameter order;
     * if a slot held a view of another type, the cast would throw ClassCastException here.
     */
    private FragmentDrawVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of LiveData slots, ids 0 to 10, that onFieldChange dispatches on.
        super(bindingComponent, root, 11
            , (FrameLayout) bindings[23]
            , (FrameLayout) bindings[22]
            , (TextView) bindings[10]
            , (ImageView) bindings[26]
            , (ImageView) bindings[28]
            , (TextView) bindings[11]
            , (FrameLayout) bindings[25]
            , (FrameLayout) bindings[27]
            , (FrameLayout) bindings[8]
            , (TextView) bindings[9]
            , (DMTextureView) bindings[13]
            , (FrameLayout) bindings[12]
            , (TextView) bindings[1]
            , (Group) bindings[21]
            , (AppCompatImageView) bindings[17]
            , (FrameLayout) bindings[14]
            , (ShapeTextView) bindings[20]
            , (TextView) bindings[3]
            , (TextView) bindings[24]
            , (LottieAnimationView) bindings[15]
            , (View) bindings[18]
            , (View) bindings[19]
            , (TextView) bindings[5]
            , (FrameLayout) bindings[16]
            );
        // Removes the binding tags that these views carried so mapBindings could find them.
        this.addBtnTv.setTag(null);
        this.addYuanBaoBBtnTv.setTag(null);
        this.balanceBtnTv.setTag(null);
        this.bottomBtnTv.setTag(null);
        this.flagTxTv.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tipsBtnTv.setTag(null);
        this.yuanBaoCountTv.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
        mCallback3 = new ClickHandler(this, 3);
        // Forces the first executeBindings to treat every view as dirty; it replaces the all-ones
        // starting value with the full-rebind bit alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2000 alone is enough for a full refresh, because every mask that
                // executeBindings tests includes it; for example, 0x2000 & 0x2801 is non-zero.
                mDirtyFlags = 8192L;
        }
        // Called outside the lock: it only schedules the pass, and executeBindings takes the same
        // lock to read the flags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including the click-target bit, until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets generic code set a variable by its BR id; for any id other than vm and click it returns
     * false and changes nothing, and a value of the wrong type makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setViewModel((com.brivalio.v.show.viewmodel.HomeDrawVideoViewModel) variable);
        }
        else if (BR.click == variableId) {
            setFragment((com.brivalio.v.show.ui.fragment.HomeDrawVideoFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brivalio.v.show.viewmodel.HomeDrawVideoViewModel Vm) {
        // Stored before the dirty bit is set, so the pass this triggers sees the new model.
        this.viewModel = Vm;
        synchronized(this) {
            // 0x800 is in every LiveData mask, so all eleven values are re-read and their
            // observers move to the new model's LiveData; with null, every observer is dropped,
            // the texts go empty and the three toggled views are hidden.
            mDirtyFlags |= 0x800L;
        }
        // Notifies observers of this binding itself that BR.vm changed; view refresh comes from
        // requestRebind.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable com.brivalio.v.show.ui.fragment.HomeDrawVideoFragment Click) {
        this.click = Click;
        synchronized(this) {
            // No mask tested in executeBindings includes 0x1000, so the rebind requested here
            // updates no view.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * Called when a registered LiveData changes; localFieldId is the slot given to
     * updateLiveDataRegistration, and each handler sets bit 1 << localFieldId, so slot 4
     * (yuanBaoCount) sets 0x10. Returning true makes the base class request a rebind; an unknown
     * slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked casts hold because executeBindings registers only the matching
                // LiveData type in each slot.
                return onChangeTipsVisible((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeFlagText((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeBalanceVisible((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeBottomText((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeYuanBaoCount((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeMiddleText((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeContentVisible((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeTipsHtml((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeAddYuanBaoText((MutableLiveData<String>) object, fieldId);
            case 9 :
                return onChangeAddText((MutableLiveData<String>) object, fieldId);
            case 10 :
                return onChangeContentHtml((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows the same pattern: only BR.all marks the slot dirty, and any
     * other field id is ignored and returns false.
     */
    private boolean onChangeContentHtml(MutableLiveData<String> VmContentHtml, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets bit 0x100, which refreshes addYuanBaoBBtnTv.
     */
    private boolean onChangeAddYuanBaoText(MutableLiveData<String> VmAddYuanBaoText, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 0 sets bit 0x1, which refreshes the visibility of tipsBtnTv.
     */
    private boolean onChangeTipsVisible(MutableLiveData<Boolean> VmTipsVisible, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets bit 0x10, which refreshes yuanBaoCountTv.
     */
    private boolean onChangeYuanBaoCount(MutableLiveData<String> VmYuanBaoCount, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 0x8, which refreshes bottomBtnTv.
     */
    private boolean onChangeBottomText(MutableLiveData<String> VmBottomText, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets bit 0x200, which refreshes addBtnTv.
     */
    private boolean onChangeAddText(MutableLiveData<String> VmAddText, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 0x4, which refreshes the visibility of balanceBtnTv.
     */
    private boolean onChangeBalanceVisible(MutableLiveData<Boolean> VmBalanceVisible, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets bit 0x20, which refreshes mboundView4.
     */
    private boolean onChangeMiddleText(MutableLiveData<String> VmMiddleText, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets bit 0x40, which refreshes the visibility of mboundView7.
     */
    private boolean onChangeContentVisible(MutableLiveData<Boolean> VmContentVisible, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2, which refreshes flagTxTv.
     */
    private boolean onChangeFlagText(MutableLiveData<String> VmFlagText, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets bit 0x80, which refreshes the text of tipsBtnTv.
     */
    private boolean onChangeTipsHtml(MutableLiveData<String> VmTipsHtml, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a LiveData change that arrives during this pass sets
        // a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so a setViewModel call during the pass cannot switch models halfway through
        // it.
        HomeDrawVideoViewModel vm = viewModel;
        // These defaults are never written to a view when their block is skipped, because each
        // view write below is guarded by the same mask as the block that computes its value.
        int tipsVisibility = 0;
        String bottomText = null;
        String middleText = null;
        String addYuanBaoText = null;
        String yuanBaoCount = null;
        String addText = null;
        Spanned fromHtmlTips = null;
        Spanned fromHtmlContent = null;
        int contentVisibility = 0;
        int balanceVisibility = 0;
        String flagText = null;

        // 0x2fff covers the eleven LiveData bits, the view model bit and the full-rebind bit; only
        // the click-target bit 0x1000 falls outside, so a pass caused by setFragment alone reads
        // nothing.
        if ((dirtyFlags & 0x2fffL) != 0) {
            // Each block's mask combines the full-rebind bit, the view model bit and the slot's
            // own bit; after only flagText changes, dirtyFlags is 0x2, and 0x2 & 0x2801 is zero,
            // so tipsVisible is not re-read.
            long tipsVisibleDirty = dirtyFlags & 0x2801L;
            if (tipsVisibleDirty != 0) {
                LiveData<Boolean> vmTipsVisible = null;
                if (vm != null) {
                    vmTipsVisible = vm.getTipsVisible();
                }
                // Replaces whatever LiveData slot 0 observed before; passing null, as happens with
                // no view model, drops the observer.
                updateLiveDataRegistration(0, vmTipsVisible);
                // safeUnbox turns a null Boolean into false, so an unset value hides the view.
                boolean tipsVisible = ViewDataBinding.safeUnbox(vmTipsVisible != null ? vmTipsVisible.getValue() : null);
                if (tipsVisibleDirty != 0) {
                    dirtyFlags |= tipsVisible ? 0x80000L : 0x40000L;
                }
                // GONE rather than INVISIBLE, so the hidden view takes no space in the layout.
                tipsVisibility = tipsVisible ? View.VISIBLE : View.GONE;
            }
            // Slot 1 feeds flagTxTv; with no view model or no value, flagText stays null.
            if ((dirtyFlags & 0x2802L) != 0) {
                LiveData<String> vmFlagText = null;
                if (vm != null) {
                    vmFlagText = vm.getFlagText();
                }
                updateLiveDataRegistration(1, vmFlagText);
                if (vmFlagText != null) {
                    flagText = vmFlagText.getValue();
                }
            }
            long balanceVisibleDirty = dirtyFlags & 0x2804L;
            if (balanceVisibleDirty != 0) {
                LiveData<Boolean> vmBalanceVisible = null;
                if (vm != null) {
                    vmBalanceVisible = vm.getBalanceVisible();
                }
                updateLiveDataRegistration(2, vmBalanceVisible);
                // The same null-as-false rule applies; this value controls balanceBtnTv, the frame
                // that carries the reward click.
                boolean balanceVisible = ViewDataBinding.safeUnbox(vmBalanceVisible != null ? vmBalanceVisible.getValue() : null);
                if (balanceVisibleDirty != 0) {
                    dirtyFlags |= balanceVisible ? 0x8000L : 0x4000L;
                }
                balanceVisibility = balanceVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x2808L) != 0) {
                LiveData<String> vmBottomText = null;
                if (vm != null) {
                    vmBottomText = vm.getBottomText();
                }
                updateLiveDataRegistration(3, vmBottomText);
                if (vmBottomText != null) {
                    bottomText = vmBottomText.getValue();
                }
            }
            // Slot 4 feeds yuanBaoCountTv.
            if ((dirtyFlags & 0x2810L) != 0) {
                LiveData<String> vmYuanBaoCount = null;
                if (vm != null) {
                    vmYuanBaoCount = vm.getYuanBaoCount();
                }
                updateLiveDataRegistration(4, vmYuanBaoCount);
                if (vmYuanBaoCount != null) {
                    yuanBaoCount = vmYuanBaoCount.getValue();
                }
            }
            // Slot 5 feeds mboundView4.
            if ((dirtyFlags & 0x2820L) != 0) {
                LiveData<String> vmMiddleText = null;
                if (vm != null) {
                    vmMiddleText = vm.getMiddleText();
                }
                updateLiveDataRegistration(5, vmMiddleText);
                if (vmMiddleText != null) {
                    middleText = vmMiddleText.getValue();
                }
            }
            long contentVisibleDirty = dirtyFlags & 0x2840L;
            if (contentVisibleDirty != 0) {
                LiveData<Boolean> vmContentVisible = null;
                if (vm != null) {
                    vmContentVisible = vm.getContentVisible();
                }
                updateLiveDataRegistration(6, vmContentVisible);
                // Controls only the visibility of mboundView7; its text comes from slot 10.
                boolean contentVisible = ViewDataBinding.safeUnbox(vmContentVisible != null ? vmContentVisible.getValue() : null);
                if (contentVisibleDirty != 0) {
                    dirtyFlags |= contentVisible ? 0x20000L : 0x10000L;
                }
                contentVisibility = contentVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x2880L) != 0) {
                LiveData<String> vmTipsHtml = null;
                if (vm != null) {
                    vmTipsHtml = vm.getTipsHtml();
                }
                updateLiveDataRegistration(7, vmTipsHtml);
                // A null or missing value leaves the text null (Html.fromHtml would throw on it).
                // COMPACT mode separates block elements with single line breaks.
                String tipsHtml = vmTipsHtml != null ? vmTipsHtml.getValue() : null;
                fromHtmlTips = tipsHtml != null ? Html.fromHtml(tipsHtml, Html.FROM_HTML_MODE_COMPACT) : null;
            }
            // Slot 8 feeds addYuanBaoBBtnTv.
            if ((dirtyFlags & 0x2900L) != 0) {
                LiveData<String> vmAddYuanBaoText = null;
                if (vm != null) {
                    vmAddYuanBaoText = vm.getAddYuanBaoText();
                }
                updateLiveDataRegistration(8, vmAddYuanBaoText);
                if (vmAddYuanBaoText != null) {
                    addYuanBaoText = vmAddYuanBaoText.getValue();
                }
            }
            // Slot 9 feeds addBtnTv.
            if ((dirtyFlags & 0x2a00L) != 0) {
                LiveData<String> vmAddText = null;
                if (vm != null) {
                    vmAddText = vm.getAddText();
                }
                updateLiveDataRegistration(9, vmAddText);
                if (vmAddText != null) {
                    addText = vmAddText.getValue();
                }
            }
            if ((dirtyFlags & 0x2c00L) != 0) {
                LiveData<String> vmContentHtml = null;
                if (vm != null) {
                    vmContentHtml = vm.getContentHtml();
                }
                updateLiveDataRegistration(10, vmContentHtml);
                // Uses the same null handling and HTML mode as the tips text above; the result
                // goes to mboundView7.
                String contentHtml = vmContentHtml != null ? vmContentHtml.getValue() : null;
                fromHtmlContent = contentHtml != null ? Html.fromHtml(contentHtml, Html.FROM_HTML_MODE_COMPACT) : null;
            }
        }
        // All writes come after all reads, so each view is touched only when its own source, the
        // view model or the whole binding changed.
        if ((dirtyFlags & 0x2a00L) != 0) {
            // A null text shows as empty.
            TextViewBindingAdapter.setText(this.addBtnTv, addText);
        }
        if ((dirtyFlags & 0x2900L) != 0) {
            TextViewBindingAdapter.setText(this.addYuanBaoBBtnTv, addYuanBaoText);
        }
        // Listeners are set only on a full rebind. They read the click field when tapped, so a
        // later setFragment needs no reattachment.
        if ((dirtyFlags & 0x2000L) != 0) {
            // balanceBtnTv is a FrameLayout, so the click area is the whole frame.
            this.balanceBtnTv.setOnClickListener(mCallback3);
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView6.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x2804L) != 0) {
            this.balanceBtnTv.setVisibility(balanceVisibility);
        }
        if ((dirtyFlags & 0x2808L) != 0) {
            TextViewBindingAdapter.setText(this.bottomBtnTv, bottomText);
        }
        if ((dirtyFlags & 0x2802L) != 0) {
            TextViewBindingAdapter.setText(this.flagTxTv, flagText);
        }
        if ((dirtyFlags & 0x2820L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, middleText);
        }
        // The text and visibility of mboundView7 are tracked through separate slots, so either can
        // change without the other being rewritten.
        if ((dirtyFlags & 0x2c00L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, fromHtmlContent);
        }
        if ((dirtyFlags & 0x2840L) != 0) {
            this.mboundView7.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x2880L) != 0) {
            TextViewBindingAdapter.setText(this.tipsBtnTv, fromHtmlTips);
        }
        if ((dirtyFlags & 0x2801L) != 0) {
            this.tipsBtnTv.setVisibility(tipsVisibility);
        }
        if ((dirtyFlags & 0x2810L) != 0) {
            TextViewBindingAdapter.setText(this.yuanBaoCountTv, yuanBaoCount);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source ids come from the ClickHandler instances built in the constructor. The click
        // field is read once into a local so a concurrent setFragment(null) cannot null it between
        // the check and the call.
        switch(sourceId) {
            // Comes from mCallback1 on mboundView2.
            case 1: {
                // fragment
                HomeDrawVideoFragment fragment = click;
                if (fragment != null) {
                    fragment.setDpTabOff();
                }
                break;
            }
            // Comes from mCallback2 on mboundView6.
            case 2: {
                // fragment
                HomeDrawVideoFragment fragment = click;
                if (fragment != null) {
                    fragment.setDpTabOn();
                }
                break;
            }
            // Comes from mCallback3 on balanceBtnTv.
            case 3: {
                // fragment
                HomeDrawVideoFragment fragment = click;
                if (fragment != null) {
                    fragment.onYbRewardTap();
                }
                break;
            }
            // Any other source id is ignored.
            default: {
            }
        }
    }
}
