/*
 * Binds the booking screen layout: it locates 32 views and included sub-layouts, exposes them
 * through the base class, and forwards five screen-level variables into seven child bindings.
 * Setters store a value, set one bit in mDirtyFlags and request a rebind. executeBindings later
 * reads and clears those bits, pushes only the values whose bit (or the full-refresh bit 0x2000)
 * is set, then runs each child's pending bindings. Child bindings report whole-object changes
 * through onFieldChange, which sets the low seven bits. After construction, setters, change
 * callbacks and the binding pass touch mDirtyFlags only inside synchronized(this), so bits set on
 * different threads are not lost.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityBookingBindingImpl extends ActivityBookingBinding {

    /**
     * Describes which included sub-layouts sit inside which container slot: each setIncludes call
     * names the container's slot, the layout names, the slots their bindings fill, and their
     * layout resources.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to 32, matching the slot count passed to mapBindings; every index used below falls
        // in 0 to 31.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        // The reservation details and car details layouts are both included inside the container
        // at slot 1, filling slots 8 and 9; executeBindings decides which one is told to show.
        sIncludes.setIncludes(1, 
            new String[] {"card_reservation_details", "booking_car_details"},
            new int[] {8, 9},
            new int[] {com.garrodex.carlaandroid.R.layout.card_reservation_details, com.garrodex.carlaandroid.R.layout.booking_car_details});
        sIncludes.setIncludes(2, 
            new String[] {"signme_for_carlaplus_layout"},
            new int[] {10},
            new int[] {com.garrodex.carlaandroid.R.layout.signme_for_carlaplus_layout});
        // Slot 4 is the LinearLayout kept privately as boundView4, which contains the price
        // breakdown include at slot 12.
        sIncludes.setIncludes(4, 
            new String[] {"price_breakdown_displays"},
            new int[] {12},
            new int[] {com.garrodex.carlaandroid.R.layout.price_breakdown_displays});
        sIncludes.setIncludes(5, 
            new String[] {"load_into_wallet_pay_layout"},
            new int[] {11},
            new int[] {com.garrodex.carlaandroid.R.layout.load_into_wallet_pay_layout});
        sIncludes.setIncludes(6, 
            new String[] {"card_price_displays", "carla_cash"},
            new int[] {13, 14},
            new int[] {com.garrodex.carlaandroid.R.layout.card_price_displays, com.garrodex.carlaandroid.R.layout.carla_cash});
        // Maps resource ids of plain views to the slots mapBindings stores them in; slot 7 and
        // slots 15 to 31 come from here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garrodex.carlaandroid.R.id.underAgeDiscoundedLayout, 7);
        sViewsWithIds.put(com.garrodex.carlaandroid.R.id.bookingScroll, 15);
        sViewsWithIds.put(com.garrodex.carlaandroid.R.id.parentLayout, 16);
        sViewsWithIds.put(com.garrodex.carlaandroid.R.id.nav_host_fragment, 17);
        sViewsWithIds.put(com.garrodex.carlaandroid.R.id.reservationCardTitle, 18);
        sViewsWithIds.put(com.garrodex.carlaandroid.R.id.carlaPlusCardTitle, 19);
        sViewsWithIds.put(com.garrodex.carlaandroid.R.id.mySummeryCardTitle, 20);
        sViewsWithIds.put(com.garrodex.carlaandroid.R.id.googlePayBundle, 21);
        sViewsWithIds.put(com.garrodex.carlaandroid.R.id.googlePayButton, 22);
        sViewsWithIds.put(com.garrodex.carlaandroid.R.id.googleIcon, 23);
        sViewsWithIds.put(com.garrodex.carlaandroid.R.id.googlePaySeparator, 24);
        sViewsWithIds.put(com.garrodex.carlaandroid.R.id.affirmFragmentContainer, 25);
        sViewsWithIds.put(com.garrodex.carlaandroid.R.id.termsAndConditionsText, 26);
        sViewsWithIds.put(com.garrodex.carlaandroid.R.id.bookButtonLayout, 27);
        sViewsWithIds.put(com.garrodex.carlaandroid.R.id.bookCardView, 28);
        sViewsWithIds.put(com.garrodex.carlaandroid.R.id.bookingProgressBar, 29);
        sViewsWithIds.put(com.garrodex.carlaandroid.R.id.bookButton, 30);
        sViewsWithIds.put(com.garrodex.carlaandroid.R.id.bookingToolbar, 31);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with the single
     * full-refresh bit 0x2000. Bit layout: 0x1 to 0x40 are the seven child bindings, 0x80 search
     * args, 0x200 extended price, 0x400 FRC, 0x800 car bundle, 0x1000 view model.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout boundView4;

    /**
     * mapBindings walks root and fills a 32-element array using sIncludes and sViewsWithIds; the
     * private constructor then takes each view from that array.
     */
    public ActivityBookingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 7 as the local field count, one for each child binding handled in onFieldChange. If
     * slot 7 is empty, the under-age card binding is null instead of being bound.
     */
    private ActivityBookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (androidx.fragment.app.FragmentContainerView) bindings[25]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[29]
            , (android.widget.ScrollView) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[31]
            , (com.garrodex.carlaandroid.databinding.CarlaCashBinding) bindings[14]
            , (com.garrodex.carlaandroid.databinding.SignmeForCarlaplusLayoutBinding) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (com.garrodex.carlaandroid.databinding.LoadIntoWalletPayLayoutBinding) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (androidx.fragment.app.FragmentContainerView) bindings[17]
            , (com.garrodex.carlaandroid.databinding.BookingCarDetailsBinding) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.garrodex.carlaandroid.databinding.PriceBreakdownDisplaysBinding) bindings[12]
            , (com.garrodex.carlaandroid.databinding.CardPriceDisplaysBinding) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (com.garrodex.carlaandroid.databinding.CardReservationDetailsBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[26]
            , bindings[7] != null ? com.garrodex.carlaandroid.databinding.UnderAgeDiscoundedCardBinding.bind((android.view.View) bindings[7]) : null
            );
        // Views located through layout tags have those tags cleared once mapped.
        this.bookingMainContent.setTag(null);
        setContainedBinding(this.carlaCashToggle);
        setContainedBinding(this.carlaPlusBinding);
        this.carlaPlusLayout.setTag(null);
        setContainedBinding(this.loadIntoWalletCard);
        this.loadIntoWalletCardLayout.setTag(null);
        // Slot 4 is not exposed by the base class, so it is kept here as the container of the
        // price breakdown include.
        this.boundView4 = (android.widget.LinearLayout) bindings[4];
        this.boundView4.setTag(null);
        setContainedBinding(this.newReservationDetailsCard);
        this.paymentDetailsLayout.setTag(null);
        this.paymentMethodLayout.setTag(null);
        setContainedBinding(this.priceBreakdownDisplaysCard);
        setContainedBinding(this.priceDisplaysCard);
        setContainedBinding(this.reservationDetailsCard);
        this.reservationDetailsLayout.setTag(null);
        // Associates this binding with root so it can be looked up from the view later.
        setRootTag(root);
        // Must come last, because it invalidates every child binding field assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        reservationDetailsCard.invalidateAll();
        newReservationDetailsCard.invalidateAll();
        carlaPlusBinding.invalidateAll();
        loadIntoWalletCard.invalidateAll();
        priceBreakdownDisplaysCard.invalidateAll();
        priceDisplaysCard.invalidateAll();
        carlaCashToggle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (reservationDetailsCard.hasPendingBindings()) {
            return true;
        }
        if (newReservationDetailsCard.hasPendingBindings()) {
            return true;
        }
        if (carlaPlusBinding.hasPendingBindings()) {
            return true;
        }
        if (loadIntoWalletCard.hasPendingBindings()) {
            return true;
        }
        if (priceBreakdownDisplaysCard.hasPendingBindings()) {
            return true;
        }
        if (priceDisplaysCard.hasPendingBindings()) {
            return true;
        }
        if (carlaCashToggle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (62 == variableId) {
            setSearchArgs((com.garrodex.carlaandroid.models.car.CSArgs) variable);
        }
        else if (82 == variableId) {
            setUnderAgeDiscounted((java.lang.Boolean) variable);
        }
        else if (24 == variableId) {
            setExtendedPrice((com.garrodex.carlaandroid.models.car.ExtendedPrice) variable);
        }
        else if (1 == variableId) {
            setFRC((com.garrodex.carlaandroid.utils.FRC) variable);
        }
        else if (12 == variableId) {
            setCarBundle((com.garrodex.carlaandroid.models.car.CarRentalProduct) variable);
        }
        else if (89 == variableId) {
            setViewModel((com.garrodex.carlaandroid.ui.activities.BookingActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchArgs(@Nullable com.garrodex.carlaandroid.models.car.CSArgs SearchArgs) {
        this.mSearchArgs = SearchArgs;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setUnderAgeDiscounted(@Nullable java.lang.Boolean UnderAgeDiscounted) {
        this.mUnderAgeDiscounted = UnderAgeDiscounted;
    }
    @Override
    public void setExtendedPrice(@Nullable com.garrodex.carlaandroid.models.car.ExtendedPrice ExtendedPrice) {
        this.mExtendedPrice = ExtendedPrice;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setFRC(@Nullable com.garrodex.carlaandroid.utils.FRC FRC) {
        this.mFRC = FRC;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setCarBundle(@Nullable com.garrodex.carlaandroid.models.car.CarRentalProduct CarBundle) {
        this.mCarBundle = CarBundle;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.garrodex.carlaandroid.ui.activities.BookingActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        reservationDetailsCard.setLifecycleOwner(lifecycleOwner);
        newReservationDetailsCard.setLifecycleOwner(lifecycleOwner);
        carlaPlusBinding.setLifecycleOwner(lifecycleOwner);
        loadIntoWalletCard.setLifecycleOwner(lifecycleOwner);
        priceBreakdownDisplaysCard.setLifecycleOwner(lifecycleOwner);
        priceDisplaysCard.setLifecycleOwner(lifecycleOwner);
        carlaCashToggle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCarlaCashToggle((com.garrodex.carlaandroid.databinding.CarlaCashBinding) object, fieldId);
            case 1 :
                return onChangeReservationDetailsCard((com.garrodex.carlaandroid.databinding.CardReservationDetailsBinding) object, fieldId);
            case 2 :
                return onChangeLoadIntoWalletCard((com.garrodex.carlaandroid.databinding.LoadIntoWalletPayLayoutBinding) object, fieldId);
            case 3 :
                return onChangeCarlaPlusBinding((com.garrodex.carlaandroid.databinding.SignmeForCarlaplusLayoutBinding) object, fieldId);
            case 4 :
                return onChangePriceBreakdownDisplaysCard((com.garrodex.carlaandroid.databinding.PriceBreakdownDisplaysBinding) object, fieldId);
            case 5 :
                return onChangePriceDisplaysCard((com.garrodex.carlaandroid.databinding.CardPriceDisplaysBinding) object, fieldId);
            case 6 :
                return onChangeNewReservationDetailsCard((com.garrodex.carlaandroid.databinding.BookingCarDetailsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole child changed; other field ids are ignored and return false. The
     * bit set here is tested by no mask in executeBindings, but it makes hasPendingBindings true,
     * and the pass always runs each child's own bindings.
     */
    private boolean onChangeCarlaCashToggle(com.garrodex.carlaandroid.databinding.CarlaCashBinding CarlaCashToggle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReservationDetailsCard(com.garrodex.carlaandroid.databinding.CardReservationDetailsBinding ReservationDetailsCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadIntoWalletCard(com.garrodex.carlaandroid.databinding.LoadIntoWalletPayLayoutBinding LoadIntoWalletCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCarlaPlusBinding(com.garrodex.carlaandroid.databinding.SignmeForCarlaplusLayoutBinding CarlaPlusBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePriceBreakdownDisplaysCard(com.garrodex.carlaandroid.databinding.PriceBreakdownDisplaysBinding PriceBreakdownDisplaysCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePriceDisplaysCard(com.garrodex.carlaandroid.databinding.CardPriceDisplaysBinding PriceDisplaysCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewReservationDetailsCard(com.garrodex.carlaandroid.databinding.BookingCarDetailsBinding NewReservationDetailsCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once into a local so every branch below uses the same value even if
        // a setter replaces the field mid-pass.
        com.garrodex.carlaandroid.models.car.CSArgs searchArgs = mSearchArgs;
        com.garrodex.carlaandroid.models.car.ExtendedPrice extendedPrice = mExtendedPrice;
        com.garrodex.carlaandroid.utils.FRC FRC = mFRC;
        com.garrodex.carlaandroid.models.car.CarRentalProduct carBundle = mCarBundle;
        com.garrodex.carlaandroid.ui.activities.BookingActivityViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x2080L) != 0) {
            this.reservationDetailsCard.setSearchArgs(searchArgs);
            this.newReservationDetailsCard.setSearchArgs(searchArgs);
        }
        // Example: flags of 0x200 pass this test but fail 0x2080, 0x2800, 0x3000 and 0x2400, so
        // only the four price-related cards get new values.
        if ((dirtyFlags & 0x2200L) != 0) {
            this.carlaCashToggle.setExtendedPrice(extendedPrice);
            this.loadIntoWalletCard.setExtendedPrice(extendedPrice);
            this.priceBreakdownDisplaysCard.setExtendedPrice(extendedPrice);
            this.priceDisplaysCard.setExtendedPrice(extendedPrice);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            this.newReservationDetailsCard.setCarBundle(carBundle);
            this.reservationDetailsCard.setCarBundle(carBundle);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            this.carlaPlusBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x2400L) != 0) {
            // the old reservation details card is shown whenever the new one is not
            boolean shouldShowNewResDetails = false;
            // A null FRC leaves the flag false, so the new card is told not to show, the old card
            // is told to show, and the price breakdown card receives null.
            if (FRC != null) {
                shouldShowNewResDetails = FRC.getShouldShowXo2NewResDetails();
            }
            this.newReservationDetailsCard.setShouldShow(shouldShowNewResDetails);
            this.priceBreakdownDisplaysCard.setFrc(FRC);
            this.reservationDetailsCard.setShouldShow(!shouldShowNewResDetails);
        }
        // Runs unconditionally after the values are pushed, so each child applies its own pending
        // changes and the values just set in the same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(reservationDetailsCard);
        androidx.databinding.ViewDataBinding.executeBindingsOn(newReservationDetailsCard);
        androidx.databinding.ViewDataBinding.executeBindingsOn(carlaPlusBinding);
        androidx.databinding.ViewDataBinding.executeBindingsOn(loadIntoWalletCard);
        androidx.databinding.ViewDataBinding.executeBindingsOn(priceBreakdownDisplaysCard);
        androidx.databinding.ViewDataBinding.executeBindingsOn(priceDisplaysCard);
        androidx.databinding.ViewDataBinding.executeBindingsOn(carlaCashToggle);
    }
}
