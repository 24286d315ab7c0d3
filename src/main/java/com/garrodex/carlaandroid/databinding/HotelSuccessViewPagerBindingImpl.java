/*
 * Implements the success view-pager binding around one derived value: topChoose is shown only when
 * the bound reservation has a car rental reservation. The constructor maps an 8-slot array,
 * captures the root and topChoose, and marks everything dirty. setReservation sets bit 0x1 and
 * requests a rebind. executeBindings snapshots the bits and, when 0x1 or the invalidate-all bit
 * 0x2 is set, recomputes and applies the visibility.
 */
package com.garrodex.carlaandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.models.hotel.CompletedBundleReservation;

public class HotelSuccessViewPagerBindingImpl extends HotelSuccessViewPagerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 2 to 7 are found by id. Slot 0 is the root and slot 1 is topChoose, which is found by
    // its binding tag because it carries an expression.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.enjoyLay, 2);
    sViewsWithIds.put(R.id.hotelDetailsTab, 3);
    sViewsWithIds.put(R.id.cardRentalDetails, 4);
    sViewsWithIds.put(R.id.viewPager, 5);
    sViewsWithIds.put(R.id.reservationsButtonLayout, 6);
    sViewsWithIds.put(R.id.reservationsButton, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public HotelSuccessViewPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private HotelSuccessViewPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.viewpager2.widget.ViewPager2) bindings[5]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Only the two views located by tag have their tags cleared.
    this.rootLayout.setTag(null);
    this.topChoose.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit and matches the 0x3 mask, so the next pass recomputes
        // visibility even if no reservation was set.
        mDirtyFlags = 0x2L;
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
    // Only id 60 is accepted; any other id returns false.
    if (60 == variableId) {
      setReservation((CompletedBundleReservation) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setReservation(@Nullable CompletedBundleReservation Reservation) {
    this.mReservation = Reservation;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(60);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshots and clears under the lock, so a reservation set during binding schedules a fresh
      // pass.
      mDirtyFlags = 0;
    }
    CompletedBundleReservation reservation = mReservation;
    int reservationCarRentalReservationNULLViewGONEViewVISIBLE = 0;
    boolean carRentalReservationNULL = false;
    com.garrodex.carlaandroid.models.ReservationResponse carRentalReservation = null;

      if ((dirtyFlags & 0x3L) != 0) {


          // Example: a reservation with a non-null carRentalReservation gives
          // carRentalReservationNULL false and makes topChoose VISIBLE. A null reservation or a
          // null rental leaves the value null and makes topChoose GONE.
          if (reservation != null) {
              // read reservation.carRentalReservation
              carRentalReservation = reservation.getCarRentalReservation();
          }


          // read (reservation.carRentalReservation) == (null)
          carRentalReservationNULL = (carRentalReservation) == (null);
          if((dirtyFlags & 0x3L) != 0) {
              if(carRentalReservationNULL) {
                      dirtyFlags |= 0x8L;
              }
              else {
                      dirtyFlags |= 0x4L;
              }
          }


          // read (reservation.carRentalReservation) == (null) ? View.GONE : View.VISIBLE
          reservationCarRentalReservationNULLViewGONEViewVISIBLE = ((carRentalReservationNULL) ? (View.GONE) : (View.VISIBLE));
      }
      if ((dirtyFlags & 0x3L) != 0) {

          // GONE rather than INVISIBLE, so a hidden topChoose gives up its space in the layout.
          this.topChoose.setVisibility(reservationCarRentalReservationNULLViewGONEViewVISIBLE);
      }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
