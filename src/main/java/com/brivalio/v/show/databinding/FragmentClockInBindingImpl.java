/*
 * Binds five LiveData values of the clock-in view model to the screen, and routes clicks on three
 * views to the fragment's proxy. All state passes through one dirty-flag word. Setters, LiveData
 * change callbacks and invalidateAll each set a bit, requestRebind schedules a pass, and
 * executeBindings snapshots and clears the word. It then re-reads only the LiveData whose own bit,
 * the model bit or the invalidate bit is set, and pushes those values into the views. Each
 * LiveData is registered as a numbered local field, so its changes come back through onFieldChange
 * under that number. Click listeners are attached only on a full invalidate and read the proxy
 * field when the click happens.
 */
package com.brivalio.v.show.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivalio.v.show.BR;
import com.brivalio.v.show.R;

public class FragmentClockInBindingImpl extends FragmentClockInBinding implements unnamed.ClickHandler.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 to 16 hold views that have a layout id but no binding. Slots 1 to 7 hold the
        // views that executeBindings updates, and they are not listed here.
        sViewsWithIds.put(R.id.refreshLayout, 8);
        sViewsWithIds.put(R.id.ivBg, 9);
        sViewsWithIds.put(R.id.textView6, 10);
        sViewsWithIds.put(R.id.vBg, 11);
        sViewsWithIds.put(R.id.flExpressContainer, 12);
        sViewsWithIds.put(R.id.imageView3, 13);
        sViewsWithIds.put(R.id.textView7, 14);
        sViewsWithIds.put(R.id.textView9, 15);
        sViewsWithIds.put(R.id.rvClockIn, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback0;
    @Nullable
    private final View.OnClickListener mCallback1;

    public FragmentClockInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots cover indices 0 to 16; slot 0 is the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentClockInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData local fields, ids 0 to 4, that onFieldChange dispatches
        // on.
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ProgressBar) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.hjq.shape.view.ShapeTextView) bindings[5]
            , (android.widget.Switch) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (com.hjq.shape.view.ShapeTextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[11]
            );
        // Clears the tags on the root and on the seven views mapped by slot, once mapping is done.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.btnSignIn.setTag(null);
        this.switchToggle.setTag(null);
        this.textDate.setTag(null);
        this.textCount.setTag(null);
        this.btnAction.setTag(null);
        this.textTotal.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new unnamed.ClickHandler(this, 3);
        mCallback0 = new unnamed.ClickHandler(this, 1);
        mCallback1 = new unnamed.ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-invalidate bit. Every read mask in executeBindings includes it,
                // so an invalidate re-reads all five values and also attaches the click listeners.
                mDirtyFlags = 0x80L;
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
        // Returns false for variable ids this layout does not bind, so callers can tell that the
        // value was ignored.
        if (BR.vm == variableId) {
            setVm((com.brivalio.v.show.viewmodel.ClockInViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.brivalio.v.show.ui.fragment.ClockInFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.brivalio.v.show.viewmodel.ClockInViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 marks a new model. Every LiveData read mask includes it, so all five values
            // are fetched again from the new model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.brivalio.v.show.ui.fragment.ClockInFragment.ProxyClick ProxyClick) {
        this.proxyClick = ProxyClick;
        synchronized(this) {
            // No mask in executeBindings includes bit 0x40, because the proxy is read when a click
            // happens rather than during binding.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateLiveDataRegistration calls: 0 is sign-in text, 1 date,
        // 2 total, 3 progress and 4 count. Each field's dirty bit is 1 shifted left by its id.
        switch (localFieldId) {
            case 0 :
                return onChangeData0((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeData1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeData2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeData3((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeData4((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData0(androidx.lifecycle.MutableLiveData<java.lang.String> data, int fieldId) {
        // Only a whole-value change (BR.all) counts; any other field id sets no bit and returns
        // false.
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData1(androidx.lifecycle.MutableLiveData<java.lang.String> data, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData3(androidx.lifecycle.MutableLiveData<java.lang.Integer> data, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                // Progress is local field 3, so its bit is 1 << 3 = 0x8, which the 0xa8 mask
                // tests.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData4(androidx.lifecycle.MutableLiveData<java.lang.String> data, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData2(androidx.lifecycle.MutableLiveData<java.lang.String> data, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                // Total text uses bit 0x4 because it is local field 2, even though this handler is
                // written last.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing under the lock lets a change that lands mid-pass set a fresh
        // bit for the next pass, instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSignInTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDateText = null;
        java.lang.Integer viewModelProgressGetValue = null;
        java.lang.String viewModelCountTextGetValue = null;
        // The model is read once into a local, so the whole pass uses one model even if setVm runs
        // at the same time.
        com.brivalio.v.show.viewmodel.ClockInViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCountText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelProgress = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotalText = null;
        java.lang.String viewModelTotalTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSignInText = null;
        java.lang.String viewModelDateTextGetValue = null;

        // 0xbf is every bit except 0x40, so a change to the click proxy alone skips all LiveData
        // reads.
        if ((dirtyFlags & 0xbfL) != 0) {


            // 0xa1 = 0x80 | 0x20 | 0x1, so the sign-in text is re-read on invalidate, on a new
            // model, or when its own LiveData changes. A date change sets only 0x2 and skips this
            // block.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSignInText
                        viewModelSignInText = viewModel.getSignInText();
                    }
                    // Runs even when the model is null, so local field 0 always follows whatever
                    // sign-in LiveData the current model supplies.
                    updateLiveDataRegistration(0, viewModelSignInText);


                    // A null model or null LiveData leaves the text null, and that null is still
                    // pushed to the button below.
                    if (viewModelSignInText != null) {
                        // read viewModel.getSignInText().getValue()
                        viewModelSignInTextGetValue = viewModelSignInText.getValue();
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDateText
                        viewModelDateText = viewModel.getDateText();
                    }
                    updateLiveDataRegistration(1, viewModelDateText);


                    if (viewModelDateText != null) {
                        // read viewModel.getDateText().getValue()
                        viewModelDateTextGetValue = viewModelDateText.getValue();
                    }
            }
            // 0xa8 = 0x80 | 0x20 | 0x8: progress is re-read only on invalidate, on a new model, or
            // on its own change.
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getProgress
                        viewModelProgress = viewModel.getProgress();
                    }
                    updateLiveDataRegistration(3, viewModelProgress);


                    if (viewModelProgress != null) {
                        // read viewModel.getProgress().getValue()
                        viewModelProgressGetValue = viewModelProgress.getValue();
                    }
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCountText
                        viewModelCountText = viewModel.getCountText();
                    }
                    updateLiveDataRegistration(4, viewModelCountText);


                    if (viewModelCountText != null) {
                        // read viewModel.getCountText().getValue()
                        viewModelCountTextGetValue = viewModelCountText.getValue();
                    }
            }
            // 0xa4 = 0x80 | 0x20 | 0x4: the total text, which is local field 2, even though its
            // block comes last.
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTotalText
                        viewModelTotalText = viewModel.getTotalText();
                    }
                    updateLiveDataRegistration(2, viewModelTotalText);


                    if (viewModelTotalText != null) {
                        // read viewModel.getTotalText().getValue()
                        viewModelTotalTextGetValue = viewModelTotalText.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            // safeUnbox turns a null progress, which occurs when there is no model, no LiveData or
            // no value yet, into 0.
            this.progressBar.setProgress(ViewDataBinding.safeUnbox(viewModelProgressGetValue));
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSignIn, viewModelSignInTextGetValue);
        }
        // Listeners are attached only on a full invalidate. Each handler reads the proxy at click
        // time, so they never need reattaching after setClick.
        if ((dirtyFlags & 0x80L) != 0) {
            this.switchToggle.setOnClickListener(mCallback1);
            this.btnAction.setOnClickListener(mCallback0);
            this.textTotal.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCount, viewModelCountTextGetValue);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDate, viewModelDateTextGetValue);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            // textTotal both shows the total text and, through mCallback2, sends its clicks to
            // showRuleDialog.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTotal, viewModelTotalTextGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each handler in the constructor; any other id matches no
        // case and does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.brivalio.v.show.ui.fragment.ClockInFragment.ProxyClick proxyClick = this.proxyClick;
                // A click before setClick, or after it is set to null, is ignored.
                if (proxyClick != null) {
                    proxyClick.onActionClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.brivalio.v.show.ui.fragment.ClockInFragment.ProxyClick proxyClick = this.proxyClick;
                if (proxyClick != null) {
                    proxyClick.onSwitchClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.brivalio.v.show.ui.fragment.ClockInFragment.ProxyClick proxyClick = this.proxyClick;
                if (proxyClick != null) {
                    proxyClick.showRuleDialog();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
