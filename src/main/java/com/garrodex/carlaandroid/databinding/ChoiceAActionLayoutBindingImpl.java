/*
 * Concrete binding for choice_a_action_layout that resolves the four child views into fixed slots
 * and tracks pending work with a single dirty-flag word. The constructor maps the views, clears
 * the root's tag, registers this binding on the root and calls invalidateAll, which sets a flag
 * and requests a rebind. executeBindings later only clears the flags, because no view here reads
 * the variable. setVariable routes the vm id to setVm, which stores the model without marking
 * anything dirty.
 */
package com.garrodex.carlaandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;

public class ChoiceAActionLayoutBindingImpl extends ChoiceAActionLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child id to its slot in the array that mapBindings fills; slot 0 is the root,
        // so the array passed below has five slots, root plus four children.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.choiceActionTitle, 1);
        sViewsWithIds.put(R.id.titleDivider, 2);
        sViewsWithIds.put(R.id.choiceCamera, 3);
        sViewsWithIds.put(R.id.choicePhotoOrFile, 4);
    }
    /**
     * -1 sets every bit, so hasPendingBindings already reports true before the constructor reaches
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ChoiceAActionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChoiceAActionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the parameter order: the divider is slot 2 but the last
        // argument, while the camera and photo-or-file texts are slots 3 and 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag links the root to this binding, so a later bind call on the same view finds
        // this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The write happens under the same lock that hasPendingBindings and
                // executeBindings use, so no reader sees a half-finished update.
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
        // 90 is the generated variable id of "vm"
        if (90 == variableId) {
            setVm((com.garrodex.carlaandroid.ui.post_cancel.DocumentUploadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.garrodex.carlaandroid.ui.post_cancel.DocumentUploadViewModel Vm) {
        // Only the field is stored; no flag is set and no rebind is requested, so changing the
        // model alone does not schedule executeBindings.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding watches no observable fields, so returning false means no field change ever
        // marks it dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing bindings reduces to clearing the flags,
            // after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
