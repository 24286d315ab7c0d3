/*
 * Implements the document row binding. Setting requiredDocument flags it dirty, and
 * executeBindings then writes the element's name as the text of documentItem. It also sets, at the
 * start of that view, the drawable that DocumentType.getResId picks from the element's type. The
 * dirty bits are 0x1 for the element and 0x2 for a full refresh, read and cleared under the
 * object's monitor.
 */
package com.garrodex.carlaandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.models.PaymentCardInfoElement;

public class DocumentLayoutBindingImpl extends DocumentLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings fills the one-slot array from the layout, and slot 0, the
        // only one, becomes documentItem.
        sViewsWithIds = null;
    }

    public DocumentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DocumentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.documentItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 59 is the variable id accepted for requiredDocument and also the id sent by
        // notifyPropertyChanged. Other ids return false and change nothing.
        if (59 == variableId) {
            setRequiredDocument((com.garrodex.carlaandroid.models.PaymentCardInfoElement) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRequiredDocument(@Nullable PaymentCardInfoElement RequiredDocument) {
        this.mRequiredDocument = RequiredDocument;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrodex.carlaandroid.models.PaymentCardInfoElement requiredDocument = mRequiredDocument;
        java.lang.String requiredDocumentName = null;
        int requiredDocumentTypeGetResId = 0;
        com.garrodex.carlaandroid.models.DocumentType requiredDocumentType = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null element leaves name and type null, so the text is cleared and getResId is
                // called with a null type; the icon shown then depends on what getResId returns
                // for null.
                if (requiredDocument != null) {
                    // read requiredDocument.name
                    requiredDocumentName = requiredDocument.getName();
                    // read requiredDocument.type
                    requiredDocumentType = requiredDocument.getType();
                }


                // read DocumentType.getResId(requiredDocument.type)
                requiredDocumentTypeGetResId = com.garrodex.carlaandroid.models.DocumentType.getResId(requiredDocumentType);
        }
        // Text and icon are always written together, so a changed element never leaves an old icon
        // beside new text. Example: after invalidateAll the flags are 0x2, 0x2 & 0x3 is nonzero,
        // and both setters run even if no element was ever set.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentItem, requiredDocumentName);
            com.garrodex.carlaandroid.utils.BindingAdapters.setDrawableStartRes(this.documentItem, requiredDocumentTypeGetResId);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): requiredDocument
        flag 1 (0x2L): null
    flag mapping end*/
}
