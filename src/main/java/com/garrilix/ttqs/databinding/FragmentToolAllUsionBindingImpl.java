/*
 * Concrete binding that copies three LiveData strings from ToolAllusionViewModel into the title,
 * subtitle and body text views. It also forwards the view model and click handler into the
 * included one-idiom layout, and routes clicks on one container to the handler's onReload. Setters
 * and LiveData change callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and updates just the views whose masks they
 * hit. The included binding is invalidated, given the lifecycle owner and executed together with
 * this one.
 */
package com.garrilix.ttqs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.ttqs.BR;
import com.garrilix.ttqs.R;

import unnamed.ClickHandler;

/**
 * Implements ClickHandler.Callback so that clicks on mboundView1 call
 * _internalCallbackOnClick.
 */
public class FragmentToolAllUsionBindingImpl extends FragmentToolAllUsionBinding implements ClickHandler.Callback {

    /**
     * Describes the one included layout; together with sViewsWithIds it tells mapBindings which
     * slot of the 18-entry bindings array each view goes into.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @NonNull
    private final com.hjq.shape.layout.ShapeLinearLayout mboundView1;
    // dirty flags: 0x1 included layout, 0x2 explanation, 0x4 story, 0x8 derivation,
    // 0x10 viewModel, 0x20 clickHandler, 0x40 full rebind
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The include sits under view slot 2 (shapeRoot), and its binding lands in slot 6, which
        // the constructor reads as oneIdiomXiaomi.
        sIncludes.setIncludes(2, new String[]{"layout_one_idiom_xiaomi"}, new int[]{6}, new int[]{R.layout.layout_one_idiom_xiaomi});
        // Views that have ids but no expressions take slots 7 to 17; slots 0 to 5 hold the root
        // and the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flTranslucent, 7);
        sViewsWithIds.put(R.id.textView3, 8);
        sViewsWithIds.put(R.id.appCompatImageView2, 9);
        sViewsWithIds.put(R.id.shapeView, 10);
        sViewsWithIds.put(R.id.textView4, 11);
        sViewsWithIds.put(R.id.appCompatImageView3, 12);
        sViewsWithIds.put(R.id.textView11, 13);
        sViewsWithIds.put(R.id.appCompatImageView4, 14);
        sViewsWithIds.put(R.id.textView10, 15);
        sViewsWithIds.put(R.id.appCompatImageView5, 16);
        sViewsWithIds.put(R.id.textView13, 17);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentToolAllUsionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FragmentToolAllUsionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 covers ids 0 to 3 in onFieldChange. Slot 4 becomes titleView, slot 5
        // subtitleView and slot 3 bodyView, following the superclass parameter order rather than
        // slot order.
        super(bindingComponent, root, 4
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
                , (android.widget.FrameLayout) bindings[7]
                , (LayoutOneIdiomXiaomiBinding) bindings[6]
                , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[2]
                , (com.hjq.shape.view.ShapeView) bindings[10]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags have served mapBindings, and each bound view's tag is cleared once it is
        // mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.hjq.shape.layout.ShapeLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the container of the included one, so a rebind requested by the
        // included binding is forwarded here.
        setContainedBinding(this.oneIdiomXiaomi);
        this.shapeRoot.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.bodyView.setTag(null);

        setRootTag(root);
        // listeners
        mCallback55 = new ClickHandler(this, 1);
        // Sets the full-rebind bit last, after every field is assigned, so the first
        // executeBindings writes all views.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's flags are checked under the lock and the included binding is asked
        // outside it; pending work on either side returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (oneIdiomXiaomi.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x40 instead of OR-ing discards narrower bits, and no update is lost
            // because 0x40 is in every mask executeBindings tests.
            mDirtyFlags = 64L;
        }
        oneIdiomXiaomi.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.VM (13) and BR.CLICK (2) are accepted; any other id sets nothing and returns
        // false, telling the caller the variable does not belong to this layout.
        if (BR.VM == variableId) {
            setViewModel((com.garrilix.ttqs.viewmodel.ToolAllusionViewModel) variable);
        }
        else if (BR.CLICK == variableId) {
            setClickHandler((com.garrilix.ttqs.ui.fragment.ToolAllusionFragment.ReloadHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its LiveData observation follows the same
        // lifecycle.
        oneIdiomXiaomi.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 1 to 3 are the LiveData registrations made in executeBindings for explanation,
        // story and derivation; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncluded((LayoutOneIdiomXiaomiBinding) object, fieldId);
            case 1 :
                return onChangeViewModelExplanation((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelStory((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDerivation((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * In this handler and the three below, only a whole-object notification (BR.ALL, 0) sets the
     * bit and returns true. Any other field id returns false, so no rebind is requested.
     */
    private boolean onChangeIncluded(LayoutOneIdiomXiaomiBinding Included, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExplanation(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelExplanation, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStory(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStory, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDerivation(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDerivation, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared in one locked step, so a change arriving while views are
            // being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelExplanationGetValue = null;
        java.lang.String viewModelStoryGetValue = null;
        java.lang.String viewModelDerivationGetValue = null;
        com.garrilix.ttqs.viewmodel.ToolAllusionViewModel viewModel = this.viewModel;
        com.garrilix.ttqs.ui.fragment.ToolAllusionFragment.ReloadHandler clickHandler = this.clickHandler;

        // Mask 0x5e combines the full-rebind, viewModel and three LiveData bits. After
        // setViewModel only 0x10 is set, which hits 0x52, 0x54 and 0x58, so all three LiveData are
        // re-read and re-registered.
        if ((dirtyFlags & 0x5eL) != 0) {


            // Each block runs only for its own LiveData bit, the viewModel bit or a full rebind.
            // When only story changes, the flags are 0x4, so explanation and derivation are
            // skipped and only titleView is rewritten.
            if ((dirtyFlags & 0x52L) != 0) {
                // read viewModel != null ? viewModel.getExplanation() : null
                androidx.lifecycle.LiveData<java.lang.String> viewModelExplanation = null;
                if (viewModel != null) {
                    viewModelExplanation = viewModel.getExplanation();
                }
                // With a null viewModel, null is registered, which drops the previous observation
                // on slot 1, and the subtitle text is then set to null.
                updateLiveDataRegistration(1, viewModelExplanation);


                if (viewModelExplanation != null) {
                    // read viewModel.getExplanation().getValue()
                    viewModelExplanationGetValue = viewModelExplanation.getValue();
                }
            }
            if ((dirtyFlags & 0x54L) != 0) {
                // read viewModel != null ? viewModel.getStory() : null
                androidx.lifecycle.LiveData<java.lang.String> viewModelStory = null;
                if (viewModel != null) {
                    viewModelStory = viewModel.getStory();
                }
                updateLiveDataRegistration(2, viewModelStory);


                if (viewModelStory != null) {
                    // read viewModel.getStory().getValue()
                    viewModelStoryGetValue = viewModelStory.getValue();
                }
            }
            if ((dirtyFlags & 0x58L) != 0) {
                // read viewModel != null ? viewModel.getDerivation() : null
                androidx.lifecycle.LiveData<java.lang.String> viewModelDerivation = null;
                if (viewModel != null) {
                    viewModelDerivation = viewModel.getDerivation();
                }
                updateLiveDataRegistration(3, viewModelDerivation);


                if (viewModelDerivation != null) {
                    // read viewModel.getDerivation().getValue()
                    viewModelDerivationGetValue = viewModelDerivation.getValue();
                }
            }
        }
        // Mask 0x60 is the clickHandler bit or a full rebind, so setViewModel alone (0x10) does
        // not re-send the handler to the included layout.
        if ((dirtyFlags & 0x60L) != 0) {
            this.oneIdiomXiaomi.setToolAllusionListener(clickHandler);
        }
        // Mask 0x50 means the viewModel bit or a full rebind pushes the view model into the
        // included layout.
        if ((dirtyFlags & 0x50L) != 0) {
            this.oneIdiomXiaomi.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView1.setOnClickListener(mCallback55);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelStoryGetValue);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, viewModelExplanationGetValue);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyView, viewModelDerivationGetValue);
        }
        // Runs the included binding's pending work after this binding has pushed the view model
        // and listener into it.
        executeBindingsOn(oneIdiomXiaomi);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the field at click time, so a handler set after binding is used without a rebind;
        // with no handler the click is ignored.
        com.garrilix.ttqs.ui.fragment.ToolAllusionFragment.ReloadHandler clickHandler = this.clickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;



        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {

            clickHandler.onReload();
        }
    }

    @Override
    public void setViewModel(@Nullable com.garrilix.ttqs.viewmodel.ToolAllusionViewModel ViewModel) {
        // Stores the value, marks bit 0x10, notifies observers of BR.VM and schedules a rebind;
        // the views themselves change only in executeBindings.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.VM);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable com.garrilix.ttqs.ui.fragment.ToolAllusionFragment.ReloadHandler ClickHandler) {
        // Bit 0x20 only reaches the 0x60 mask, so a new handler changes no text views.
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.CLICK);
        super.requestRebind();
    }
}
