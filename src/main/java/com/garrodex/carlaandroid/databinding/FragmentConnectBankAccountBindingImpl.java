/*
 * Implements the bank-account screen binding. It maps the inflated views into the base class
 * fields and keeps the address, delivery date and shipping-provider texts in step with the
 * cardDetails variable. State flows through a bitmask, mDirtyFlags, guarded by synchronizing on
 * this: setters and invalidateAll set bits and request a rebind, and executeBindings takes and
 * clears the mask, then writes the texts when a relevant bit was set. invalidateAll must be the
 * constructor's last step so that the first pass writes every bound text. The vm variable is
 * stored but feeds no expression.
 */
package com.garrodex.carlaandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;

public class FragmentConnectBankAccountBindingImpl extends FragmentConnectBankAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the array that mapBindings builds. Slots 0 to 4 are not
        // listed here; the constructor reads them as the root, the three bound text views and a
        // ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.placeholder1, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.pageTitle, 7);
        sViewsWithIds.put(R.id.goReservationButton, 8);
        sViewsWithIds.put(R.id.connectAccountScroll, 9);
        sViewsWithIds.put(R.id.finishImg, 10);
        sViewsWithIds.put(R.id.successfulText, 11);
        sViewsWithIds.put(R.id.connectAccountCard, 12);
        sViewsWithIds.put(R.id.detailedText, 13);
        sViewsWithIds.put(R.id.cardDetailsLayout, 14);
        sViewsWithIds.put(R.id.addressTitle, 15);
        sViewsWithIds.put(R.id.typeTitle, 16);
        sViewsWithIds.put(R.id.dateTitle, 17);
        sViewsWithIds.put(R.id.infoText, 18);
        sViewsWithIds.put(R.id.bottomNavLayout, 19);
        sViewsWithIds.put(R.id.connectBankAccountButton, 20);
        sViewsWithIds.put(R.id.progressBar, 21);
        sViewsWithIds.put(R.id.actionButton, 22);
        sViewsWithIds.put(R.id.shippingDetailsShimmer, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;

    public FragmentConnectBankAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 24 slots, enough for the highest index used in sViewsWithIds, which
        // is 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentConnectBankAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is a bindings slot, cast to its field's type, in the base constructor's
        // order. The included placeholder at slot 5 is wrapped by its own bind call, or passed as
        // null when no view was found for it. The local field count is 0 because no observable
        // object is tracked, which is also why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.ScrollView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , bindings[5] != null ? com.garrodex.carlaandroid.databinding.ShippingDetailsPlaceholderBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.ProgressBar) bindings[21]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            );
        // Tags are reset to null on each view read from slots 0 to 4, the ones located by slot
        // rather than through sViewsWithIds.
        this.addressText.setTag(null);
        this.dateText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.typeText.setTag(null);
        setRootTag(root);
        // Sets only the 0x4 full-refresh bit, which passes the 0x6 test in executeBindings. The
        // first rebind therefore writes all three texts, from a null cardDetails if none has been
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask instead of combining with it, because bit 0x4 alone already
                // passes every test in executeBindings.
                mDirtyFlags = 0x4L;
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
        // 90: vm, 17: cardDetails
        if (90 == variableId) {
            setVm((com.garrodex.carlaandroid.ui.carla_card.ConnectBankAccountViewModel) variable);
        }
        else if (17 == variableId) {
            setCardDetails((com.garrodex.carlaandroid.models.carla_card.ShippingResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.garrodex.carlaandroid.ui.carla_card.ConnectBankAccountViewModel Vm) {
        // Stores the value only: it sets no dirty bit and requests no rebind, and executeBindings
        // reads nothing from mVm.
        this.mVm = Vm;
    }
    public void setCardDetails(@Nullable com.garrodex.carlaandroid.models.carla_card.ShippingResponse CardDetails) {
        this.mCardDetails = CardDetails;
        synchronized(this) {
            // Bit 0x2 marks cardDetails as changed; OR keeps any bits still pending from earlier
            // calls.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property-change listeners that cardDetails changed, using the ID that
        // setVariable maps to it, then schedules executeBindings.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and reset under the lock, so a setter that runs during this pass sets
        // fresh bits and requests another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrodex.carlaandroid.models.carla_card.ShippingResponse cardDetails = mCardDetails;
        java.lang.String cardDetailsShippingAddress = null;
        java.lang.String cardDetailsDeliveryDate = null;
        java.lang.String cardDetailsShippingProvider = null;

        // 0x6 combines the cardDetails bit and the full-refresh bit. After setCardDetails alone
        // the mask is 0x2, and 0x2 & 0x6 = 0x2, so the getters run; a mask of 0x1 alone gives 0
        // and skips them.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null cardDetails the three strings stay null, so the texts below are set
                // to null rather than left untouched.
                if (cardDetails != null) {
                    // read cardDetails.shippingAddress
                    cardDetailsShippingAddress = cardDetails.getShippingAddress();
                    // read cardDetails.deliveryDate
                    cardDetailsDeliveryDate = cardDetails.getDeliveryDate();
                    // read cardDetails.shippingProvider
                    cardDetailsShippingProvider = cardDetails.getShippingProvider();
                }
        }
        // The same test guards the writes, so a null cardDetails still replaces the old texts
        // instead of leaving stale values on screen.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, cardDetailsShippingAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, cardDetailsDeliveryDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, cardDetailsShippingProvider);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): cardDetails
        flag 2 (0x4L): null
    flag mapping end*/
}
