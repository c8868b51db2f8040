/*
 * Keeps eight TextViews of one idiom layout in step with eight String LiveData values of a
 * ToolAllusionViewModel. A single long of dirty bits is the shared state behind it. Setting the
 * view model, calling invalidateAll, or a change reported by an observed LiveData sets bits under
 * the object lock and asks the base class to rebind. executeBindings later takes and clears the
 * bits in one step, then handles only the LiveData whose bits are set: it re-reads it,
 * re-registers it under its local field id and writes its value into its TextView. Bits 0x1 to
 * 0x80 stand for local fields 0 to 7, 0x100 for a newly set view model and 0x400 for a full
 * refresh; every mask in executeBindings includes 0x100 and 0x400, so those two reach all eight
 * views.
 */
package com.garrilix.ttqs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.ttqs.BR;

public class LayoutOneIdiomXiaomiBindingImpl extends LayoutOneIdiomXiaomiBinding  {

    /**
     * Both are null because this layout has no included layouts and no views registered by id
     * alone, so every bound view comes from the tagged slots of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // com.garrilix.ttqs.databinding.LayoutOneIdiomXiaomiBinding
    @Override
    public void setToolAllusionListener(@Nullable com.garrilix.ttqs.ui.fragment.ToolAllusionFragment.ReloadHandler ToolAllusionListener) {
    }
    // com.garrilix.ttqs.databinding.LayoutOneIdiomXiaomiBinding
    @Override
    public void setViewModel(@Nullable com.garrilix.ttqs.viewmodel.ToolAllusionViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x100 is part of every mask in executeBindings (0x501 up to 0x580). A new view model
            // therefore re-reads all eight LiveData and rewrites all eight TextViews. There is no
            // equality check, so setting the same instance again does the same.
            dirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding's VM property before the rebind is requested; the
        // TextViews change only later, when executeBindings runs.
        notifyPropertyChanged(BR.VM);
        super.requestRebind();
    }

    public LayoutOneIdiomXiaomiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gets 9 slots: index 0 is the root ConstraintLayout and indexes 1 to 8 are
        // the eight TextViews cast in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutOneIdiomXiaomiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 8 reserves one observer slot per LiveData, matching ids 0 to 7
        // used by updateLiveDataRegistration and onFieldChange. The TextViews are passed in the
        // order the superclass constructor declares them, which is not their index order in the
        // bindings array.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags the root and the eight TextViews were found by, so the views carry no
        // binding tags afterwards.
        this.rootLayout.setTag(null);
        this.tvFirstWord.setTag(null);
        this.tvSecondWord.setTag(null);
        this.tvThirdWord.setTag(null);
        this.tvFourthWord.setTag(null);
        this.tvFifthWord.setTag(null);
        this.tvSixthWord.setTag(null);
        this.tvSeventhWord.setTag(null);
        this.tvEighthWord.setTag(null);
        // Marks the root view so this binding can later be found from it.
        setRootTag(root);
        // The constructor ends by scheduling a full first bind; until executeBindings runs,
        // hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: pending bits are replaced by 0x400. Nothing is lost,
                // because 0x400 is in every mask and already covers what they would refresh.
                dirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that the setter and change handlers write with, so bits
            // set on another thread are seen here.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by BR id and casts the value to the setter's parameter type, so a value of the
        // wrong type for a known id throws ClassCastException. An unknown id leaves everything
        // unchanged and returns false.
        if (BR.VM == variableId) {
            setViewModel((com.garrilix.ttqs.viewmodel.ToolAllusionViewModel) variable);
        }
        else if (BR.CLICK == variableId) {
            setToolAllusionListener((com.garrilix.ttqs.ui.fragment.ToolAllusionFragment.ReloadHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // pinyin, 1 content, 2 usage, 3 title, 4 example, 5 origin, 6 source, 7 meaning. Ids
        // outside 0 to 7 return false.
        switch (localFieldId) {
            case 0 :
                return onLiveData0Changed((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onLiveData1Changed((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onLiveData2Changed((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onLiveData3Changed((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onLiveData4Changed((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5 :
                return onLiveData5Changed((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6 :
                return onLiveData6Changed((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7 :
                return onLiveData7Changed((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR.ALL notification sets bit 0x1 (pinyin, shown in tvThirdWord). Returning true lets
     * the base class schedule a rebind; any other fieldId returns false and leaves the views
     * alone.
     */
    private boolean onLiveData0Changed(androidx.lifecycle.MutableLiveData<java.lang.String> LiveData, int fieldId) {
        switch (fieldId) {
            case BR.ALL: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for slot 1 (content): BR.ALL sets 0x2, which executeBindings turns into a
     * refresh of tvFourthWord only.
     */
    private boolean onLiveData1Changed(androidx.lifecycle.MutableLiveData<java.lang.String> LiveData, int fieldId) {
        switch (fieldId) {
            case BR.ALL: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 2 (usage): BR.ALL sets 0x4, refreshing tvSecondWord.
     */
    private boolean onLiveData2Changed(androidx.lifecycle.MutableLiveData<java.lang.String> LiveData, int fieldId) {
        switch (fieldId) {
            case BR.ALL: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 3 (title): BR.ALL sets 0x8, refreshing tvFifthWord.
     */
    private boolean onLiveData3Changed(androidx.lifecycle.MutableLiveData<java.lang.String> LiveData, int fieldId) {
        switch (fieldId) {
            case BR.ALL: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 4 (example): BR.ALL sets 0x10, refreshing tvEighthWord.
     */
    private boolean onLiveData4Changed(androidx.lifecycle.MutableLiveData<java.lang.String> LiveData, int fieldId) {
        switch (fieldId) {
            case BR.ALL: {
                synchronized(this) {
                        dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 5 (origin): BR.ALL sets 0x20, refreshing tvSeventhWord.
     */
    private boolean onLiveData5Changed(androidx.lifecycle.MutableLiveData<java.lang.String> LiveData, int fieldId) {
        switch (fieldId) {
            case BR.ALL: {
                synchronized(this) {
                        dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 6 (source): BR.ALL sets 0x40, refreshing tvSixthWord.
     */
    private boolean onLiveData6Changed(androidx.lifecycle.MutableLiveData<java.lang.String> LiveData, int fieldId) {
        switch (fieldId) {
            case BR.ALL: {
                synchronized(this) {
                        dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 7 (meaning): BR.ALL sets 0x80, refreshing tvFirstWord.
     */
    private boolean onLiveData7Changed(androidx.lifecycle.MutableLiveData<java.lang.String> LiveData, int fieldId) {
        switch (fieldId) {
            case BR.ALL: {
                synchronized(this) {
                        dirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step, while the reads and view writes
        // below run outside the lock. A change that arrives while views are being written sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Every value starts as null. A view whose bit is set while the view model or its LiveData
        // is absent is therefore given null text.
        java.lang.String viewModelPinyinGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMeaning = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUsage = null;
        com.garrilix.ttqs.viewmodel.ToolAllusionViewModel viewModel = this.mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPinyin = null;
        java.lang.String viewModelContentGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSource = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelExample = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelContent = null;
        java.lang.String viewModelUsageGetValue = null;
        java.lang.String viewModelMeaningGetValue = null;
        java.lang.String viewModelSourceGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelExampleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelOrigin = null;
        java.lang.String viewModelOriginGetValue = null;
        java.lang.String viewModelTitleGetValue = null;

        // 0x5ff covers bits 0x1 to 0x100 plus 0x400. If none of them is set, no LiveData is read
        // or re-registered.
        if ((dirtyFlags & 0x5ffL) != 0) {


            // Example: a pinyin change leaves dirtyFlags at 0x1. 0x1 & 0x501 is nonzero, so pinyin
            // is read here; 0x1 & 0x502 and every other mask give zero, so only tvThirdWord is
            // written below.
            if ((dirtyFlags & 0x501L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.pinyin
                        viewModelPinyin = viewModel.getPinyin();
                    }
                    // Runs even when the view model is null, in which case slot 0 stops observing
                    // the old LiveData. Otherwise slot 0 is tied to this LiveData, so its later
                    // changes come back through onFieldChange with localFieldId 0.
                    updateLiveDataRegistration(0, viewModelPinyin);


                    // getValue may still return null if the LiveData holds no value; that null is
                    // passed on to the TextView as is.
                    if (viewModelPinyin != null) {
                        // read viewModel.pinyin.getValue()
                        viewModelPinyinGetValue = viewModelPinyin.getValue();
                    }
            }
            // Content uses slot 1 and bit 0x2, with the same null handling as pinyin.
            if ((dirtyFlags & 0x502L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.getContent();
                    }
                    updateLiveDataRegistration(1, viewModelContent);


                    if (viewModelContent != null) {
                        // read viewModel.content.getValue()
                        viewModelContentGetValue = viewModelContent.getValue();
                    }
            }
            // Usage uses slot 2 and bit 0x4.
            if ((dirtyFlags & 0x504L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.usage
                        viewModelUsage = viewModel.getUsage();
                    }
                    updateLiveDataRegistration(2, viewModelUsage);


                    if (viewModelUsage != null) {
                        // read viewModel.usage.getValue()
                        viewModelUsageGetValue = viewModelUsage.getValue();
                    }
            }
            // Title uses slot 3 and bit 0x8.
            if ((dirtyFlags & 0x508L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(3, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            // Example uses slot 4 and bit 0x10.
            if ((dirtyFlags & 0x510L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.example
                        viewModelExample = viewModel.getExample();
                    }
                    updateLiveDataRegistration(4, viewModelExample);


                    if (viewModelExample != null) {
                        // read viewModel.example.getValue()
                        viewModelExampleGetValue = viewModelExample.getValue();
                    }
            }
            // Origin uses slot 5 and bit 0x20.
            if ((dirtyFlags & 0x520L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.origin
                        viewModelOrigin = viewModel.getOrigin();
                    }
                    updateLiveDataRegistration(5, viewModelOrigin);


                    if (viewModelOrigin != null) {
                        // read viewModel.origin.getValue()
                        viewModelOriginGetValue = viewModelOrigin.getValue();
                    }
            }
            // Source uses slot 6 and bit 0x40.
            if ((dirtyFlags & 0x540L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.source
                        viewModelSource = viewModel.getSource();
                    }
                    updateLiveDataRegistration(6, viewModelSource);


                    if (viewModelSource != null) {
                        // read viewModel.source.getValue()
                        viewModelSourceGetValue = viewModelSource.getValue();
                    }
            }
            // Meaning uses slot 7 and bit 0x80.
            if ((dirtyFlags & 0x580L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.meaning
                        viewModelMeaning = viewModel.getMeaning();
                    }
                    updateLiveDataRegistration(7, viewModelMeaning);


                    if (viewModelMeaning != null) {
                        // read viewModel.meaning.getValue()
                        viewModelMeaningGetValue = viewModelMeaning.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x580L) != 0) {

            // Each TextView is written under the same mask its LiveData was read under, so a view
            // is never set from a value that was skipped above. The writes run in a different
            // order from the slots, but each view-to-slot pairing stays fixed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirstWord, viewModelMeaningGetValue);
        }
        if ((dirtyFlags & 0x504L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecondWord, viewModelUsageGetValue);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvThirdWord, viewModelPinyinGetValue);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFourthWord, viewModelContentGetValue);
        }
        if ((dirtyFlags & 0x508L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFifthWord, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x540L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSixthWord, viewModelSourceGetValue);
        }
        if ((dirtyFlags & 0x520L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSeventhWord, viewModelOriginGetValue);
        }
        if ((dirtyFlags & 0x510L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEighthWord, viewModelExampleGetValue);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
