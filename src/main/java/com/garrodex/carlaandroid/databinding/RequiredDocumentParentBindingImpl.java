/*
 * Connects the required document variable to the included document_layout binding. The constructor
 * maps the root, the include and the selector into a three-slot array, registers the include as
 * local field 0, and calls invalidateAll. Setters and changes in the include set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock and
 * pushes the document into the include when its own bit or the full-invalidate bit is set. It then
 * runs the include's bindings, and lifecycle owner, invalidation and pending checks are forwarded
 * so parent and child stay in step.
 */
package com.garrodex.carlaandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.models.PaymentCardInfoElement;

public class RequiredDocumentParentBindingImpl extends RequiredDocumentParentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits in the view at index 0, the root RelativeLayout, is named
        // document_layout and lands in bindings slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"document_layout"},
            new int[] {1},
            new int[] {R.layout.document_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.documentPopupSelector, 2);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public RequiredDocumentParentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RequiredDocumentParentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included binding, which setContainedBinding below registers as
        // field 0 so its changes reach onFieldChange.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (DocumentLayoutBinding) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.requiredDocumentView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the include as well makes a full rebind refresh its views too, not only
        // this binding's.
        requiredDocumentView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the include counts even when this binding's flags are clear.
        if (requiredDocumentView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 59 is the same id setRequiredDocument passes to notifyPropertyChanged; any other id
        // returns false so the caller knows it was not handled here.
        if (59 == variableId) {
            setRequiredDocument((PaymentCardInfoElement) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRequiredDocument(@Nullable PaymentCardInfoElement RequiredDocument) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mRequiredDocument = RequiredDocument;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        requiredDocumentView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRequiredDocumentView((DocumentLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 from the include sets flag 0x1, making hasPendingBindings true; any other
     * field id is ignored and returns false.
     */
    private boolean onChangeRequiredDocumentView(DocumentLayoutBinding RequiredDocumentView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter running after this point
            // sets a fresh bit and requests another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentCardInfoElement requiredDocument = mRequiredDocument;
        // Mask 0x6 covers the variable bit 0x2 and the full-invalidate bit 0x4. After
        // setRequiredDocument, the flags are 0x2 and the document is pushed; a change only in the
        // include leaves 0x1, and 0x1 & 0x6 is 0, so the push is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            requiredDocumentView.setRequiredDocument(requiredDocument);
        }
        // Runs whatever the flags, so changes pending inside the include are applied even when
        // nothing here was dirty.
        executeBindingsOn(requiredDocumentView);
    }
    /**
     * The initial value is overwritten with 0x4 by invalidateAll in the constructor, and 0x4 is
     * set only by invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): requiredDocumentView
        flag 1 (0x2L): requiredDocument
        flag 2 (0x4L): null
    flag mapping end*/
}
