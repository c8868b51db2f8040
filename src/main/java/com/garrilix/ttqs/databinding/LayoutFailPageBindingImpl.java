/*
 * Shows a network error on the fail layout and turns a tap into a reload request. setNetworkError
 * and setPageData store their value and mark dirty bits, then ask for a rebind. executeBindings
 * later copies the error message, or a fixed fallback text when it is empty, into titleTextView,
 * and attaches the click callback once. A tap goes through _internalCallbackOnClick to reloadData
 * on whatever pageData holds at that moment. Setters and executeBindings share mDirtyFlags, and
 * every read or write of it happens under the instance lock.
 */
package com.garrilix.ttqs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.common.network.PageViewModel;
import com.garrilix.ttqs.R;
import com.garrilix.ttqs.BR;

import unnamed.ClickHandler;

/**
 * Binds the fail-page layout: shows the error message in titleTextView and makes a tap on
 * messageTextView call reloadData on the page data. Dirty bits: 0x1 retry handler, 0x2 network error,
 * 0x4 full invalidate.
 */
public class LayoutFailPageBindingImpl extends LayoutFailPageBinding implements ClickHandler.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the view with id iv is mapped by id, into slot 3 of the bindings array; slots 0 to
        // 2 hold the root and the two text views that the constructor casts and untags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv, 3);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    // Fields
    private long mDirtyFlags = -1L;

    public LayoutFailPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: slots 0 to 3, as read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutFailPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared once the views are mapped, so they are null afterwards.
        this.mRootLayout.setTag(null);
        this.titleTextView.setTag(null);
        this.messageTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickHandler(this, 1);
        // Starts with the full-invalidate bit (0x4), so the first pass both sets the title text
        // and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps a setter on another thread from racing with executeBindings, which reads
        // and zeroes the same flags.
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids are matched as they stand: the callback id carries the page data, the text id
        // carries the error result, and any other id leaves this binding unchanged and returns
        // false.
        if (BR.callback == variableId) {
            setPageData((PageViewModel) variable);
        }
        else if (BR.text == variableId) {
            setNetworkError((com.garrilix.common.network.ApiResult) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNetworkError(@Nullable com.garrilix.common.network.ApiResult NetworkError) {
        // Bit 0x2 makes the next pass recompute the title; notifyPropertyChanged tells observers
        // of this binding, and requestRebind schedules executeBindings.
        this.pageState = NetworkError;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    public void setPageData(@Nullable PageViewModel retryHandler) {
        this.pageData = retryHandler;
        synchronized(this) {
            // Bit 0x1 drives no binding step; _internalCallbackOnClick reads pageData at tap time, so the new
            // handler needs no rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    /**
     * @return true if the data / variable changed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and there is never a field
        // change to report.
        return false;
    }


    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a setter that runs during this
        // pass marks a new rebind and is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean textUtilsEmptyTextValue = false;
        com.garrilix.common.network.ApiResult networkError = pageState;
        java.lang.String networkErrorMessage = null;
        java.lang.String textValue = null;

        // Mask 0x6 matches either a new error result (0x2) or a full invalidate (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

                // read networkError.message
                if (networkError != null) {
                    // A null result leaves the message null, and that takes the fallback path
                    // below.
                    networkErrorMessage = networkError.getMessage();
                }


                // read TextUtils.isEmpty(text)
                textUtilsEmptyTextValue = android.text.TextUtils.isEmpty(networkErrorMessage);
            if((dirtyFlags & 0x6L) != 0) {
                if(textUtilsEmptyTextValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read TextUtils.isEmpty(text) ? "网络不佳，请检查网络设置再重试" : text
            textValue = textUtilsEmptyTextValue ? "网络不佳，请检查网络设置再重试" : networkErrorMessage;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: a message of null or "" gives the fixed fallback text, while "Timeout" is
            // shown as is; when neither 0x2 nor 0x4 is set this call is skipped and the old text
            // stays.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, textValue);
        }
        // Only a full invalidate attaches the listener, so it is set after construction and not
        // again on each error change; the same mCallback instance is reused.
        if ((dirtyFlags & 0x4L) != 0) {

            this.messageTextView.setOnClickListener(mCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // pageData is read at tap time, so a tap before setPageData, or after it was set to null,
        // does nothing.
        com.garrilix.common.network.PageViewModel pageData = this.pageData;
        boolean pageDataJavaLangObjectNull = false;



        pageDataJavaLangObjectNull = (pageData) != (null);
        if (pageDataJavaLangObjectNull) {


            pageData.reloadData();
        }
    }
}
