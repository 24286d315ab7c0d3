/*
 * Implements the checkbox option binding. It maps the layout's six views into slots and keeps a
 * bit mask of which inputs changed. When the library runs executeBindings, it pushes the
 * CancellationOption's image url, hint and label into the views. Setters and invalidateAll only
 * set bits and request a rebind, and executeBindings snapshots and clears the mask under this
 * object's lock before reading. A null hint hides the inner card at slot 3.
 */
package com.garrodex.carlaandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;

public class OptionCheckboxBindingImpl extends OptionCheckboxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the checkbox is found by resource id, at slot 5. Slots 0 to 4 come from the
        // layout's binding tags, which the constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.optionCheckbox, 5);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView3;

    public OptionCheckboxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: indices 0 through 5 are read in the private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OptionCheckboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 outer card, 1 icon, 2 label, 3 inner card, 4 text field, 5 checkbox. The 0
        // argument means no observable local fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.CheckBox) bindings[5]
            );
        this.checkboxIcon.setTag(null);
        this.checkboxText.setTag(null);
        this.labelText.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.cardview.widget.CardView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills the views even while the
        // option is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. The test in executeBindings masks with 0x3, so it
                // alone triggers every view update.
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
        // 10 is the id of the cancellationOption variable, the same id later passed to
        // notifyPropertyChanged. Any other id returns false, telling the caller this layout has no
        // such variable.
        if (10 == variableId) {
            setCancellationOption((com.garrodex.carlaandroid.models.post_cancel.CancellationOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCancellationOption(@Nullable com.garrodex.carlaandroid.models.post_cancel.CancellationOption CancellationOption) {
        this.mCancellationOption = CancellationOption;
        synchronized(this) {
            // OR keeps bits raised by earlier, still unbound changes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to and no rebind is
        // requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing together under the lock means a setter that runs during binding
        // raises a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cancellationOptionImageUrl = null;
        java.lang.String cancellationOptionLabel = null;
        int cancellationOptionHintTextView31VISIBLEViewGONE = 0;
        com.garrodex.carlaandroid.models.post_cancel.CancellationOption cancellationOption = mCancellationOption;
        java.lang.String cancellationOptionHint = null;
        boolean cancellationOptionHintNotNull = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null option all three strings stay null, so the label and hint clear and
                // the inner card is hidden.
                if (cancellationOption != null) {
                    // read cancellationOption.imageUrl
                    cancellationOptionImageUrl = cancellationOption.imageUrl();
                    // read cancellationOption.hint
                    cancellationOptionHint = cancellationOption.hint();
                    // read cancellationOption.label
                    cancellationOptionLabel = cancellationOption.label();
                }


                // read cancellationOption.hint != null
                cancellationOptionHintNotNull = (cancellationOptionHint) != (null);
            // Bits 0x4 and 0x8 record which visibility branch was taken. They go only into the
            // local copy and are not tested again here.
            if((dirtyFlags & 0x3L) != 0) {
                if(cancellationOptionHintNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read cancellationOption.hint != null ? View.VISIBLE : View.GONE
                cancellationOptionHintTextView31VISIBLEViewGONE = ((cancellationOptionHintNotNull) ? (View.VISIBLE) : (View.GONE));
        }
        // All four views are rewritten together whenever the option bit or the full-refresh bit is
        // set.
        if ((dirtyFlags & 0x3L) != 0) {

            com.garrodex.carlaandroid.utils.BindingAdapters.loadImage(this.checkboxIcon, cancellationOptionImageUrl, null, null, null);
            this.checkboxText.setHint(cancellationOptionHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, cancellationOptionLabel);
            this.mboundView3.setVisibility(cancellationOptionHintTextView31VISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cancellationOption
        flag 1 (0x2L): null
        flag 2 (0x4L): cancellationOption.hint != null ? View.VISIBLE : View.GONE
        flag 3 (0x8L): cancellationOption.hint != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
