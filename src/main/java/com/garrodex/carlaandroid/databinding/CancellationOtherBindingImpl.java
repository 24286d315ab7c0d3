/*
 * Binds the cancellation-reason screen to a CancellationOtherViewModel. The text field is tied
 * both ways to the model's reasonText LiveData, the progress bar follows its loadingVisibility
 * LiveData, and two click targets call back into the model. Setters and LiveData observers set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes those bits in one snapshot
 * and refreshes only the views they cover. Typed text flows back through
 * cancellationReasonTextandroidTextAttrChanged into the LiveData, and that change comes back
 * around as a fresh rebind.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrodex.carlaandroid.R;

/**
 * Implements the callback Listener so both click wrappers funnel into _internalCallbackOnClick,
 * each carrying its own source id.
 */
public class CancellationOtherBindingImpl extends CancellationOtherBinding implements com.garrodex.carlaandroid.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots 5, 6 and 7 of the bindings array, for views that carry ids
        // but no binding expressions. Slots 0 to 4 are filled from the layout's binding tags,
        // which the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cancellationReasonScroll, 5);
        sViewsWithIds.put(R.id.continueCancellationLayout, 6);
        sViewsWithIds.put(R.id.continueCancellationButton, 7);
    }
    /**
     * Wrapper with source id 1, attached to the toolbar's navigation button.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Wrapper with source id 2, attached to goToCancellation.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback16;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener cancellationReasonTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getReasonText()
            //         is vm.getReasonText().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cancellationReasonText);
            // vm.getReasonText()
            androidx.lifecycle.MutableLiveData<java.lang.String> vmReasonText = null;
            // vm
            com.garrodex.carlaandroid.ui.cancellation.CancellationOtherViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getReasonText() != null
            boolean vmReasonTextJavaLangObjectNull = false;



            // If the model or its LiveData is missing, the typed text is dropped rather than
            // stored. Edits made before setVm therefore reach nowhere.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmReasonText = vm.getReasonText();

                vmReasonTextJavaLangObjectNull = (vmReasonText) != (null);
                if (vmReasonTextJavaLangObjectNull) {




                    // setValue makes the LiveData observer set bit 0x1 and request a rebind, which
                    // writes the same text back. TextViewBindingAdapter.setText leaves the view
                    // alone when the text is unchanged, so this loop does not disturb typing.
                    vmReasonText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // State field definitions
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CancellationOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an array of 8 views, indexed by tag
        // or by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CancellationOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields. It matches ids 0 and 1 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ScrollView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the binding tags once the views have been located, so the tags are not mistaken
        // for app data.
        this.cancellationReasonProgressBar.setTag(null);
        this.cancellationReasonText.setTag(null);
        this.cancellationReasonToolbar.setTag(null);
        this.goToCancellation.setTag(null);
        this.mainContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x10 lies inside the masks 0x15, 0x16 and 0x10, so the next
            // pass redoes every view.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 90 routes to setVm and id 8 routes to setCancelArgs. Any other id returns
        // false, telling the caller this layout has no such variable.
        if (90 == variableId) {
            setVm((com.garrodex.carlaandroid.ui.cancellation.CancellationOtherViewModel) variable);
        }
        else if (8 == variableId) {
            setCancelArgs((com.garrodex.carlaandroid.models.car.CancellationArgs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.garrodex.carlaandroid.ui.cancellation.CancellationOtherViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells property observers of this binding that variable 90 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setCancelArgs(@Nullable com.garrodex.carlaandroid.models.car.CancellationArgs CancelArgs) {
        // Only stores the args. No dirty bit is set and no rebind is requested, and
        // executeBindings never reads them.
        this.mCancelArgs = CancelArgs;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateLiveDataRegistration: 0 for reasonText, 1
        // for loadingVisibility. Returning true means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmReasonText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmLoadingVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmReasonText(androidx.lifecycle.MutableLiveData<java.lang.String> VmReasonText, int fieldId) {
        // Only a whole-value change (fieldId 0) marks reasonText dirty. Other ids return false and
        // cause no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    /**
     * Same rule as onChangeVmReasonText, but it sets bit 0x2 so that only the progress bar is
     * refreshed.
     */
    private boolean onChangeVmLoadingVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLoadingVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change that arrives during this pass sets
        // new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm
        com.garrodex.carlaandroid.ui.cancellation.CancellationOtherViewModel Vm = mVm;
        // vm.reasonText.getValue()
        java.lang.String VmReasonTextGetValue = null;
        // vm.reasonText
        androidx.lifecycle.MutableLiveData<java.lang.String> VmReasonText = null;
        // vm.loadingVisibility.getValue()
        java.lang.Boolean VmLoadingVisibilityGetValue = null;
        // vm.loadingVisibility
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLoadingVisibility = null;
        // vm.loadingVisibility.getValue() ? View.VISIBLE : View.INVISIBLE
        int VmLoadingVisibilityGetValueViewVISIBLEViewINVISIBLE = 0;

        // 0x17 covers bits 0x1, 0x2, 0x4 and 0x10. Example: if only loadingVisibility changed, the
        // flags are 0x2. Then 0x2 & 0x15 is 0, so the text branch is skipped, while 0x2 & 0x16 is
        // nonzero, so the visibility branch runs.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                        if (Vm != null) {
                            // read vm.reasonText
                            VmReasonText = Vm.getReasonText();
                        }
                        // Runs even when Vm is null. Registering null drops the observer on the
                        // previous model's LiveData.
                        updateLiveDataRegistration(0, VmReasonText);


                        if (VmReasonText != null) {
                            // read vm.reasonText.getValue()
                            VmReasonTextGetValue = VmReasonText.getValue();
                        }
                    }
            if ((dirtyFlags & 0x16L) != 0) {

                        if (Vm != null) {
                            // read vm.loadingVisibility
                            VmLoadingVisibility = Vm.getLoadingVisibility();
                        }
                        // Same re-registration for slot 1. Swapping models moves the observer to
                        // the new loadingVisibility.
                        updateLiveDataRegistration(1, VmLoadingVisibility);


                        if (VmLoadingVisibility != null) {
                            // read vm.loadingVisibility.getValue()
                            VmLoadingVisibilityGetValue = VmLoadingVisibility.getValue();
                        }
                        // A null or missing value counts as false. The bar then becomes INVISIBLE,
                        // which still keeps its layout space.
                        if (((VmLoadingVisibilityGetValue)!=null?(VmLoadingVisibilityGetValue):false)) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }

                        // read vm.loadingVisibility.getValue() ? View.VISIBLE : View.INVISIBLE
                        VmLoadingVisibilityGetValueViewVISIBLEViewINVISIBLE = ((VmLoadingVisibilityGetValue)!=null?(VmLoadingVisibilityGetValue):false) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.cancellationReasonProgressBar.setVisibility(VmLoadingVisibilityGetValueViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancellationReasonText, VmReasonTextGetValue);
        }
        // Runs only on a full refresh. setVm alone does not re-attach the watcher or listeners,
        // because they read mVm at event time.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cancellationReasonText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cancellationReasonTextandroidTextAttrChanged);
            this.cancellationReasonToolbar.setNavigationOnClickListener(mCallback15);
            this.goToCancellation.setOnClickListener(mCallback16);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        com.garrodex.carlaandroid.ui.cancellation.CancellationOtherViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        switch(sourceId) {
            // Source id 2 comes from mCallback16 on goToCancellation.
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.requestCancellationTerms();
                }
                break;
            }
            // Source id 1 comes from mCallback15 on the toolbar navigation button. The clicked
            // view is passed through to onBackPressed.
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onBackPressed(callbackArg_0);
                }
                break;
            }
        }
    }
}
