/*
 * Keeps the reservations card list screen in step with a ReservationsViewModel. setVm and the two
 * observed LiveData values each set bits in mDirtyFlags. executeBindings takes and clears those
 * bits, then refreshes only the views whose inputs changed. The pageLoaded flag drives the
 * shimmer's visibility, the reservations list drives the RecyclerView's visibility, and the
 * toolbar's navigation click goes to the view model's onBackPressed. mDirtyFlags is read and
 * written under the object's lock, so updates from other threads merge into one pending rebind.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrodex.carlaandroid.R;

public class FragmentReservationsCardListBindingImpl extends FragmentReservationsCardListBinding implements com.garrodex.carlaandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no bound expression are found by id, and each value is that view's slot in
        // the bindings array; slots 0 to 4 are filled from the layout's own binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.placeholder1, 5);
        sViewsWithIds.put(R.id.reservationsCardListNextButtonLayout, 6);
        sViewsWithIds.put(R.id.nextButton, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;

    // bits: 0x1 vm.pageLoaded, 0x2 vm.reservations, 0x4 vm, 0x8 full rebind
    private long mDirtyFlags = -1L;
    /**
     * A single listener for the toolbar, carrying source id 1 back into _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback14;

    public FragmentReservationsCardListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the highest index used, 7, plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentReservationsCardListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots, which onFieldChange and updateLiveDataRegistration
        // share: slot 0 is vm.pageLoaded and slot 1 is vm.reservations. Slot 5 is wrapped in its
        // own PlaceholderResHotelBinding only when that view exists.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[7]
            , bindings[5] != null ? com.garrodex.carlaandroid.databinding.PlaceholderResHotelBinding.bind((android.view.View) bindings[5]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Mapping is done, so the lookup tags on the bound views are cleared.
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.reservationsCardListAdapter.setTag(null);
        this.reservationsShimmer.setTag(null);
        this.reservationsToolbar.setTag(null);
        // Ties the root view to this binding so a later lookup from the view finds it.
        setRootTag(root);
        // listeners
        mCallback14 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first pass reads the view model and attaches the toolbar
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 instead of OR-ing drops the finer bits, but 0x8 alone passes every
                // mask in executeBindings, so nothing is skipped.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true before the first invalidateAll, because the flags start at -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 90 is the only variable this binding accepts; any other id returns false and leaves
        // state unchanged.
        if (90 == variableId) {
            setVm((com.garrodex.carlaandroid.ui.reservations.ReservationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.garrodex.carlaandroid.ui.reservations.ReservationsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 makes both the pageLoaded and the reservations branches rerun, because a new
            // view model may hold different LiveData objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 is pageLoaded and 1 is
        // reservations. An unknown slot requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPageLoaded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmReservations((androidx.lifecycle.MutableLiveData<java.util.List<com.garrodex.carlaandroid.models.Reservation>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPageLoaded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPageLoaded, int fieldId) {
        // Only field id 0 marks the binding dirty, and returning true tells the caller a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReservations(androidx.lifecycle.MutableLiveData<java.util.List<com.garrodex.carlaandroid.models.Reservation>> VmReservations, int fieldId) {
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
            // The flags are taken and cleared in one locked step, so a change that arrives during
            // the pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmPageLoadedGetValue = null;
        com.garrodex.carlaandroid.ui.reservations.ReservationsViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPageLoaded = null;
        int vmPageLoadedGetValueViewINVISIBLEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.util.List<com.garrodex.carlaandroid.models.Reservation>> vmReservations = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxVmPageLoadedGetValue = false;
        java.util.List<com.garrodex.carlaandroid.models.Reservation> vmReservationsGetValue = null;
        int vmReservationsGetValueIsEmptyViewINVISIBLEViewVISIBLE = 0;
        boolean vmReservationsGetValueIsEmpty = false;

        // Example: if only the reservations LiveData fires, dirtyFlags is 0x2. Then 0x2 & 0xd is
        // 0, so the shimmer is left alone, while 0x2 & 0xe is 0x2, so the list's visibility is
        // recomputed.
        if ((dirtyFlags & 0xfL) != 0) {

                // Mask 0xd combines pageLoaded, vm and full rebind, the inputs that decide the
                // shimmer.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (vm != null) {
                            // read vm.pageLoaded
                            vmPageLoaded = vm.getPageLoaded();
                        }
                        // Points observation slot 0 at the current LiveData, or at none when vm is
                        // null, so later value changes reach onFieldChange.
                        updateLiveDataRegistration(0, vmPageLoaded);

                        if (vmPageLoaded != null) {
                            // read vm.pageLoaded.getValue()
                            vmPageLoadedGetValue = vmPageLoaded.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.pageLoaded.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxVmPageLoadedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmPageLoadedGetValue);
                    if((dirtyFlags & 0xdL) != 0) {
                        // safeUnbox turns a null Boolean into false, so the shimmer stays visible
                        // until pageLoaded holds true.
                        if(androidxDatabindingViewDataBindingSafeUnboxVmPageLoadedGetValue) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.pageLoaded.getValue()) ? View.INVISIBLE : View.VISIBLE
                        vmPageLoadedGetValueViewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxVmPageLoadedGetValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                }
                // Mask 0xe combines reservations, vm and full rebind, the inputs that decide the
                // list's visibility.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (vm != null) {
                            // read vm.reservations
                            vmReservations = vm.getReservations();
                        }
                        updateLiveDataRegistration(1, vmReservations);

                        if (vmReservations != null) {
                            // read vm.reservations.getValue()
                            vmReservationsGetValue = vmReservations.getValue();
                        }


                        // A null list leaves isEmpty false, so the list is shown; only a non-null
                        // empty list hides it.
                        if (vmReservationsGetValue != null) {
                            // read vm.reservations.getValue().isEmpty()
                            vmReservationsGetValueIsEmpty = vmReservationsGetValue.isEmpty();
                        }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(vmReservationsGetValueIsEmpty) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read vm.reservations.getValue().isEmpty() ? View.INVISIBLE : View.VISIBLE
                        vmReservationsGetValueIsEmptyViewINVISIBLEViewVISIBLE = ((vmReservationsGetValueIsEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                }

                if ((dirtyFlags & 0xeL) != 0) {
                    this.reservationsCardListAdapter.setVisibility(vmReservationsGetValueIsEmptyViewINVISIBLEViewVISIBLE);
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    this.reservationsShimmer.setVisibility(vmPageLoadedGetValueViewINVISIBLEViewVISIBLE);
                }
        }
        // The listener object never changes, so it is attached only on a full rebind, and it reads
        // the view model at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.reservationsToolbar.setNavigationOnClickListener(mCallback14);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean vmJavaLangObjectNull = false;
        // mVm is read once into a local, so a concurrent setVm cannot change it between the null
        // check and the call. With no view model the click is ignored.
        com.garrodex.carlaandroid.ui.reservations.ReservationsViewModel vm = mVm;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.onBackPressed(callbackArg_0);
        }
    }
}
