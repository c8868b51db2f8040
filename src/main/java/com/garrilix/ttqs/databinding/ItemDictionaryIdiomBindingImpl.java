/*
 * Fills wordTextView from the bound IdiomItem by joining its four words with newlines. Changes are
 * tracked in mDirtyFlags: bit 0x1 means the item changed and bit 0x2 means a full refresh. setItem
 * and invalidateAll each set a bit and request a rebind. executeBindings later takes and clears
 * the bits under the object lock, and rebuilds the text only when either bit was set.
 */
package com.garrilix.ttqs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garrilix.common.bean.IdiomItem;
import com.garrilix.ttqs.BR;

public class ItemDictionaryIdiomBindingImpl extends ItemDictionaryIdiomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemDictionaryIdiomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps one tagged view out of root; index 0 of the resulting array is the text view passed
        // to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemDictionaryIdiomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[0]
            );
        // Clears the tag that mapBindings used to locate the view, now that the view is held in a
        // field.
        this.wordTextView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes the text even if setItem is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 bit is dropped; 0x2 alone still
                // passes the 0x3 test in executeBindings, so nothing is skipped.
                mDirtyFlags = 0x2L;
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
        // Only the BR.RESOURCE id is accepted, and its value must be an IdiomItem or the cast
        // throws; every other id returns false.
        if (BR.RESOURCE == variableId) {
            setItem((IdiomItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable IdiomItem item) {
        this.idiomItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.RESOURCE);
        // Schedules executeBindings rather than running it now, so several setter calls can be
        // folded into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the base receives a count of 0), so there is no
        // field change to handle.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step; a setter that runs while binding is
            // under way sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String word4 = null;
        java.lang.String word3 = null;
        java.lang.String word2 = null;
        java.lang.String word1AndNewline = null;
        java.lang.String word1AndWord2 = null;
        java.lang.String wordContent = null;
        IdiomItem resource = idiomItem;

        String word1 = null;
        if ((dirtyFlags & 0x3L) != 0) {

                // Words A, B, C and D give the text A\nB\nC\nD. With a null item all four words
                // stay null, and string concatenation turns each into the text null, giving
                // null\nnull\nnull\nnull.
                if (resource != null) {
                    // read resource.word1
                    word1 = resource.getWord1();
                    // read resource.word4
                    word4 = resource.getWord4();
                    // read resource.word3
                    word3 = resource.getWord3();
                    // read resource.word2
                    word2 = resource.getWord2();
                }


                // read resource.word1 + "\n"
                word1AndNewline = ((word1) + ("\n"));


                // read (resource.word1 + "\n") + resource.word2
                word1AndWord2 = ((word1AndNewline) + (word2));


                // read ((resource.word1 + "\n") + resource.word2) + "\n"
                wordContent = ((word1AndWord2) + ("\n"));


            // read (((resource.word1 + "\n") + resource.word2) + "\n") + resource.word3
            wordContent = ((wordContent) + (word3));


            // read ((((resource.word1 + "\n") + resource.word2) + "\n") + resource.word3) + "\n"
            wordContent = ((wordContent) + ("\n"));


            // read (((((resource.word1 + "\n") + resource.word2) + "\n") + resource.word3) + "\n") + resource.word4
            wordContent = ((wordContent) + (word4));

        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Skipped when neither bit was set, leaving the previous text on screen.
            TextViewBindingAdapter.setText(this.wordTextView, wordContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resource
        flag 1 (0x2L): null
    flag mapping end*/
}
