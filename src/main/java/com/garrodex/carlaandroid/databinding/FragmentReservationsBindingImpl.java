/*
 * Concrete binding for the reservations fragment: it maps the layout's views into the fields of
 * FragmentReservationsBinding, observes two LiveData values of the view model, and sets visibility
 * and click listeners from them. setVm, invalidateAll and onFieldChange each set a bit in
 * mDirtyFlags and ask for a rebind. executeBindings then snapshots those bits and recomputes only
 * the expressions that depend on a set bit. The screen state follows from two inputs: whether
 * vm.reservations holds an empty list, and whether vm.pageLoaded is true.
 */
package com.garrodex.carlaandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.garrodex.carlaandroid.BR;
import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.generated.callback.OnClickListener;
import com.garrodex.carlaandroid.models.Reservation;
import com.garrodex.carlaandroid.ui.reservations.ReservationsViewModel;

import java.util.List;

public class FragmentReservationsBindingImpl extends FragmentReservationsBinding implements OnClickListener.Listener {

    /**
     * No included layouts are declared here, so sIncludes stays null; the placeholder include is
     * found by id through sViewsWithIds instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 10 to 41 of the bindings array. Slots 0 to 9 are not listed
        // because mapBindings finds those views through their tags, which the constructor clears
        // afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.placeholder1, 10);
        sViewsWithIds.put(R.id.reservationsFragmentContent, 11);
        sViewsWithIds.put(R.id.pickUpGuideLayout, 12);
        sViewsWithIds.put(R.id.pickUpAssistance, 13);
        sViewsWithIds.put(R.id.baseCardView, 14);
        sViewsWithIds.put(R.id.calenderLayout, 15);
        sViewsWithIds.put(R.id.icon_calender, 16);
        sViewsWithIds.put(R.id.pickup_text, 17);
        sViewsWithIds.put(R.id.dateText, 18);
        sViewsWithIds.put(R.id.timeText, 19);
        sViewsWithIds.put(R.id.indicatorLayout, 20);
        sViewsWithIds.put(R.id.progressImage, 21);
        sViewsWithIds.put(R.id.circularProgressIndicator, 22);
        sViewsWithIds.put(R.id.pickUpAssistanceLayout, 23);
        sViewsWithIds.put(R.id.header, 24);
        sViewsWithIds.put(R.id.title, 25);
        sViewsWithIds.put(R.id.title_rest, 26);
        sViewsWithIds.put(R.id.steps, 27);
        sViewsWithIds.put(R.id.noCarHeaderImage, 28);
        sViewsWithIds.put(R.id.welcomeText, 29);
        sViewsWithIds.put(R.id.noCarsInfoText, 30);
        sViewsWithIds.put(R.id.alreadyHaveReservationText, 31);
        sViewsWithIds.put(R.id.upsellPaddingBottom, 32);
        sViewsWithIds.put(R.id.sheet, 33);
        sViewsWithIds.put(R.id.pomPopTitle, 34);
        sViewsWithIds.put(R.id.subtitle, 35);
        sViewsWithIds.put(R.id.deselectedSubtitle, 36);
        sViewsWithIds.put(R.id.scope, 37);
        sViewsWithIds.put(R.id.upsellButton, 38);
        sViewsWithIds.put(R.id.upsellButtonTextOne, 39);
        sViewsWithIds.put(R.id.upsellPrice, 40);
        sViewsWithIds.put(R.id.progressBar, 41);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;
    // variables
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Created lazily in executeBindings and reused for later view models, so a new listener object
     * is not allocated on every rebind.
     */
    private OnClickListenerImpl mVmOnClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentReservationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is the size of the bindings array, covering slots 0 through 41.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FragmentReservationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData fields: slot 0 for vm.reservations and slot 1 for
        // vm.pageLoaded, matching the cases in onFieldChange. Arguments follow the superclass
        // constructor's order. Slot 10 may hold no view, in which case null is passed instead of
        // calling bind on it.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[36]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[17]
            , bindings[10] != null ? com.garrodex.carlaandroid.databinding.PlaceholderResHotelBinding.bind((android.view.View) bindings[10]) : null
            , (android.widget.TextView) bindings[34]
            , (android.widget.ProgressBar) bindings[41]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ScrollView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[37]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.view.View) bindings[32]
            , (android.widget.TextView) bindings[40]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[29]
            );
        // Clears the tags that served mapBindings in locating the bound views.
        this.MyReservationCardTitle.setTag(null);
        this.findMyRentalCarButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.noReservationContent.setTag(null);
        this.resScrollView.setTag(null);
        this.reservationsList.setTag(null);
        this.reservationsShimmer.setTag(null);
        this.reservationsToolbar.setTag(null);
        this.verifyEmailButton.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can later look it up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 1);
        mCallback7 = new OnClickListener(this, 2);
        // Forces the first full binding pass. Without it, no visibility or listener would be set
        // until the view model changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in every mask tested by executeBindings (0xf, 0xd, 0xe, 0xc and
                // 0x8), so this one bit re-evaluates every expression.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a LiveData change, means executeBindings still has
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 90 is the variable id this layout accepts. Any other id returns false, so callers can
        // tell the variable does not belong to this binding.
        if (90 == variableId) {
            setVm((com.garrodex.carlaandroid.ui.reservations.ReservationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.garrodex.carlaandroid.ui.reservations.ReservationsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 falls in every vm-dependent mask, so the list, loading and listener
            // expressions are all recomputed. The static listeners under 0x8 alone are not
            // reattached.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(90);
        // A rebind is requested rather than run here, so several changes before the next pass
        // collapse into one executeBindings call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings.
        // Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmReservations((androidx.lifecycle.MutableLiveData<java.util.List<com.garrodex.carlaandroid.models.Reservation>>) object, fieldId);
            case 1 :
                return onChangeVmPageLoaded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmReservations(androidx.lifecycle.MutableLiveData<java.util.List<com.garrodex.carlaandroid.models.Reservation>> VmReservations, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty; other property ids are
        // ignored and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPageLoaded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPageLoaded, int fieldId) {
        if (fieldId == BR._all) {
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
        // Reads and clears the flags under the same lock the setters use. A change arriving while
        // bindings run therefore sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReservationsViewModel vm = mVm;
        OnClickListenerImpl vmOnBackPressed = null;
        MutableLiveData<Boolean> vmPageLoaded = null;
        Boolean vmPageLoadedGetValue = null;
        boolean vmReservationsIsEmpty = false;
        boolean vmPageLoadedUnboxed = false;
        int reservationsListVisibility = 0;
        int resScrollViewVisibility = 0;
        int reservationsShimmerVisibility = 0;
        int noReservationContentVisibility = 0;

        // Masks: 0xd covers reservations, vm or full invalidation; 0xe covers pageLoaded, vm or
        // full invalidation; 0xc covers vm or full invalidation; 0xf covers any of them.
        if ((dirtyFlags & 0xfL) != 0) {
            MutableLiveData<List<Reservation>> vmReservations = null;
            List<Reservation> vmReservationsGetValue = null;

            if (vm != null) {
                // read vm.reservations
                vmReservations = vm.getReservations();
            }
            // Registering here, or passing null to drop the observation, keeps slot 0 pointed at
            // the current view model's LiveData whenever vm changes.
            updateLiveDataRegistration(0, vmReservations);

            if (vmReservations != null) {
                // read vm.reservations.getValue()
                vmReservationsGetValue = vmReservations.getValue();
            }

            // A null list value leaves vmReservationsIsEmpty false, so a list with no value yet
            // counts as non-empty: the list is visible and the empty-state content hidden.
            if (vmReservationsGetValue != null) {
                // read vm.reservations.getValue().isEmpty()
                vmReservationsIsEmpty = vmReservationsGetValue.isEmpty();
            }
            if (vmReservationsIsEmpty) {
                    // Bits from 0x10 upward only record, on this local copy, which branch each
                    // conditional took; mDirtyFlags is not touched.
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
            // Example: an empty list gives INVISIBLE for both the card title and the list, which
            // keeps their space in the layout.
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= vmReservationsIsEmpty ? 0x200L : 0x100L;

                // read vm.reservations.getValue().isEmpty() ? View.INVISIBLE : View.VISIBLE
                reservationsListVisibility = vmReservationsIsEmpty ? View.INVISIBLE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (vm != null) {
                    // read vm.pageLoaded
                    vmPageLoaded = vm.getPageLoaded();
                }
                updateLiveDataRegistration(1, vmPageLoaded);

                if (vmPageLoaded != null) {
                    // read vm.pageLoaded.getValue()
                    vmPageLoadedGetValue = vmPageLoaded.getValue();
                }

                // safeUnbox turns a null Boolean into false, so before pageLoaded has a value the
                // scroll view is GONE and the shimmer VISIBLE.
                vmPageLoadedUnboxed = ViewDataBinding.safeUnbox(vmPageLoadedGetValue);
                if (vmPageLoadedUnboxed) {
                        dirtyFlags |= 0x20L;

                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;

                        dirtyFlags |= 0x400L;
                }

                // read safeUnbox(vm.pageLoaded.getValue()) ? View.VISIBLE : View.GONE
                resScrollViewVisibility = vmPageLoadedUnboxed ? View.VISIBLE : View.GONE;
                // read safeUnbox(vm.pageLoaded.getValue()) ? View.INVISIBLE : View.VISIBLE
                reservationsShimmerVisibility = vmPageLoadedUnboxed ? View.INVISIBLE : View.VISIBLE;
            }
            // The vm != null guard skips a null model, leaving vmOnBackPressed null so the
            // button's listener is cleared below.
            if ((dirtyFlags & 0xcL) != 0 && vm != null) {
                // read vm::onBackPressed
                vmOnBackPressed = (((mVmOnClickListener == null) ? (mVmOnClickListener = new OnClickListenerImpl()) : mVmOnClickListener).setValue(vm));
            }
        }

        // the page-loaded state is also needed when the reservation list is empty
        if ((dirtyFlags & 0x80L) != 0) {
            // When only 0x1 is dirty, the block above skips the pageLoaded read, so
            // vmPageLoadedUnboxed would stay false. This re-read gives showNoReservation the real
            // loaded state for an empty list.
            if (vm != null) {
                // read vm.pageLoaded
                vmPageLoaded = vm.getPageLoaded();
            }
            updateLiveDataRegistration(1, vmPageLoaded);

            if (vmPageLoaded != null) {
                // read vm.pageLoaded.getValue()
                vmPageLoadedGetValue = vmPageLoaded.getValue();
            }

            vmPageLoadedUnboxed = ViewDataBinding.safeUnbox(vmPageLoadedGetValue);
            if ((dirtyFlags & 0xeL) != 0) {
                if (vmPageLoadedUnboxed) {
                        dirtyFlags |= 0x20L;

                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;

                        dirtyFlags |= 0x400L;
                }
            }
        }

        // Example: an empty list with pageLoaded true gives VISIBLE. An empty list while still
        // loading, or any non-empty or null list, gives INVISIBLE.
        if ((dirtyFlags & 0xfL) != 0) {
            // read vm.reservations.getValue().isEmpty() ? safeUnbox(vm.pageLoaded.getValue()) : false
            boolean showNoReservation = vmReservationsIsEmpty && vmPageLoadedUnboxed;
            dirtyFlags |= showNoReservation ? 0x2000L : 0x1000L;

            noReservationContentVisibility = showNoReservation ? View.VISIBLE : View.INVISIBLE;
        }

        // Views are touched only when a related bit was dirty, so a pageLoaded change alone leaves
        // the list's visibility as it was.
        if ((dirtyFlags & 0xdL) != 0) {
            this.MyReservationCardTitle.setVisibility(reservationsListVisibility);
            this.reservationsList.setVisibility(reservationsListVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.findMyRentalCarButton.setOnClickListener(vmOnBackPressed);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            this.noReservationContent.setVisibility(noReservationContentVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.resScrollView.setVisibility(resScrollViewVisibility);
            this.reservationsShimmer.setVisibility(reservationsShimmerVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on full invalidation. These listeners need no rebinding when vm
            // changes, because they read mVm at click time.
            this.reservationsToolbar.setNavigationOnClickListener(mCallback7);
            this.verifyEmailButton.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.garrodex.carlaandroid.ui.reservations.ReservationsViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.onVerifyEmailClicked(v)
        boolean verifyEmailClicked = false;
        // vm.onBackPressed(v)
        boolean backPressed = false;

        // Source id 1 is mCallback6 (verify-email button) and 2 is mCallback7 (toolbar
        // navigation). With a null vm neither flag is set and the click does nothing.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    verifyEmailClicked = true;
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    backPressed = true;
                }
                break;
            }
        }
        if (verifyEmailClicked) {
            // The clicked view is passed through as the argument of the view model method.
            vm.onVerifyEmailClicked(callbackArg_0);
        }
        if (backPressed) {
            vm.onBackPressed(callbackArg_0);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model this listener forwards to, set through setValue before the listener is
         * attached.
         */
        private com.garrodex.carlaandroid.ui.reservations.ReservationsViewModel value;
        public OnClickListenerImpl setValue(com.garrodex.carlaandroid.ui.reservations.ReservationsViewModel value) {
            this.value = value;
            // Returning null for a null model lets a caller pass the result straight to
            // setOnClickListener to clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The find-my-rental-car button thus invokes the same view model method that the
            // toolbar navigation icon calls.
            this.value.onBackPressed(arg0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): vm.reservations
        flag 1 (0x2L): vm.pageLoaded
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
