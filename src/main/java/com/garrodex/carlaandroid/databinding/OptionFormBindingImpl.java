/*
 * Implements the form field binding over two slots, the card and the text input. setFormField and
 * invalidateAll set a dirty bit and request a rebind. executeBindings then copies and clears the
 * mask under the lock and applies three things: the field's hint resource, single- or multi-line
 * mode, and a card height chosen by a helper from the field. With no field set, the hint id is 0
 * and the input is single-line.
 */
package com.garrodex.carlaandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class OptionFormBindingImpl extends OptionFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public OptionFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: 0 root card, 1 text input, both found through binding tags rather than ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private OptionFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            );
        this.formEditText.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Dirties all so the first pass applies defaults before any field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, covered by the 0x3 mask in executeBindings.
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
        // 25 is the formField variable id, the same id sent to notifyPropertyChanged; other ids
        // return false.
        if (25 == variableId) {
            setFormField((com.garrodex.carlaandroid.models.post_cancel.FormField) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFormField(@Nullable com.garrodex.carlaandroid.models.post_cancel.FormField FormField) {
        this.mFormField = FormField;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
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
            // Clearing under the lock lets a concurrent setFormField raise a new bit for the next
            // pass.
            mDirtyFlags = 0;
        }
        com.garrodex.carlaandroid.models.post_cancel.FormField formField = mFormField;
        int formFieldHintText = 0;
        boolean formFieldEqualsMESSAGE = false;
        boolean formFieldEqualsMESSAGEFormFieldSingleLineFBoolean = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null field leaves the hint id at 0.
                if (formField != null) {
                    // read formField.hintText
                    formFieldHintText = formField.getHintText();
                }


                // read formField == FormField.MESSAGE
                formFieldEqualsMESSAGE = (formField) == (com.garrodex.carlaandroid.models.post_cancel.FormField.MESSAGE);


                // read (formField == FormField.MESSAGE) ? false : true
                formFieldEqualsMESSAGEFormFieldSingleLineFBoolean = ((formFieldEqualsMESSAGE) ? (false) : (true));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.garrodex.carlaandroid.utils.BindingAdapters.setHint(this.formEditText, formFieldHintText);
            this.formEditText.setSingleLine(formFieldEqualsMESSAGEFormFieldSingleLineFBoolean);
            // The helper receives the field itself, possibly null, and sizes the card from it.
            com.garrodex.carlaandroid.utils.BindingAdapters.setLayoutHeightForFormFields(this.mboundView0, formField);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): formField
        flag 1 (0x2L): null
    flag mapping end*/
}
