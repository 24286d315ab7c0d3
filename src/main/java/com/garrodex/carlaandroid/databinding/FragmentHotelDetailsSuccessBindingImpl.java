/*
 * Concrete binding for the hotel-details success screen. It maps the inflated tree into an array,
 * registers the two included cards as child bindings, and forwards the three variables to them
 * during a binding pass. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings takes and clears the flags under the lock and forwards only the
 * variables whose bit, or the full-refresh bit 0x20, is set. Change signals from the two children
 * set their own bits. Each pass ends by running the children's pending bindings.
 */
package com.garrodex.carlaandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;

public class FragmentHotelDetailsSuccessBindingImpl extends FragmentHotelDetailsSuccessBinding  {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Six slots: 0 is the root, 1 and 2 are the linear layouts, 3 and 4 are the included cards,
    // and 5 is the scroll view.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The card_hotel_reservation include sits inside the view at index 1, and its binding is
    // stored at index 3. The next line does the same for share_your_code_card, inside index 2 and
    // stored at 4.
    sIncludes.setIncludes(1, new String[]{"card_hotel_reservation"}, new int[]{3}, new int[]{R.layout.card_hotel_reservation});
    sIncludes.setIncludes(2, new String[]{"share_your_code_card"}, new int[]{4}, new int[]{R.layout.share_your_code_card});
    // successScrollView has an id but no expression, so it is found by id and placed at index 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.successScrollView, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentHotelDetailsSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root once and fills the six-slot array that the private constructor
    // reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentHotelDetailsSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the count of observed local fields, matching the two child bindings handled in
    // onFieldChange.
    super(bindingComponent, root, 2
      , (com.garrodex.carlaandroid.databinding.CardHotelReservationBinding) bindings[3]
      , (android.widget.LinearLayout) bindings[1]
      , (com.garrodex.carlaandroid.databinding.ShareYourCodeCardBinding) bindings[4]
      , (android.widget.LinearLayout) bindings[2]
      , (android.widget.ScrollView) bindings[5]
      );
    // Marks the included card as contained by this binding, so its changes are reported back here
    // through onFieldChange.
    setContainedBinding(this.hotelSuccessDetailsCard);
    // Clearing the tag removes the marker that mapBindings used to locate this view.
    this.linearLayout.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.shareYourCard);
    this.shareYourCardLayout.setTag(null);
    setRootTag(root);
    // Starting fully dirty makes the first pass push every variable into the cards, including
    // nulls.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is the full-refresh bit. It replaces any pending bits, and each forwarding test in
        // executeBindings (0x24, 0x28, 0x30) contains it.
        mDirtyFlags = 0x20L;
    }
    // The children are invalidated too, so their own views refresh in the same pass.
    hotelSuccessDetailsCard.invalidateAll();
    shareYourCard.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either child also counts, because executeBindings runs theirs.
    if (hotelSuccessDetailsCard.hasPendingBindings()) {
        return true;
    }
    if (shareYourCard.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (33 == variableId) {
          setHotelReservation((com.garrodex.carlaandroid.models.Reservation.HotelReservation) variable);
      }
      else if (32 == variableId) {
          setHotelProductParams((com.garrodex.carlaandroid.models.hotel.HotelProduct) variable);
      }
      else if (58 == variableId) {
          setReferralText((java.lang.String) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setHotelReservation(@Nullable com.garrodex.carlaandroid.models.Reservation.HotelReservation HotelReservation) {
    this.mHotelReservation = HotelReservation;
    synchronized(this) {
        // Bit 0x4 marks only the reservation as stale. The next pass forwards it, and forwards the
        // other two only if their bits are also set.
        mDirtyFlags |= 0x4L;
    }
    // Listeners on this binding hear the change under the same id that setVariable uses.
    notifyPropertyChanged(33);
    super.requestRebind();
  }
  @Override
  public void setHotelProductParams(@Nullable com.garrodex.carlaandroid.models.hotel.HotelProduct HotelProductParams) {
    this.mHotelProductParams = HotelProductParams;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }
  @Override
  public void setReferralText(@Nullable java.lang.String ReferralText) {
    this.mReferralText = ReferralText;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(58);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The owner is passed down so that LiveData inside the included cards is observed under the
    // same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    hotelSuccessDetailsCard.setLifecycleOwner(lifecycleOwner);
    shareYourCard.setLifecycleOwner(lifecycleOwner);
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the share card and 1 the reservation card. Any other id is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeShareYourCard((com.garrodex.carlaandroid.databinding.ShareYourCodeCardBinding) object, fieldId);
      case 1 :
        return onChangeHotelSuccessDetailsCard((com.garrodex.carlaandroid.databinding.CardHotelReservationBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeShareYourCard(com.garrodex.carlaandroid.databinding.ShareYourCodeCardBinding ShareYourCard, int fieldId) {
    // Only field id 0 marks the share card. Bit 0x1 has no test of its own in executeBindings. It
    // makes mDirtyFlags non-zero, so hasPendingBindings reports work and the next pass runs the
    // children.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHotelSuccessDetailsCard(com.garrodex.carlaandroid.databinding.CardHotelReservationBinding HotelSuccessDetailsCard, int fieldId) {
    // Same rule for the reservation card, using bit 0x2.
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
    // Flags are copied and reset inside the lock. A setter that runs during this pass then sets
    // its bit for the next pass, and the change is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Fields are read into locals once, so the whole pass works on one consistent set of values.
    com.garrodex.carlaandroid.models.Reservation.HotelReservation hotelReservation = mHotelReservation;
    com.garrodex.carlaandroid.models.hotel.HotelProduct hotelProductParams = mHotelProductParams;
    java.lang.String referralText = mReferralText;

    // 0x24 is the reservation bit 0x4 plus the refresh bit 0x20. Example: after
    // setHotelProductParams alone the flags are 0x8, so only the 0x28 test passes and only the
    // product is forwarded.
    if ((dirtyFlags & 0x24L) != 0) {
      this.hotelSuccessDetailsCard.setHotelReservation(hotelReservation);
    }
    if ((dirtyFlags & 0x28L) != 0) {
      this.hotelSuccessDetailsCard.setHotelProduct(hotelProductParams);
    }
    if ((dirtyFlags & 0x30L) != 0) {
      this.shareYourCard.setReferralText(referralText);
    }
    // The children run last, so the values just forwarded reach their views in this same pass.
    executeBindingsOn(hotelSuccessDetailsCard);
    executeBindingsOn(shareYourCard);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): shareYourCard
      flag 1 (0x2L): hotelSuccessDetailsCard
      flag 2 (0x4L): hotelReservation
      flag 3 (0x8L): hotelProductParams
      flag 4 (0x10L): referralText
      flag 5 (0x20L): null
    flag mapping end*/
}
