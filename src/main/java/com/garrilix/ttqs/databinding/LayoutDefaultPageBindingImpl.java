/*
 * Shows one of three included pages (loading, fail, empty) inside a ConstraintLayout, choosing
 * visibility from the page state's status and data and from the error message. Each setter sets
 * one dirty bit and schedules a rebind. executeBindings takes and clears the bits under the lock,
 * works out the visibility flags, and ORs branch bits into its local copy to record which side of
 * each condition was taken. It then applies visibility, hands pageState to the empty page and
 * pageData to the fail page, and runs the children's pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also reach all three children.
 */
package com.garrilix.ttqs.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.garrilix.common.network.ApiResult;
import com.garrilix.common.network.PageViewModel;
import com.garrilix.common.network.Status;
import com.garrilix.ttqs.BR;
import com.garrilix.ttqs.R;

import unnamed.ViewClickHelper;

public class LayoutDefaultPageBindingImpl extends LayoutDefaultPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: slot 0 is the root, and the three included layouts sit under it in
        // slots 1, 2 and 3, in the order loading, fail, empty.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_loading_page", "layout_fail_page", "layout_empty_page"},
            new int[] {1, 2, 3},
            new int[] {R.layout.layout_loading_page, R.layout.layout_fail_page, R.layout.layout_empty_page});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final LayoutLoadingPageBinding loadingPage;
    @Nullable
    private final LayoutFailPageBinding failPage;
    @Nullable
    private final LayoutEmptyPageBinding emptyPage;
    @NonNull
    private final ConstraintLayout rootLayout;

    public LayoutDefaultPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutDefaultPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.loadingPage = (LayoutLoadingPageBinding) bindings[1];
        // setContainedBinding links the child to this binding, so a child's own rebind request is
        // routed through this parent.
        setContainedBinding(this.loadingPage);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.failPage = (LayoutFailPageBinding) bindings[2];
        setContainedBinding(this.failPage);
        this.emptyPage = (LayoutEmptyPageBinding) bindings[3];
        setContainedBinding(this.emptyPage);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies inside every mask tested in executeBindings (0xe, 0xa, 0x9), so it
                // forces every value to be recomputed.
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated as well, since their dirty flags are kept apart from this one.
        loadingPage.invalidateAll();
        failPage.invalidateAll();
        emptyPage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending for the whole page.
        if (loadingPage.hasPendingBindings()) {
            return true;
        }
        if (failPage.hasPendingBindings()) {
            return true;
        }
        if (emptyPage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids map as follows: BR.CALLBACK to pageData, BR.TEXT to pageState, BR.ITEM to
        // errorMessage. Any other id returns false, and a value of the wrong type throws on the
        // cast.
        if (BR.CALLBACK == variableId) {
            setPageData((PageViewModel) variable);
        }
        else if (BR.TEXT == variableId) {
            setPageState((ApiResult) variable);
        }
        else if (BR.ITEM == variableId) {
            setErrorMessage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPageState(@Nullable ApiResult PageState) {
        this.pageState = PageState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.TEXT);
        super.requestRebind();
    }
    /**
     * Declared only in this class, not in the base binding.
     */
    public void setErrorMessage(@Nullable java.lang.String ErrorMessage) {
        this.errorMessage = ErrorMessage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.ITEM);
        super.requestRebind();
    }
    @Override
    public void setPageData(@Nullable PageViewModel PageData) {
        this.pageData = PageData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.CALLBACK);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same lifecycle owner.
        loadingPage.setLifecycleOwner(lifecycleOwner);
        failPage.setLifecycleOwner(lifecycleOwner);
        emptyPage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        PageViewModel pageData = this.pageData;
        ApiResult pageState = this.pageState;
        java.lang.String errorMessage = this.errorMessage;
        boolean pageStateStatusLOADING = false;
        boolean pageStateStatusEMPTY = false;
        boolean pageStateStatusFAIL = false;
        boolean loadingOrEmpty = false;
        boolean failWithoutData = false;
        boolean rootVisible = false;
        boolean errorMessageEqualsNetERRINTERNETDISCONNECTED = false;
        boolean failViewVisible = false;
        Status status = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xe covers pageState, errorMessage and the refresh bit; pageData does not affect any
        // visibility.
        if ((dirtyFlags & 0xeL) != 0) {

                // A null pageState leaves status null, so the LOADING, EMPTY and FAIL comparisons
                // below are all false.
                if (pageState != null) {
                    // read pageState.status
                    status = pageState.getStatus();
                }


                // LOADING and EMPTY depend only on pageState (0xa is pageState plus the refresh
                // bit).
                if ((dirtyFlags & 0xaL) != 0) {

                        // read pageState.status == com.garrilix.common.network.Status.EMPTY
                        pageStateStatusEMPTY = (status) == (Status.EMPTY);
                        // read pageState.status == com.garrilix.common.network.Status.LOADING
                        pageStateStatusLOADING = (status) == (Status.LOADING);
                    if((dirtyFlags & 0xaL) != 0) {
                        if(pageStateStatusLOADING) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                }

                        // read pageState.status == com.garrilix.common.network.Status.FAIL
                        pageStateStatusFAIL = (status) == (Status.FAIL);
                    // Already inside the 0xe branch, so this test always passes; it records FAIL
                    // as 0x200 and anything else as 0x100.
                    if((dirtyFlags & 0x4eL) != 0) {
                        if(pageStateStatusFAIL) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
        }
        // loadingOrEmpty is true for LOADING or EMPTY; its outcome is noted as 0x80 or 0x40.
        if ((dirtyFlags & 0xaL) != 0) {

                // read pageState.status == com.garrilix.common.network.Status.LOADING ? true : pageState.status == com.garrilix.common.network.Status.EMPTY
                loadingOrEmpty = ((pageStateStatusLOADING) ? (true) : (pageStateStatusEMPTY));
            if((dirtyFlags & 0xaL) != 0) {
                if(loadingOrEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

            // Data is inspected only when the status is FAIL; pageState is non-null in that case,
            // because a null pageState gives a null status.
            if ((dirtyFlags & 0x200L) != 0) {

                    // read pageState.data == null
                    failWithoutData = ((pageState != null) ? (pageState.getData()) : (null)) == (null);
            }
            // Narrows failWithoutData to FAIL with null data and records the outcome as 0x800 or
            // 0x400; when no input in 0xe changed, it is reset to false.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read pageState.status == com.garrilix.common.network.Status.FAIL ? pageState.data == null : false
                    failWithoutData = ((pageStateStatusFAIL) ? (failWithoutData) : (false));
                if((dirtyFlags & 0xeL) != 0) {
                    if(failWithoutData) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            else {
                    failWithoutData = false;
            }
            // True for LOADING, EMPTY, or FAIL with null data. For example, FAIL with null data
            // gives loadingOrEmpty false and failWithoutData true, so rootVisible and
            // failViewVisible are both true.
            if ((dirtyFlags & 0xaL) != 0) {

                    // read loadingOrEmpty ? true : failWithoutData
                    rootVisible = ((loadingOrEmpty) ? (true) : (failWithoutData));
            }
            // The string is compared only when failWithoutData is false (bit 0x400);
            // TextUtils.equals treats a null errorMessage as unequal.
            if ((dirtyFlags & 0x400L) != 0) {

                    // read errorMessage == "net::ERR_INTERNET_DISCONNECTED"
                    errorMessageEqualsNetERRINTERNETDISCONNECTED = TextUtils.equals(errorMessage, "net::ERR_INTERNET_DISCONNECTED");
            }
            // For FAIL with data present and errorMessage equal to that string, failViewVisible is
            // true while rootVisible stays false.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read failWithoutData ? true : errorMessage == "net::ERR_INTERNET_DISCONNECTED"
                    failViewVisible = ((failWithoutData) ? (true) : (errorMessageEqualsNetERRINTERNETDISCONNECTED));
            }
        // Loading, root and empty visibility depend only on pageState, so they are applied under
        // the 0xa mask; each flag is handed to ViewClickHelper.setVisibleGone.
        if ((dirtyFlags & 0xaL) != 0) {
            ViewClickHelper.setVisibleGone(this.loadingPage.getRoot(), pageStateStatusLOADING);
            ViewClickHelper.setVisibleGone(this.rootLayout, rootVisible);
            ViewClickHelper.setVisibleGone(this.emptyPage.getRoot(), pageStateStatusEMPTY);
            // The empty page gets pageState, so its icon and message follow the same state.
            this.emptyPage.setPageState(pageState);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Fail-page visibility also depends on errorMessage, hence the wider 0xe mask.
            ViewClickHelper.setVisibleGone(this.failPage.getRoot(), failViewVisible);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // pageData goes to the fail page whenever it or the refresh bit changed.
            this.failPage.setPageData(pageData);
        }
        // Runs each child's pending bindings now, so the children's views are updated in the same
        // pass as this layout.
        executeBindingsOn(loadingPage);
        executeBindingsOn(failPage);
        executeBindingsOn(emptyPage);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pageData
        flag 1 (0x2L): pageState
        flag 2 (0x4L): errorMessage
        flag 3 (0x8L): null
        flag 4 (0x10L): pageState.status == com.garrilix.common.network.Status.LOADING is false
        flag 5 (0x20L): pageState.status == com.garrilix.common.network.Status.LOADING is true
        flag 6 (0x40L): loadingOrEmpty is false
        flag 7 (0x80L): loadingOrEmpty is true
        flag 8 (0x100L): pageState.status == com.garrilix.common.network.Status.FAIL is false
        flag 9 (0x200L): pageState.status == com.garrilix.common.network.Status.FAIL is true
        flag 10 (0x400L): failWithoutData is false
        flag 11 (0x800L): failWithoutData is true
    flag mapping end*/
}
