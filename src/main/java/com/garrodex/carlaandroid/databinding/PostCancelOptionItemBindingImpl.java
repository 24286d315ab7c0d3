/*
 * Implements the option item binding by mapping the inflated view tree into fields and recording
 * which inputs changed as bits in mDirtyFlags. The setters and the change callbacks from the
 * included layouts only set bits and request a rebind. executeBindings later takes and clears
 * those bits under a lock. It then updates only the views whose inputs changed, turning the
 * CancellationOption into the description text and the visibility of the two included layouts and
 * the text, and passing the GuidedTreeMode to the choice layout. Finally it runs the pending
 * bindings of both included layouts.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.models.guided_tree.GuidedTreeMode;
import com.garrodex.carlaandroid.models.post_cancel.CancellationOption;

public class PostCancelOptionItemBindingImpl extends PostCancelOptionItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The four slots match the bindings array. Slot 0 is the root ConstraintLayout, which
        // holds both includes, and option_choice and option_checkbox fill slots 2 and 3, the same
        // indices the private constructor casts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"option_choice", "option_checkbox"},
            new int[] {2, 3},
            new int[] {R.layout.option_choice,
                R.layout.option_checkbox});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PostCancelOptionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the four views in slot order; slot
        // 1 is the description TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PostCancelOptionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two local fields are the included bindings, observed as ids 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.garrodex.carlaandroid.databinding.OptionCheckboxBinding) bindings[3]
            , (com.garrodex.carlaandroid.databinding.OptionChoiceBinding) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Registering the includes ties them to this binding, so their pending updates run inside
        // this binding's executeBindings.
        setContainedBinding(this.checkboxLayout);
        setContainedBinding(this.choiceLayout);
        // The tags used to find views during mapping are cleared once the views are captured.
        this.descriptionText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 passes both masks in executeBindings (0x10 & 0x14 and 0x10 & 0x18 are both
                // non-zero), so a full pass runs every branch.
                mDirtyFlags = 0x10L;
        }
        choiceLayout.invalidateAll();
        checkboxLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only this binding's flags; each include reports its own pending state.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (choiceLayout.hasPendingBindings()) {
            return true;
        }
        if (checkboxLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 routes to the option and 27 to the mode, the same ids their setters notify with.
        // Any other id returns false, and a value of the wrong type fails the cast.
        if (10 == variableId) {
            setCancellationOption((CancellationOption) variable);
        }
        else if (27 == variableId) {
            setGuidedTreeMode((GuidedTreeMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCancellationOption(@Nullable CancellationOption CancellationOption) {
        // Stores first, then sets flag 0x4 under the lock, notifies id 10 and requests a rebind;
        // the views change only later, in executeBindings.
        this.mCancellationOption = CancellationOption;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setGuidedTreeMode(@Nullable GuidedTreeMode GuidedTreeMode) {
        this.mGuidedTreeMode = GuidedTreeMode;
        synchronized(this) {
            // Flag 0x8 only reaches the choice layout's mode, through mask 0x18.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed down so the included layouts observe with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        choiceLayout.setLifecycleOwner(lifecycleOwner);
        checkboxLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids other than the two local fields fall through and return false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeChoiceLayout((com.garrodex.carlaandroid.databinding.OptionChoiceBinding) object, fieldId);
            case 1 :
                return onChangeCheckboxLayout((com.garrodex.carlaandroid.databinding.OptionCheckboxBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChoiceLayout(com.garrodex.carlaandroid.databinding.OptionChoiceBinding ChoiceLayout, int fieldId) {
        // Only fieldId 0 marks this include dirty and returns true; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckboxLayout(com.garrodex.carlaandroid.databinding.OptionCheckboxBinding CheckboxLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock. A setter that runs during this pass sets a
            // fresh flag and requests another pass instead of having its flag wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxModelIsCheckboxOptionViewVisible = 0;
        int androidxDatabindingViewDataBindingSafeUnboxModelIsChoiceOptionViewVisible = 0;
        java.lang.String modelDescription = null;
        boolean modelIsChoiceOption = false;
        int androidxDatabindingViewDataBindingSafeUnboxModelDescriptionViewVisible = 0;
        boolean modelIsCheckboxOption = false;
        // Read once into locals so the whole pass uses one consistent value even if a setter
        // replaces the field meanwhile.
        com.garrodex.carlaandroid.models.post_cancel.CancellationOption modelCancellationOption = mCancellationOption;
        com.garrodex.carlaandroid.models.guided_tree.GuidedTreeMode modelGuidedTreeMode = mGuidedTreeMode;

        if ((dirtyFlags & 0x14L) != 0) {


            // With a null option both booleans stay false and the description stays null, so both
            // includes and the text end up GONE. For example, isChoiceOption true with
            // isCheckboxOption false shows only the choice layout.
            if (modelCancellationOption != null) {
                // read cancellationOption.isChoiceOption()
                modelIsChoiceOption = modelCancellationOption.isChoiceOption();
                // read cancellationOption.description()
                modelDescription = modelCancellationOption.description();
                // read cancellationOption.isCheckboxOption()
                modelIsCheckboxOption = modelCancellationOption.isCheckboxOption();
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(modelIsChoiceOption) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(modelIsCheckboxOption) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


            // read cancellationOption.isChoiceOption() ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxModelIsChoiceOptionViewVisible = ((modelIsChoiceOption) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            boolean modelDescriptionJavaLangObjectNull = false;
            // read cancellationOption.description() != null
            modelDescriptionJavaLangObjectNull = (modelDescription) != (null);
            // read cancellationOption.isCheckboxOption() ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxModelIsCheckboxOptionViewVisible = ((modelIsCheckboxOption) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


            if((dirtyFlags & 0x14L) != 0) {
                if(modelDescriptionJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            // read cancellationOption.description() != null ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxModelDescriptionViewVisible = ((modelDescriptionJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Both includes receive the same option, and their root visibility is set here rather
            // than inside them.
            this.checkboxLayout.setCancellationOption(modelCancellationOption);
            this.checkboxLayout.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelIsCheckboxOptionViewVisible);
            this.choiceLayout.setCancellationOption(modelCancellationOption);
            this.choiceLayout.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelIsChoiceOptionViewVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, modelDescription);
            this.descriptionText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelDescriptionViewVisible);
        }
        // Only the choice layout takes the mode.
        if ((dirtyFlags & 0x18L) != 0) {

            this.choiceLayout.setGuidedTreeMode(modelGuidedTreeMode);
        }
        // Runs after the inputs above are set, so the includes bind the new values in this same
        // pass.
        executeBindingsOn(choiceLayout);
        executeBindingsOn(checkboxLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): choiceLayout
        flag 1 (0x2L): checkboxLayout
        flag 2 (0x4L): cancellationOption
        flag 3 (0x8L): guidedTreeMode
        flag 4 (0x10L): null
        flag 5 (0x20L): cancellationOption.description() != null ? View.VISIBLE : View.GONE
        flag 6 (0x40L): cancellationOption.description() != null ? View.VISIBLE : View.GONE
        flag 7 (0x80L): cancellationOption.isChoiceOption() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): cancellationOption.isChoiceOption() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): cancellationOption.isCheckboxOption() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): cancellationOption.isCheckboxOption() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
