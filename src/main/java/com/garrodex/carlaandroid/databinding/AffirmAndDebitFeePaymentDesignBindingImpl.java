/*
 * Binds a payment-options layout with five selectable cards to a BookingActivityViewModel, drawing
 * the chosen card and its toggle as selected and the rest as plain. State moves through the
 * mDirtyFlags bitmask: setVm sets 0x2, a change in the view model's selectedPaymentCardView
 * LiveData sets 0x1 through onFieldChange, and invalidateAll sets 0x8, and each then asks for a
 * rebind. executeBindings takes and clears those bits, reads the current selection, picks one of
 * two drawables per card and per toggle, and attaches five click listeners on the first full pass.
 * Each click is routed by its numeric source id to _internalCallbackOnClick, which passes the
 * matching card constant to the view model.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.garrodex.carlaandroid.R;

/**
 * The interface is implemented by _internalCallbackOnClick, which receives the source id each
 * click listener was built with in the constructor.
 */
public class AffirmAndDebitFeePaymentDesignBindingImpl extends AffirmAndDebitFeePaymentDesignBinding implements com.garrodex.carlaandroid.generated.callback.OnClickListener.Listener {

    /**
     * No include is registered here; the one included layout, in slot 12, is bound by hand in the
     * constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached only through their id are mapped to slots 12 to 23 of the bindings array;
        // mapBindings uses this table to place them, and the constructor reads them back by the
        // same slot numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.affirmInputsLayout, 12);
        sViewsWithIds.put(R.id.firstRow, 13);
        sViewsWithIds.put(R.id.credit_or_debit_text, 14);
        sViewsWithIds.put(R.id.affirmLogoFirst, 15);
        sViewsWithIds.put(R.id.book_now_pay_later_text1, 16);
        sViewsWithIds.put(R.id.debit_text1, 17);
        sViewsWithIds.put(R.id.debitCardFee1, 18);
        sViewsWithIds.put(R.id.secondRow, 19);
        sViewsWithIds.put(R.id.debit_text2, 20);
        sViewsWithIds.put(R.id.debitCardFee2, 21);
        sViewsWithIds.put(R.id.affirmSecondLogo, 22);
        sViewsWithIds.put(R.id.book_now_pay_later_text2, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView11;
    // listeners
    private final View.OnClickListener mCallback87;
    private final View.OnClickListener mCallback86;
    private final View.OnClickListener mCallback88;
    private final View.OnClickListener mCallback84;
    private final View.OnClickListener mCallback85;

    /**
     * mapBindings fills a 24-slot array, the highest slot index 23 plus one, before the private
     * constructor casts each slot.
     */
    public AffirmAndDebitFeePaymentDesignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private AffirmAndDebitFeePaymentDesignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields this binding tracks; slot 0 is the
        // selectedPaymentCardView LiveData registered in executeBindings and handled in
        // onFieldChange. Slot 12 may be absent, and then the included binding is passed as null;
        // every other slot is cast directly to its widget type.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (bindings[12] != null) ? AffirmInputsLayoutBinding.bind((android.view.View) bindings[12]) : null
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[19]
            );
        // Views located by tag rather than by id have their tags reset to null once they are
        // stored in fields.
        this.affirmCardView.setTag(null);
        this.affirmFirstToggle.setTag(null);
        this.affirmSecondCardView.setTag(null);
        this.affirmSecondToggle.setTag(null);
        this.creditOrCreditDebitCardView.setTag(null);
        this.creditOrDebitToggle.setTag(null);
        this.debitCardCardView1.setTag(null);
        this.debitCardCardView2.setTag(null);
        this.debitToggle1.setTag(null);
        this.debitToggle2.setTag(null);
        this.fourthPaymentDesign.setTag(null);
        // Slot 11 has no public field; it is kept here so its tag can be cleared like the others.
        this.mboundView11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.mboundView11.setTag(null);
        setRootTag(root);
        // listeners
        mCallback87 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 4);
        // The second argument is the source id matched in _internalCallbackOnClick: 1 selects
        // CARD1, 2 CARD2, and so on up to 5 for CARD5. The field numbers 84 to 88 follow the same
        // order, so mCallback84 carries id 1 and mCallback88 carries id 5.
        mCallback86 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 3);
        mCallback88 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 5);
        mCallback84 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 1);
        mCallback85 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 2);
        // Makes the first pass run with bit 0x8, which both paints every card and attaches the
        // click listeners before any view model is set; without it nothing would be drawn until
        // setVm.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value; bit 0x8 alone is
                // enough because both the 0xb mask and the 0x8 listener check in executeBindings
                // include it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x8 left by the constructor before the first pass, counts
            // as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 90: vm, 1: FRC
        if (90 == variableId) {
            setVm((com.garrodex.carlaandroid.ui.activities.BookingActivityViewModel) variable);
        }
        else if (1 == variableId) {
            setFRC((com.garrodex.carlaandroid.utils.FRC) variable);
        }
        else {
            // Any id other than 90 or 1 is rejected with false, so a caller can tell the variable
            // does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.garrodex.carlaandroid.ui.activities.BookingActivityViewModel Vm) {
        // The field is written before the dirty bit so the next pass reads the new view model; a
        // null view model is allowed and leaves every card unselected.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that variable 90 changed; the requestRebind below then
        // schedules the repaint.
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setFRC(@Nullable com.garrodex.carlaandroid.utils.FRC FRC) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads mFRC, so setting it changes nothing on screen.
        this.mFRC = FRC;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, registered by updateLiveDataRegistration(0, ...) in
        // executeBindings; any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelectedPaymentCardView((androidx.lifecycle.MutableLiveData<com.garrodex.carlaandroid.ui.activities.BookingActivityViewModel.PaymentCardView>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSelectedPaymentCardView(androidx.lifecycle.MutableLiveData<com.garrodex.carlaandroid.ui.activities.BookingActivityViewModel.PaymentCardView> VmSelectedPaymentCardView, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class a rebind is needed; bit 0x1 alone passes the 0xb
            // mask in executeBindings. Any other fieldId returns false and sets nothing.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so the whole pass uses the same instance even
        // if setVm runs meanwhile.
        com.garrodex.carlaandroid.ui.activities.BookingActivityViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<com.garrodex.carlaandroid.ui.activities.BookingActivityViewModel.PaymentCardView> vmSelectedPaymentCardView = null;
        java.lang.Object vmSelectedPaymentCardViewGetValue = null;
        boolean vmSelectedPaymentCardViewCARD4 = false;
        boolean vmSelectedPaymentCardViewCARD5 = false;
        android.graphics.drawable.Drawable vmSelectedPaymentCardViewCARD4DebitCardView2Drawable = null;
        android.graphics.drawable.Drawable vmSelectedPaymentCardViewCARD4DebitToggle2Drawable = null;
        android.graphics.drawable.Drawable vmSelectedPaymentCardViewCARD5AffirmSecondCardView1Drawable = null;
        android.graphics.drawable.Drawable vmSelectedPaymentCardViewCARD5AffirmSecondToggle2Drawable = null;
        boolean vmSelectedPaymentCardViewCARD1 = false;
        boolean vmSelectedPaymentCardViewCARD2 = false;
        android.graphics.drawable.Drawable vmSelectedPaymentCardViewCARD1CreditOrDebitToggle3Drawable = null;
        android.graphics.drawable.Drawable vmSelectedPaymentCardViewCARD1AffirmCardView2Drawable = null;
        android.graphics.drawable.Drawable vmSelectedPaymentCardViewCARD2FirstEligibleCardView4Drawable = null;
        android.graphics.drawable.Drawable vmSelectedPaymentCardViewCARD3DebitCardView3Drawable = null;
        android.graphics.drawable.Drawable vmSelectedPaymentCardViewCARD2AffirmFirstToggle1Drawable = null;
        android.graphics.drawable.Drawable vmSelectedPaymentCardViewCARD1DebitToggle1Drawable = null;
        boolean vmSelectedPaymentCardViewCARD3 = false;

        // 0xb is 0x1 | 0x2 | 0x8, so a LiveData change, a new view model or a full invalidation
        // each force the selection to be read again.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.selectedPaymentCardView
                    vmSelectedPaymentCardView = vm.getSelectedPaymentCardView();
                }
                // Called even when the LiveData is null, so switching to a new or null view model
                // stops observing the old LiveData and slot 0 follows the current one.
                updateLiveDataRegistration(0, vmSelectedPaymentCardView);


                // With no view model or no LiveData the value stays null, every comparison below
                // is false and all cards render as unselected.
                if (vmSelectedPaymentCardView != null) {
                    // read vm.selectedPaymentCardView.getValue()
                    vmSelectedPaymentCardViewGetValue = vmSelectedPaymentCardView.getValue();
                }


                // read vm.selectedPaymentCardView.getValue() == vm.selectedPaymentCardView.CARD4
                vmSelectedPaymentCardViewCARD4 = (vmSelectedPaymentCardViewGetValue) == (com.garrodex.carlaandroid.ui.activities.BookingActivityViewModel.PaymentCardView.CARD4);
                // read vm.selectedPaymentCardView.getValue() == vm.selectedPaymentCardView.CARD5
                vmSelectedPaymentCardViewCARD5 = (vmSelectedPaymentCardViewGetValue) == (com.garrodex.carlaandroid.ui.activities.BookingActivityViewModel.PaymentCardView.CARD5);
                // read vm.selectedPaymentCardView.getValue() == vm.selectedPaymentCardView.CARD1
                vmSelectedPaymentCardViewCARD1 = (vmSelectedPaymentCardViewGetValue) == (com.garrodex.carlaandroid.ui.activities.BookingActivityViewModel.PaymentCardView.CARD1);
                // read vm.selectedPaymentCardView.getValue() == vm.selectedPaymentCardView.CARD2
                vmSelectedPaymentCardViewCARD2 = (vmSelectedPaymentCardViewGetValue) == (com.garrodex.carlaandroid.ui.activities.BookingActivityViewModel.PaymentCardView.CARD2);
                // read vm.selectedPaymentCardView.getValue() == vm.selectedPaymentCardView.CARD3
                vmSelectedPaymentCardViewCARD3 = (vmSelectedPaymentCardViewGetValue) == (com.garrodex.carlaandroid.ui.activities.BookingActivityViewModel.PaymentCardView.CARD3);
            // The five flags above compare the value by identity with each enum constant, so at
            // most one is true. Each block below records the branch taken as two bits in the local
            // dirtyFlags copy only; they are not written back to mDirtyFlags.
            if((dirtyFlags & 0xbL) != 0) {
                if(vmSelectedPaymentCardViewCARD4) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(vmSelectedPaymentCardViewCARD5) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(vmSelectedPaymentCardViewCARD1) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(vmSelectedPaymentCardViewCARD2) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(vmSelectedPaymentCardViewCARD3) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                }
            }


                // A selected card gets deep_skyblue_full_12 as background and affirm_on_blue on
                // its toggle, and any other gets white_full_12 and affirm_off_blue, each loaded
                // through that view's own context. For example, a value of CARD4 makes
                // debitCardCardView2 blue with debitToggle2 on, while the other four cards and
                // toggles stay white and off.
                vmSelectedPaymentCardViewCARD4DebitCardView2Drawable = (vmSelectedPaymentCardViewCARD4) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(debitCardCardView2.getContext(), R.drawable.deep_skyblue_full_12)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(debitCardCardView2.getContext(), R.drawable.white_full_12));
                vmSelectedPaymentCardViewCARD4DebitToggle2Drawable = (vmSelectedPaymentCardViewCARD4) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(debitToggle2.getContext(), R.drawable.affirm_on_blue)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(debitToggle2.getContext(), R.drawable.affirm_off_blue));
                vmSelectedPaymentCardViewCARD5AffirmSecondCardView1Drawable = (vmSelectedPaymentCardViewCARD5) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(affirmSecondCardView.getContext(), R.drawable.deep_skyblue_full_12)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(affirmSecondCardView.getContext(), R.drawable.white_full_12));
                vmSelectedPaymentCardViewCARD5AffirmSecondToggle2Drawable = (vmSelectedPaymentCardViewCARD5) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(affirmSecondToggle.getContext(), R.drawable.affirm_on_blue)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(affirmSecondToggle.getContext(), R.drawable.affirm_off_blue));
                vmSelectedPaymentCardViewCARD1CreditOrDebitToggle3Drawable = (vmSelectedPaymentCardViewCARD1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(creditOrDebitToggle.getContext(), R.drawable.affirm_on_blue)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(creditOrDebitToggle.getContext(), R.drawable.affirm_off_blue));
                vmSelectedPaymentCardViewCARD1AffirmCardView2Drawable = (vmSelectedPaymentCardViewCARD1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(creditOrCreditDebitCardView.getContext(), R.drawable.deep_skyblue_full_12)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(creditOrCreditDebitCardView.getContext(), R.drawable.white_full_12));
                vmSelectedPaymentCardViewCARD2FirstEligibleCardView4Drawable = (vmSelectedPaymentCardViewCARD2) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(affirmCardView.getContext(), R.drawable.deep_skyblue_full_12)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(affirmCardView.getContext(), R.drawable.white_full_12));
                vmSelectedPaymentCardViewCARD2AffirmFirstToggle1Drawable = (vmSelectedPaymentCardViewCARD2) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(affirmFirstToggle.getContext(), R.drawable.affirm_on_blue)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(affirmFirstToggle.getContext(), R.drawable.affirm_off_blue));
                vmSelectedPaymentCardViewCARD3DebitCardView3Drawable = (vmSelectedPaymentCardViewCARD3) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(debitCardCardView1.getContext(), R.drawable.deep_skyblue_full_12)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(debitCardCardView1.getContext(), R.drawable.white_full_12));
                // The debitToggle1 icon follows the CARD3 flag, the same one that drives
                // debitCardCardView1 above.
                vmSelectedPaymentCardViewCARD1DebitToggle1Drawable = (vmSelectedPaymentCardViewCARD3) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(debitToggle1.getContext(), R.drawable.affirm_on_blue)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(debitToggle1.getContext(), R.drawable.affirm_off_blue));
        }

        // Drawables are applied under the same mask that computed them, so a pass with none of
        // 0x1, 0x2 or 0x8 set leaves the views untouched.
        if ((dirtyFlags & 0xbL) != 0) {

                // Selections pair with views as follows: CARD1 with creditOrCreditDebitCardView
                // and creditOrDebitToggle, CARD2 with affirmCardView and affirmFirstToggle, CARD3
                // with debitCardCardView1 and debitToggle1, CARD4 with debitCardCardView2 and
                // debitToggle2, and CARD5 with affirmSecondCardView and affirmSecondToggle.
                ViewBindingAdapter.setBackground(this.affirmCardView, vmSelectedPaymentCardViewCARD2FirstEligibleCardView4Drawable);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.affirmFirstToggle, vmSelectedPaymentCardViewCARD2AffirmFirstToggle1Drawable);
                ViewBindingAdapter.setBackground(this.affirmSecondCardView, vmSelectedPaymentCardViewCARD5AffirmSecondCardView1Drawable);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.affirmSecondToggle, vmSelectedPaymentCardViewCARD5AffirmSecondToggle2Drawable);
                ViewBindingAdapter.setBackground(this.creditOrCreditDebitCardView, vmSelectedPaymentCardViewCARD1AffirmCardView2Drawable);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.creditOrDebitToggle, vmSelectedPaymentCardViewCARD1CreditOrDebitToggle3Drawable);
                ViewBindingAdapter.setBackground(this.debitCardCardView1, vmSelectedPaymentCardViewCARD3DebitCardView3Drawable);
                ViewBindingAdapter.setBackground(this.debitCardCardView2, vmSelectedPaymentCardViewCARD4DebitCardView2Drawable);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.debitToggle1, vmSelectedPaymentCardViewCARD1DebitToggle1Drawable);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.debitToggle2, vmSelectedPaymentCardViewCARD4DebitToggle2Drawable);
        }
        // Listeners are attached only on a full invalidation because they never change and read
        // the view model at click time, so a later setVm needs no reattachment. Each card gets the
        // listener whose id selects that card's own constant, matching the drawable pairing above.
        if ((dirtyFlags & 0x8L) != 0) {

            this.affirmCardView.setOnClickListener(mCallback85);
            this.affirmSecondCardView.setOnClickListener(mCallback88);
            this.creditOrCreditDebitCardView.setOnClickListener(mCallback84);
            this.debitCardCardView1.setOnClickListener(mCallback86);
            this.debitCardCardView2.setOnClickListener(mCallback87);
        }
    }
    /**
     * Runs on each click with the source id given to the listener at construction. mVm is read at
     * click time, so the latest view model receives the call; with no view model, or an id outside
     * 1 to 5, the click does nothing. A repaint follows only if the view model then changes the
     * observed selectedPaymentCardView LiveData.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.garrodex.carlaandroid.ui.activities.BookingActivityViewModel vm = mVm;



        switch(sourceId) {
            case 1: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.setSelectedPaymentDesign(callbackArg_0, com.garrodex.carlaandroid.ui.activities.BookingActivityViewModel.PaymentCardView.CARD1);
                }
                break;
            }
            case 2: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.setSelectedPaymentDesign(callbackArg_0, com.garrodex.carlaandroid.ui.activities.BookingActivityViewModel.PaymentCardView.CARD2);
                }
                break;
            }
            case 3: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.setSelectedPaymentDesign(callbackArg_0, com.garrodex.carlaandroid.ui.activities.BookingActivityViewModel.PaymentCardView.CARD3);
                }
                break;
            }
            case 4: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.setSelectedPaymentDesign(callbackArg_0, com.garrodex.carlaandroid.ui.activities.BookingActivityViewModel.PaymentCardView.CARD4);
                }
                break;
            }
            case 5: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.setSelectedPaymentDesign(callbackArg_0, com.garrodex.carlaandroid.ui.activities.BookingActivityViewModel.PaymentCardView.CARD5);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
