/*
 * Concrete binding for the idiom analysis layout. The constructor resolves all 24 indexed views
 * through mapBindings, registers the two included layouts as child bindings, wires the next-image
 * click listener and then marks everything dirty. Each setter stores its variable, sets its bit in
 * mDirtyFlags and requests a rebind. executeBindings later swaps the flags out under the lock,
 * pushes the page model and ApiResult into the included default page only where their bits are
 * set, and then flushes both included bindings. Clicks go through ClickHandler back into
 * _internalCallbackOnClick, which forwards them to the current handler.
 */
package com.garrilix.ttqs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.garrilix.ttqs.BR;
import com.garrilix.ttqs.R;

import unnamed.ClickHandler;

public class FragmentToolIdiomAnalysisBindingImpl extends FragmentToolIdiomAnalysisBinding implements ClickHandler.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Included layouts are keyed by parent slot. The default page sits inside slot 1 and is
        // stored at slot 5; the one-idiom layout sits inside slot 2 and is stored at slot 4. The
        // size 24 matches the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1, 
            new String[] {"layout_default_page"},
            new int[] {5},
            new int[] {R.layout.layout_default_page});
        sIncludes.setIncludes(2, 
            new String[] {"layout_one_idiom"},
            new int[] {4},
            new int[] {R.layout.layout_one_idiom});
        // Maps view ids to binding slots for the views that carry an id. Slots 0 to 3 are found by
        // their tags, and 4 and 5 are the includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_status_bar, 6);
        sViewsWithIds.put(R.id.cl_title, 7);
        sViewsWithIds.put(R.id.iv_back, 8);
        sViewsWithIds.put(R.id.srl, 9);
        sViewsWithIds.put(R.id.tv_pronounce_title, 10);
        sViewsWithIds.put(R.id.tv_pinyin, 11);
        sViewsWithIds.put(R.id.iv_collect, 12);
        sViewsWithIds.put(R.id.tv_statement_title, 13);
        sViewsWithIds.put(R.id.tv_statement_content, 14);
        sViewsWithIds.put(R.id.tv_synonym_title, 15);
        sViewsWithIds.put(R.id.tv_synonym_content, 16);
        sViewsWithIds.put(R.id.gp_synonym, 17);
        sViewsWithIds.put(R.id.tv_antonym_title, 18);
        sViewsWithIds.put(R.id.tv_antonym_content, 19);
        sViewsWithIds.put(R.id.gp_antonym, 20);
        sViewsWithIds.put(R.id.tv_btn_next, 21);
        sViewsWithIds.put(R.id.iv_roof, 22);
        sViewsWithIds.put(R.id.v_line_one, 23);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Slot 1, the parent of the included default page; only its tag is touched here.
     */
    @NonNull
    private final ConstraintLayout containerTwo;
    /**
     * Slot 3; its click listener is set on the first binding pass and again after each
     * invalidateAll.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView ivNext;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentToolIdiomAnalysisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns 24 entries, each slot holding the view
        // or included binding for that index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentToolIdiomAnalysisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count, one observed field per included layout, matching the two
        // cases in onFieldChange. The casts must follow the base constructor's parameter order,
        // since each one reads a fixed slot.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (com.garrilix.ttqs.databinding.LayoutOneIdiomBinding) bindings[4]
            , (com.garrilix.ttqs.databinding.LayoutDefaultPageBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.view.View) bindings[23]
            );
        // Clears the tag that mapBindings used to locate this view; the same is done below for
        // each tagged view.
        this.rootLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the parent of the included one, so its changes arrive through
        // onFieldChange and its pending work runs from this executeBindings.
        setContainedBinding(this.layoutOneIdiom);
        setContainedBinding(this.layoutDefaultPage);
        this.containerTwo = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.containerTwo.setTag(null);
        this.ivNext = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.ivNext.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // Sets the initial dirty state so the first pass applies the page values and the click
        // listener.
        invalidateAll();
    }

    /**
     * Replaces the flags with exactly 0x20 rather than ORing into them. Every mask in
     * executeBindings includes 0x20, so 0x20 & 0x24, 0x20 & 0x30 and 0x20 & 0x20 are all non-zero,
     * and the next pass re-applies page data, page state and the listener. The included layouts
     * are invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        layoutOneIdiom.invalidateAll();
        layoutDefaultPage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutOneIdiom.hasPendingBindings()) {
            return true;
        }
        if (layoutDefaultPage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setViewModel((com.garrilix.common.network.PageViewModel) variable);
        }
        else if (BR.click == variableId) {
            setHandler((com.garrilix.ttqs.ui.fragment.ToolIdiomAnalysisFragment.NextIdiomHandler) variable);
        }
        else if (BR.text == variableId) {
            setCallback((com.garrilix.common.network.ApiResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garrilix.common.network.PageViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls only within mask 0x24, so setting just the model re-sends only the
            // page data.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers under BR.callback, the same id that setVariable maps to this setter.
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.garrilix.common.network.ApiResult Callback) {
        this.callback = Callback;
        synchronized(this) {
            // Bit 0x10 falls only within mask 0x30, so the page state is re-sent but the page data
            // is not.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.garrilix.ttqs.ui.fragment.ToolIdiomAnalysisFragment.NextIdiomHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            // Bit 0x8 is in no mask of executeBindings; the handler is read at click time, so the
            // pass this triggers only flushes the included bindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutOneIdiom.setLifecycleOwner(lifecycleOwner);
        layoutDefaultPage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutOneIdiom((com.garrilix.ttqs.databinding.LayoutOneIdiomBinding) object, fieldId);
            case 1 :
                return onChangeLayoutDefaultPage((com.garrilix.ttqs.databinding.LayoutDefaultPageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutOneIdiom(com.garrilix.ttqs.databinding.LayoutOneIdiomBinding LayoutOneIdiom, int fieldId) {
        // Only a whole-binding change sets the bit; a specific property id returns false. Bit 0x1
        // matches no mask in executeBindings, so its only effect is a pending rebind that flushes
        // the included bindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutDefaultPage(com.garrilix.ttqs.databinding.LayoutDefaultPageBinding LayoutDefaultPage, int fieldId) {
        // Same rule as the one-idiom case, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local so both calls below see one consistent pair,
        // even if a setter runs meanwhile.
        com.garrilix.common.network.PageViewModel viewModel = this.viewModel;
        com.garrilix.common.network.ApiResult callback = this.callback;

        if ((dirtyFlags & 0x24L) != 0) {
            this.layoutDefaultPage.setPageData(viewModel);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.layoutDefaultPage.setPageState(callback);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            this.ivNext.setOnClickListener(mCallback1);
        }
        // The included bindings are flushed on every pass, after they have received their new page
        // data and state.
        executeBindingsOn(layoutOneIdiom);
        executeBindingsOn(layoutDefaultPage);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the handler at click time, so a handler set after the last binding pass is still
        // used. With no handler the click does nothing.
        boolean handlerJavaLangObjectNull = false;
        com.garrilix.ttqs.ui.fragment.ToolIdiomAnalysisFragment.NextIdiomHandler handler = this.handler;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.onNextClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutOneIdiom
        flag 1 (0x2L): layoutDefaultPage
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): handler
        flag 4 (0x10L): callback
        flag 5 (0x20L): null
    flag mapping end*/
}
