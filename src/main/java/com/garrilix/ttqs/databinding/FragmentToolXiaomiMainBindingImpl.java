/*
 * Concrete binding for the xiaomi main layout. The constructor resolves 23 indexed views with
 * mapBindings, registers the two included layouts as child bindings and marks everything dirty.
 * setViewModel and setCallback each store a value, set a bit in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the flags under the lock, passes the model and ApiResult to the
 * included default page only for the bits that are set, then flushes both included bindings.
 * Whole-binding changes in the included layouts come back through onFieldChange.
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

public class FragmentToolXiaomiMainBindingImpl extends FragmentToolXiaomiMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The default page is included inside slot 1 and stored at slot 4; the one-idiom layout is
        // included inside slot 2 and stored at slot 3. The size 23 matches the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, 
            new String[] {"layout_default_page"},
            new int[] {4},
            new int[] {R.layout.layout_default_page});
        sIncludes.setIncludes(2, 
            new String[] {"layout_one_idiom"},
            new int[] {3},
            new int[] {R.layout.layout_one_idiom});
        // Maps ids to slots for the remaining views. Slots 0 to 2 are found by tag, and 3 and 4
        // are the includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_status_bar, 5);
        sViewsWithIds.put(R.id.tv_tab_title, 6);
        sViewsWithIds.put(R.id.srl, 7);
        sViewsWithIds.put(R.id.tv_day_recommend_title, 8);
        sViewsWithIds.put(R.id.tv_pronounce_title, 9);
        sViewsWithIds.put(R.id.tv_pinyin, 10);
        sViewsWithIds.put(R.id.iv_collect, 11);
        sViewsWithIds.put(R.id.tv_statement_title, 12);
        sViewsWithIds.put(R.id.tv_statement_content, 13);
        sViewsWithIds.put(R.id.tv_synonym_title, 14);
        sViewsWithIds.put(R.id.tv_synonym_content, 15);
        sViewsWithIds.put(R.id.gp_synonym, 16);
        sViewsWithIds.put(R.id.tv_antonym_title, 17);
        sViewsWithIds.put(R.id.tv_antonym_content, 18);
        sViewsWithIds.put(R.id.gp_antonym, 19);
        sViewsWithIds.put(R.id.iv_roof, 20);
        sViewsWithIds.put(R.id.v_line_one, 21);
        sViewsWithIds.put(R.id.rv_idiom, 22);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout containerTwo;

    public FragmentToolXiaomiMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills 23 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentToolXiaomiMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count, one per included layout, matching the cases in
        // onFieldChange. The casts follow the base constructor's parameter order, so changing
        // either order mismatches the types.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (com.garrilix.ttqs.databinding.LayoutOneIdiomBinding) bindings[3]
            , (com.garrilix.ttqs.databinding.LayoutDefaultPageBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[21]
            );
        // Clears the tag that mapBindings used to locate this view.
        this.rootLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the parent of each included binding, so their pending work runs from
        // executeBindings here.
        setContainedBinding(this.layoutOneIdiom);
        setContainedBinding(this.layoutDefaultPage);
        this.containerTwo = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.containerTwo.setTag(null);
        // Stores the binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Sets the initial dirty state so the first pass sends both page values.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x10, the bit contained in both masks of executeBindings (0x14 and
     * 0x18), so the next pass re-sends page data and page state. The included layouts are
     * invalidated on their own.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        layoutOneIdiom.invalidateAll();
        layoutDefaultPage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's flags first, then each included binding, and returns true at the
        // first one with pending work.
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
            // Bit 0x4 falls only within mask 0x14, so a model-only change updates page data and
            // leaves page state alone.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers under BR.callback, the id that setVariable maps to this setter.
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.garrilix.common.network.ApiResult Callback) {
        this.callback = Callback;
        synchronized(this) {
            // Bit 0x8 falls only within mask 0x18, so only the page state is re-sent.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.text);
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
        // Only a BR._all change sets bit 0x1. That bit is in no mask of executeBindings, so its
        // effect is a pending rebind that flushes the included bindings.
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
        // Each variable is read once into a local so both calls below use one consistent pair.
        com.garrilix.common.network.PageViewModel viewModel = this.viewModel;
        com.garrilix.common.network.ApiResult callback = this.callback;

        if ((dirtyFlags & 0x14L) != 0) {
            this.layoutDefaultPage.setPageData(viewModel);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.layoutDefaultPage.setPageState(callback);
        }
        // The included bindings are flushed on every pass, after they receive the new page values.
        executeBindingsOn(layoutOneIdiom);
        executeBindingsOn(layoutDefaultPage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutOneIdiom
        flag 1 (0x2L): layoutDefaultPage
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): callback
        flag 4 (0x10L): null
    flag mapping end*/
}
