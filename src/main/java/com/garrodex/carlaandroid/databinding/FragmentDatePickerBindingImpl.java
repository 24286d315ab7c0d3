/*
 * Keeps two TextViews of the date picker layout showing the view model's formatted pickup and
 * drop-off dates, with a fallback string when either value is null. Each LiveData change sets a
 * bit in mDirtyFlags through onFieldChange. executeBindings takes and clears the bits, re-reads
 * only the affected LiveData, re-registers the observers and writes the resulting text. setVm and
 * invalidateAll set bits that both sections test, so they refresh both labels.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrodex.carlaandroid.R;

public class FragmentDatePickerBindingImpl extends FragmentDatePickerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no binding expression go to slots 3 to 6, matching the casts passed
        // to the superclass.
        sViewsWithIds.put(R.id.calendarTop, 3);
        sViewsWithIds.put(R.id.pickedDatesClear, 4);
        sViewsWithIds.put(R.id.pickedDatesButton, 5);
        sViewsWithIds.put(R.id.datePicker, 6);
    }
    /**
     * Shows the pickup date, or the pickup string resource when the value is null.
     */
    private final android.widget.TextView mboundView1;
    /**
     * Shows the drop-off date, or the drop_off string resource when the value is null.
     */
    private final android.widget.TextView mboundView2;
    /**
     * Bits: 0x1 pickup LiveData, 0x2 drop-off LiveData, 0x4 view model, 0x8 full rebind; the
     * constructor's invalidateAll replaces the all-ones start value with 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDatePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDatePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 LiveData slots, matching cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.savvi.rangedatepicker.CalendarPickerView) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            );
        this.calendarWholeLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both 0xd and 0xe, so this one bit redoes both labels.
                mDirtyFlags = 0x8L;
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
        // Only id 90 is accepted, and it goes to setVm; any other id returns false.
        if (90 == variableId) {
            setVm((com.garrodex.carlaandroid.ui.loc_date_time.DatePickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.garrodex.carlaandroid.ui.loc_date_time.DatePickerViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 lies in both masks, so a new model makes both labels re-read its LiveData
            // and register on it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the pickup LiveData and slot 1 the drop-off LiveData, as registered in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPickupDateFormatted((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmDropOffDateFormatted((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPickupDateFormatted(androidx.lifecycle.LiveData<java.lang.String> VmPickupDateFormatted, int fieldId) {
        // Only fieldId 0 marks the bit and returns true, which makes the base class request a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDropOffDateFormatted(androidx.lifecycle.LiveData<java.lang.String> VmDropOffDateFormatted, int fieldId) {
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
        // Copy and clear happen under the lock, so changes that arrive mid-pass set bits for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> vmPickupDateFormatted = null;
        androidx.lifecycle.LiveData<java.lang.String> vmDropOffDateFormatted = null;
        boolean vmPickupDateFormattedNullableValueNull = false;
        com.garrodex.carlaandroid.ui.loc_date_time.DatePickerViewModel vm = mVm;
        java.lang.String vmPickupDateFormattedNullableValueNullVmPickupDateFormattedVmPickupDateFormattedGetRootResourcesGetStringVmPickupDateFormattedValue = null;
        java.lang.String vmPickupDateFormattedNullableValueNullVmDropOffDateFormattedValueVmDropOffDateFormattedGetStringDropOff = null;
        java.lang.String vmPickupDateFormattedNullableValue = null;
        boolean vmDropOffDateFormattedValueNull = false;
        java.lang.String vmDropOffDateFormattedNullableValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is pickup, view model or full rebind. Example: a drop-off change alone (0x2)
            // skips this section and leaves the pickup label untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.pickupDateFormatted
                        vmPickupDateFormatted = vm.getPickupDateFormatted();
                    }
                    // Registering null drops any earlier observer in slot 0.
                    updateLiveDataRegistration(0, vmPickupDateFormatted);


                    if (vmPickupDateFormatted != null) {
                        // read vm.pickupDateFormatted.value
                        vmPickupDateFormattedNullableValue = vmPickupDateFormatted.getValue();
                    }


                    // The value also stays null when the model or its LiveData is missing, so
                    // those cases show the fallback string too.
                    vmPickupDateFormattedNullableValueNull = (vmPickupDateFormattedNullableValue) == (null);
                if((dirtyFlags & 0xdL) != 0) {
                    if(vmPickupDateFormattedNullableValueNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.dropOffDateFormatted
                        vmDropOffDateFormatted = vm.getDropOffDateFormatted();
                    }
                    updateLiveDataRegistration(1, vmDropOffDateFormatted);


                    if (vmDropOffDateFormatted != null) {
                        // read vm.dropOffDateFormatted.value
                        vmDropOffDateFormattedNullableValue = vmDropOffDateFormatted.getValue();
                    }


                    vmDropOffDateFormattedValueNull = (vmDropOffDateFormattedNullableValue) == (null);
                if((dirtyFlags & 0xeL) != 0) {
                    if(vmDropOffDateFormattedValueNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
        }
        // A null drop-off value gives the drop_off string from mboundView2's resources; a non-null
        // value is shown as it is.
        if ((dirtyFlags & 0xeL) != 0) {

                // read (vm.dropOffDateFormatted.value == null) ? @string/drop_off : vm.dropOffDateFormatted.value
                vmPickupDateFormattedNullableValueNullVmDropOffDateFormattedValueVmDropOffDateFormattedGetStringDropOff = ((vmDropOffDateFormattedValueNull) ? (mboundView2.getResources().getString(R.string.drop_off)) : (vmDropOffDateFormattedNullableValue));
        }

        if ((dirtyFlags & 0xdL) != 0) {

            // Same choice for pickup, using the pickup string from mboundView1's resources.
            if(vmPickupDateFormattedNullableValueNull) {
                    vmPickupDateFormattedNullableValueNullVmPickupDateFormattedVmPickupDateFormattedGetRootResourcesGetStringVmPickupDateFormattedValue = mboundView1.getResources().getString(R.string.pickup);
            }
            else {
                    vmPickupDateFormattedNullableValueNullVmPickupDateFormattedVmPickupDateFormattedGetRootResourcesGetStringVmPickupDateFormattedValue = vmPickupDateFormattedNullableValue;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Each label is written only when its own mask matches, so a change to one label never
            // rewrites the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmPickupDateFormattedNullableValueNullVmPickupDateFormattedVmPickupDateFormattedGetRootResourcesGetStringVmPickupDateFormattedValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmPickupDateFormattedNullableValueNullVmDropOffDateFormattedValueVmDropOffDateFormattedGetStringDropOff);
        }
    }
}
