/*
 * Implements the hotel card binding. The constructor maps the inflated tree into a 13-slot array,
 * captures its views and the two included pickup and drop-off bindings, then marks everything
 * dirty. Each setter stores its variable, sets one dirty bit and requests a rebind.
 * executeBindings later snapshots and clears the bits, reads only the model fields those bits
 * cover, writes them into views, pushes the reservation and pickup station into the included
 * bindings, and then runs their pending work. The bits are 0x1 reservation, 0x2 station pair, 0x4
 * important visibility and 0x8 invalidate-all, and each update block is guarded by a mask that
 * combines its variable's bit with 0x8.
 */
package com.garrodex.carlaandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.models.PDPair;
import com.garrodex.carlaandroid.models.Reservation;
import com.garrodex.carlaandroid.utils.CurrencyUtils;

public class HotelCardResLayoutBindingImpl extends HotelCardResLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 4, the details layout, contains both included layouts, and their bindings land in slots
    // 10 and 11 of the 13-slot array.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(4, 
            new String[] {"layout_pickup", "drop_off_layout"},
            new int[] {10, 11},
            new int[] {R.layout.layout_pickup,
                R.layout.drop_off_layout});
    sViewsWithIds = new SparseIntArray();
    // modifyButton carries no binding expression, so it is found by id and placed in slot 12.
    sViewsWithIds.put(R.id.modifyButton, 12);
  }
  // views
  @NonNull
  private final CardView rootCard;
  @NonNull
  private final android.widget.LinearLayout visibilityLayout;
  @NonNull
  private final android.widget.LinearLayout detailsLayout;
  /**
   * The included bindings are invalidated, checked for pending work and given the lifecycle owner
   * together with this binding.
   */
  @Nullable
  private final com.garrodex.carlaandroid.databinding.LayoutPickupBinding pickupBinding;
  @Nullable
  private final com.garrodex.carlaandroid.databinding.DropOffLayoutBinding dropOffBinding;
  @NonNull
  private final android.widget.TextView confirmationText;

  /**
   * mapBindings walks root and fills the array that the private constructor reads, so the slot
   * indices must match the casts there.
   */
  public HotelCardResLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private HotelCardResLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[8]
        );
    // Clears the tag that marked the view for lookup during mapping, now that the view is
    // captured.
    this.carImage.setTag(null);
    this.carName.setTag(null);
    this.email.setTag(null);
    this.importantInfoButton.setTag(null);
    this.rootCard = (CardView) bindings[0];
    this.rootCard.setTag(null);
    this.visibilityLayout = (android.widget.LinearLayout) bindings[1];
    this.visibilityLayout.setTag(null);
    this.detailsLayout = (android.widget.LinearLayout) bindings[4];
    this.detailsLayout.setTag(null);
    this.pickupBinding = (com.garrodex.carlaandroid.databinding.LayoutPickupBinding) bindings[10];
    // Registers the included binding with this one as its container.
    setContainedBinding(this.pickupBinding);
    this.dropOffBinding = (com.garrodex.carlaandroid.databinding.DropOffLayoutBinding) bindings[11];
    setContainedBinding(this.dropOffBinding);
    this.confirmationText = (android.widget.TextView) bindings[6];
    this.confirmationText.setTag(null);
    this.supplierLogo.setTag(null);
    this.totalPriceCurrency.setTag(null);
    setRootTag(root);
    // Marks every expression dirty so that the first executeBindings fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing replaces the all-ones initial value with only 0x8. That bit
        // is matched by every mask in executeBindings (0x9, 0xa and 0xc), so every block runs.
        mDirtyFlags = 0x8L;
    }
    // The included bindings keep their own dirty state and must be invalidated separately.
    pickupBinding.invalidateAll();
    dropOffBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either included layout counts, since executeBindings runs those layouts at
    // its end.
    if (pickupBinding.hasPendingBindings()) {
        return true;
    }
    if (dropOffBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Dispatches by variable id and returns false for any other id, so the caller can tell that
    // the value was not applied.
    if (60 == variableId) {
      setReservation((Reservation.CarReservation) variable);
    }
    else if (73 == variableId) {
      setStationPair((PDPair) variable);
    }
    else if (36 == variableId) {
      setImportantVisibility((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setReservation(@Nullable Reservation.CarReservation Reservation) {
    this.mReservation = Reservation;
    synchronized(this) {
      // OR keeps bits set by other setters since the last pass, so several setters called before
      // one frame produce one combined rebind.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(60);
    super.requestRebind();
  }
  @Override
  public void setStationPair(@Nullable PDPair StationPair) {
    this.mStationPair = StationPair;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(73);
    super.requestRebind();
  }
  @Override
  public void setImportantVisibility(@Nullable Boolean ImportantVisibility) {
    this.mImportantVisibility = ImportantVisibility;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included layouts get the same owner as the host.
    pickupBinding.setLifecycleOwner(lifecycleOwner);
    dropOffBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked here (the local field count is 0), so a field change never
    // triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshots and clears under the lock, so a setter called while views are being updated sets
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Reservation.CarReservation reservation = mReservation;
    java.lang.String confirmationNoReservationCarReservation = null;
    java.lang.Boolean eligibleForModificationReservation = null;
    com.garrodex.carlaandroid.models.ReservationProduct rentalProductReservationCarReservation = null;
    double totalPriceRentalProductReservationCarReservation = 0.0;
    java.lang.String imageUrlRentalProductReservationCarReservation = null;
    com.garrodex.carlaandroid.models.UserDetails userInfoReservationCarReservation = null;
    PDPair stationPair = mStationPair;
    java.lang.String emailUserInfoReservationCarReservation = null;
    java.lang.String nameRentalProductReservationCarReservation = null;
    java.lang.String supplierUrlRentalProductReservationCarReservation = null;
    java.lang.String currencyRentalProductReservationCarReservation = null;
    java.lang.String formattedLocalizedPriceTotalPriceRentalProductReservationCarReservationCurrencyRentalProductReservationCarReservation = null;
    com.garrodex.carlaandroid.models.Station pickupStationPair = null;
    boolean boolUnboxReservationCarReservationEligibleForModification = false;
    int reservationCarReservationEligibleForModificationViewVISIBLEViewGONE = 0;
    int importantVisibilityViewVISIBLEViewGONE = 0;
    java.lang.Boolean importantVisibility = mImportantVisibility;
    boolean boolUnboxImportantVisibility = false;

      // Example: after only setReservation, dirtyFlags is 0x1. 0x1 & 0x9 is nonzero, so this block
      // and the other 0x9 blocks run. 0x1 & 0xa and 0x1 & 0xc are zero, so the station and
      // visibility views are left untouched.
      if ((dirtyFlags & 0x9L) != 0) {


          // With a null reservation every read stays null, so the unbox below yields false and the
          // row becomes GONE.
          if (reservation != null) {
              // read reservation.eligibleForModification
              eligibleForModificationReservation = reservation.getEligibleForModification();
              // read reservation.confirmationNo
              confirmationNoReservationCarReservation = reservation.getConfirmationNo();
              // read reservation.rentalProduct
              rentalProductReservationCarReservation = reservation.getRentalProduct();
              // read reservation.userInfo
              userInfoReservationCarReservation = reservation.getUserInfo();
          }


          // read ViewDataBinding.safeUnbox(reservation.eligibleForModification)
          boolUnboxReservationCarReservationEligibleForModification = ViewDataBinding.safeUnbox(eligibleForModificationReservation);
          if((dirtyFlags & 0x9L) != 0) {
              if(boolUnboxReservationCarReservationEligibleForModification) {
                      dirtyFlags |= 0x80L;
              }
              else {
                      dirtyFlags |= 0x40L;
              }
          }


          // read ViewDataBinding.safeUnbox(reservation.eligibleForModification) ? View.VISIBLE : View.GONE
          reservationCarReservationEligibleForModificationViewVISIBLEViewGONE = (boolUnboxReservationCarReservationEligibleForModification) ? (View.VISIBLE) : (View.GONE);
      }
      if ((dirtyFlags & 0x9L) != 0) {


          // A null rental product leaves the price at 0.0 and the currency null, and both values
          // are still passed to CurrencyUtils.formattedLocalizedPrice below.
          if (rentalProductReservationCarReservation != null) {
              // read rentalProduct.totalPrice
              totalPriceRentalProductReservationCarReservation = rentalProductReservationCarReservation.getTotalPrice();
              // read rentalProduct.imageUrl
              imageUrlRentalProductReservationCarReservation = rentalProductReservationCarReservation.getImageUrl();
              // read rentalProduct.name
              nameRentalProductReservationCarReservation = rentalProductReservationCarReservation.getName();
              // read rentalProduct.supplierUrl
              supplierUrlRentalProductReservationCarReservation = rentalProductReservationCarReservation.getSupplierUrl();
              // read rentalProduct.currency
              currencyRentalProductReservationCarReservation = rentalProductReservationCarReservation.getCurrency();
          }
          if (userInfoReservationCarReservation != null) {
              // read userInfo.email
              emailUserInfoReservationCarReservation = userInfoReservationCarReservation.getEmail();
          }


          // read CurrencyUtils.formattedLocalizedPrice(rentalProduct.totalPrice, rentalProduct.currency)
          formattedLocalizedPriceTotalPriceRentalProductReservationCarReservationCurrencyRentalProductReservationCarReservation = CurrencyUtils.formattedLocalizedPrice(totalPriceRentalProductReservationCarReservation, currencyRentalProductReservationCarReservation);
      }
      // Example: after setStationPair alone, dirtyFlags is 0x2, and 0x2 & 0xa is nonzero, so only
      // this read and the setPickup block run. A null pair leaves pickupStationPair null.
      if (((dirtyFlags & 0xaL) != 0) && (stationPair != null)) {
        // read stationPair.pickup
        pickupStationPair = stationPair.getPickup();
      }
      if ((dirtyFlags & 0xcL) != 0) {


          // read ViewDataBinding.safeUnbox(importantVisibility)
          boolUnboxImportantVisibility = ViewDataBinding.safeUnbox(importantVisibility);
          if((dirtyFlags & 0xcL) != 0) {
              if(boolUnboxImportantVisibility) {
                      dirtyFlags |= 0x20L;
              }
              else {
                      dirtyFlags |= 0x10L;
              }
          }


          // read ViewDataBinding.safeUnbox(importantVisibility) ? View.VISIBLE : View.GONE
          importantVisibilityViewVISIBLEViewGONE = boolUnboxImportantVisibility ? View.VISIBLE : View.GONE;
      }
      if ((dirtyFlags & 0x9L) != 0) {

          // Both images use the same loader with no placeholder or error drawables and with
          // CENTER_INSIDE scaling, and a null URL is passed through as it is.
          com.garrodex.carlaandroid.utils.BindingAdapters.loadImage(this.carImage, imageUrlRentalProductReservationCarReservation, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, com.garrodex.carlaandroid.models.CenterMode.CENTER_INSIDE);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carName, nameRentalProductReservationCarReservation);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, emailUserInfoReservationCarReservation);
          this.visibilityLayout.setVisibility(reservationCarReservationEligibleForModificationViewVISIBLEViewGONE);
          // The same reservation goes to both included layouts; their views update when
          // executeBindingsOn runs below.
          this.pickupBinding.setReservation(reservation);
          this.dropOffBinding.setReservation(reservation);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmationText, confirmationNoReservationCarReservation);
          com.garrodex.carlaandroid.utils.BindingAdapters.loadImage(this.supplierLogo, supplierUrlRentalProductReservationCarReservation, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, com.garrodex.carlaandroid.models.CenterMode.CENTER_INSIDE);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPriceCurrency, formattedLocalizedPriceTotalPriceRentalProductReservationCarReservationCurrencyRentalProductReservationCarReservation);
      }
      if ((dirtyFlags & 0xcL) != 0) {

          this.importantInfoButton.setVisibility(importantVisibilityViewVISIBLEViewGONE);
      }
      if ((dirtyFlags & 0xaL) != 0) {

          // Only the pickup layout receives a station; the drop-off layout gets only the
          // reservation.
          this.pickupBinding.setPickup(pickupStationPair);
      }
    // Runs the included bindings after their variables were set above, so pickup and drop-off
    // views update in the same pass as the card.
    executeBindingsOn(pickupBinding);
    executeBindingsOn(dropOffBinding);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

}
