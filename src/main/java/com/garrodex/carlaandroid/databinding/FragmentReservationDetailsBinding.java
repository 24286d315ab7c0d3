/*
 * Holds references to every id-bearing view of the fragment_reservation_details layout, plus three
 * bindable values: a ReservationDetailsViewModel, an FRC and a CarReservation. The setters are
 * abstract, so a concrete subclass decides how each value reaches the views; the getters return
 * whatever that subclass last stored. Inflation and binding go through static overloads that all
 * end in library calls keyed by this layout id. The short forms supply
 * DataBindingUtil.getDefaultComponent(). View fields are final and set once in the constructor,
 * while the three bindables stay null until their setters run.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.models.Reservation;
import com.garrodex.carlaandroid.ui.reservations.ReservationDetailsViewModel;
import com.garrodex.carlaandroid.utils.FRC;

public abstract class FragmentReservationDetailsBinding extends ViewDataBinding {
  /**
   * Every view field is public and final, assigned once in the constructor, so callers get the
   * same view instance for the whole life of the binding.
   */
  @NonNull
  public final ConstraintLayout callSupplier;

  @NonNull
  public final Button cancelReservationButton;

  @NonNull
  public final ImageView divider1;

  @NonNull
  public final ImageView divider2;

  @NonNull
  public final TextView driverDetailsCardTitle;

  @NonNull
  public final ImageView driverDetailsIcon;

  @NonNull
  public final ConstraintLayout driverDetailsLayout;

  @NonNull
  public final TextView dropOffDate;

  @NonNull
  public final ImageView dropOffImage;

  @NonNull
  public final TextView dropOffLocation;

  @NonNull
  public final TextView dropOffTime;

  @NonNull
  public final TextView dropOffTitle;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView emergencyTextView;

  @NonNull
  public final ImageView flashIcon;

  @NonNull
  public final TextView flightNumber;

  @NonNull
  public final TextView flightNumberText;

  @NonNull
  public final ConstraintLayout fragmentReservationDetails;

  @NonNull
  public final LinearLayout modifyButton;

  @NonNull
  public final TextView nameAndSurname;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final TextView pickupDate;

  @NonNull
  public final TextView pickupDropOffCardTitle;

  @NonNull
  public final ConstraintLayout pickupDropOffDetailsLayout;

  @NonNull
  public final ImageView pickupImage;

  @NonNull
  public final TextView pickupLocation;

  @NonNull
  public final TextView pickupTime;

  @NonNull
  public final TextView pickupTitle;

  /**
   * This field is separate from pickupDropOffDetailsLayout, and each is assigned from its own
   * constructor argument, so the two must not be swapped when the parameter list is edited.
   */
  @NonNull
  public final ConstraintLayout picupDropOffDetailsLayout;

  @NonNull
  public final TextView pleaseArriveText;

  @NonNull
  public final ImageView reservationDetailsImageHeader;

  @NonNull
  public final Toolbar reservationsDetailsToolbar;

  @NonNull
  public final ImageView serviceByImage;

  @NonNull
  public final TextView serviceByText;

  @NonNull
  public final TextView servicingName;

  @NonNull
  public final TextView supplierAndServicingDetailsCardTitle;

  @NonNull
  public final ConstraintLayout supplierAndServicingDetailsLayout;

  @NonNull
  public final TextView supplierByText;

  @NonNull
  public final TextView supplierExstraInfoText;

  @NonNull
  public final ImageView supplierLogo;

  @NonNull
  public final TextView supplierName;

  @NonNull
  public final ConstraintLayout upgrade;

  @NonNull
  public final TextView upgradeText;

  @NonNull
  public final TextView voucherNo;

  @NonNull
  public final TextView voucherNoText;

  /**
   * Protected so the subclass setter can write it; null until setVm runs.
   */
  @Bindable
  protected ReservationDetailsViewModel mVm;

  /**
   * Read back through getFRC; null until setFRC runs.
   */
  @Bindable
  protected FRC mFRC;

  /**
   * Follows the same pattern as the other bindables: written by the subclass setter and read
   * through getReservation.
   */
  @Bindable
  protected Reservation.CarReservation mReservation;

  /**
   * _localFieldCount is passed to the superclass as the number of observable fields the subclass
   * will track. The view arguments are positional, so their order must match exactly what the
   * subclass passes.
   */
  protected FragmentReservationDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout callSupplier, Button cancelReservationButton,
      ImageView divider1, ImageView divider2, TextView driverDetailsCardTitle,
      ImageView driverDetailsIcon, ConstraintLayout driverDetailsLayout, TextView dropOffDate,
      ImageView dropOffImage, TextView dropOffLocation, TextView dropOffTime, TextView dropOffTitle,
      TextView email, TextView emergencyTextView, ImageView flashIcon, TextView flightNumber,
      TextView flightNumberText, ConstraintLayout fragmentReservationDetails,
      LinearLayout modifyButton, TextView nameAndSurname, ImageView phoneIcon,
      TextView phoneNumber, TextView pickupDate, TextView pickupDropOffCardTitle,
      ConstraintLayout pickupDropOffDetailsLayout, ImageView pickupImage, TextView pickupLocation,
      TextView pickupTime, TextView pickupTitle, ConstraintLayout picupDropOffDetailsLayout,
      TextView pleaseArriveText, ImageView reservationDetailsImageHeader,
      Toolbar reservationsDetailsToolbar, ImageView serviceByImage, TextView serviceByText,
      TextView servicingName, TextView supplierAndServicingDetailsCardTitle,
      ConstraintLayout supplierAndServicingDetailsLayout, TextView supplierByText,
      TextView supplierExstraInfoText, ImageView supplierLogo, TextView supplierName,
      ConstraintLayout upgrade, TextView upgradeText, TextView voucherNo, TextView voucherNoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callSupplier = callSupplier;
    this.cancelReservationButton = cancelReservationButton;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.driverDetailsCardTitle = driverDetailsCardTitle;
    this.driverDetailsIcon = driverDetailsIcon;
    this.driverDetailsLayout = driverDetailsLayout;
    this.dropOffDate = dropOffDate;
    this.dropOffImage = dropOffImage;
    this.dropOffLocation = dropOffLocation;
    this.dropOffTime = dropOffTime;
    this.dropOffTitle = dropOffTitle;
    this.email = email;
    this.emergencyTextView = emergencyTextView;
    this.flashIcon = flashIcon;
    this.flightNumber = flightNumber;
    this.flightNumberText = flightNumberText;
    this.fragmentReservationDetails = fragmentReservationDetails;
    this.modifyButton = modifyButton;
    this.nameAndSurname = nameAndSurname;
    this.phoneIcon = phoneIcon;
    this.phoneNumber = phoneNumber;
    this.pickupDate = pickupDate;
    this.pickupDropOffCardTitle = pickupDropOffCardTitle;
    this.pickupDropOffDetailsLayout = pickupDropOffDetailsLayout;
    this.pickupImage = pickupImage;
    this.pickupLocation = pickupLocation;
    this.pickupTime = pickupTime;
    this.pickupTitle = pickupTitle;
    this.picupDropOffDetailsLayout = picupDropOffDetailsLayout;
    this.pleaseArriveText = pleaseArriveText;
    this.reservationDetailsImageHeader = reservationDetailsImageHeader;
    this.reservationsDetailsToolbar = reservationsDetailsToolbar;
    this.serviceByImage = serviceByImage;
    this.serviceByText = serviceByText;
    this.servicingName = servicingName;
    this.supplierAndServicingDetailsCardTitle = supplierAndServicingDetailsCardTitle;
    this.supplierAndServicingDetailsLayout = supplierAndServicingDetailsLayout;
    this.supplierByText = supplierByText;
    this.supplierExstraInfoText = supplierExstraInfoText;
    this.supplierLogo = supplierLogo;
    this.supplierName = supplierName;
    this.upgrade = upgrade;
    this.upgradeText = upgradeText;
    this.voucherNo = voucherNo;
    this.voucherNoText = voucherNoText;
  }

  /**
   * Left abstract, so the subclass decides which views depend on the view model and when they
   * rebind.
   */
  public abstract void setVm(@Nullable ReservationDetailsViewModel vm);

  @Nullable
  public ReservationDetailsViewModel getVm() {
    // Returns the last value the subclass stored, or null if setVm has not run.
    return mVm;
  }

  /**
   * The parameter has the same name as its type. Inside an implementation, an unqualified FRC in
   * an expression therefore refers to the argument, not the class.
   */
  public abstract void setFRC(@Nullable FRC FRC);

  @Nullable
  public FRC getFRC() {
    return mFRC;
  }

  /**
   * Abstract like setVm and setFRC; writing mReservation is the subclass's job.
   */
  public abstract void setReservation(@Nullable Reservation.CarReservation reservation);

  @Nullable
  public Reservation.CarReservation getReservation() {
    // Null until setReservation has run.
    return mReservation;
  }

  @NonNull
  public static FragmentReservationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReservationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload that takes a component, so the default component registered with
    // DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Although deprecated, this overload is still what the three-argument form calls, so removing it
   * would break that public entry point.
   */
  @NonNull
  @Deprecated
  public static FragmentReservationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged, and the layout id picks the binding class that
    // gets built.
    return ViewDataBinding.<FragmentReservationDetailsBinding>inflateInternal(inflater, R.layout.fragment_reservation_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentReservationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentReservationDetailsBinding>inflateInternal(inflater, R.layout.fragment_reservation_details, null, false, component);
  }

  @NonNull
  public static FragmentReservationDetailsBinding bind(@NonNull View view) {
    // Binds an already-inflated view instead of inflating a new one; the default component is
    // supplied.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReservationDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from fragment_reservation_details, because that id
    // selects the class the library returns.
    return (FragmentReservationDetailsBinding)bind(component, view, R.layout.fragment_reservation_details);
  }
}
