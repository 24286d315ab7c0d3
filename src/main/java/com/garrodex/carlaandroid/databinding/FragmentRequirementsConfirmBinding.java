/*
 * Declares the bound view fields and the bindable reservation for the
 * fragment_requirements_confirm layout, and leaves setReservation to a concrete subclass. Every
 * inflate and bind overload ends in a library call that takes this layout id. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent(). View fields are fixed
 * at construction, while the reservation is written by the subclass setter and read back through
 * getReservation.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.models.Reservation;

public abstract class FragmentRequirementsConfirmBinding extends ViewDataBinding {
  /**
   * Card holding the credit document list; the subclass shows or hides it depending on the
   * reservation's credit card requirements.
   */
  @NonNull
  public final CardView creditDocumentsCard;

  @NonNull
  public final ExpandableListView creditDocumentsList;

  @NonNull
  public final NestedScrollView creditScrollView;

  /**
   * Debit counterpart of creditDocumentsCard, switched the same way.
   */
  @NonNull
  public final CardView debitDocumentsCard;

  @NonNull
  public final ExpandableListView debitDocumentsList;

  @NonNull
  public final NestedScrollView debitScrollView;

  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final ConstraintLayout referAFriendPopup;

  @NonNull
  public final ScrollView successScrollView;

  @NonNull
  public final LinearLayout underAgeDiscounded;

  @NonNull
  public final CardView uploadButton;

  @NonNull
  public final TextView uploadButtonText;

  @NonNull
  public final ConstraintLayout uploadDriverLicenceLayout;

  @NonNull
  public final TextView uploadDriverLicenceSubTitle;

  @NonNull
  public final TextView uploadDriverLicenceTitle;

  /**
   * Null until setReservation runs; the subclass writes it before signalling the change.
   */
  @Bindable
  protected Reservation.CarReservation mReservation;

  /**
   * _localFieldCount tells the superclass how many observable fields the subclass tracks. The view
   * arguments are positional, and the subclass fills them by index from its bindings array, so
   * this order must match the casts there.
   */
  protected FragmentRequirementsConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView creditDocumentsCard, ExpandableListView creditDocumentsList,
      NestedScrollView creditScrollView, CardView debitDocumentsCard,
      ExpandableListView debitDocumentsList, NestedScrollView debitScrollView,
      ConstraintLayout mainContent, ConstraintLayout referAFriendPopup, ScrollView successScrollView,
      LinearLayout underAgeDiscounded, CardView uploadButton, TextView uploadButtonText,
      ConstraintLayout uploadDriverLicenceLayout, TextView uploadDriverLicenceSubTitle,
      TextView uploadDriverLicenceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.creditDocumentsCard = creditDocumentsCard;
    this.creditDocumentsList = creditDocumentsList;
    this.creditScrollView = creditScrollView;
    this.debitDocumentsCard = debitDocumentsCard;
    this.debitDocumentsList = debitDocumentsList;
    this.debitScrollView = debitScrollView;
    this.mainContent = mainContent;
    this.referAFriendPopup = referAFriendPopup;
    this.successScrollView = successScrollView;
    this.underAgeDiscounded = underAgeDiscounded;
    this.uploadButton = uploadButton;
    this.uploadButtonText = uploadButtonText;
    this.uploadDriverLicenceLayout = uploadDriverLicenceLayout;
    this.uploadDriverLicenceSubTitle = uploadDriverLicenceSubTitle;
    this.uploadDriverLicenceTitle = uploadDriverLicenceTitle;
  }

  /**
   * The implementation stores the value in mReservation, raises its dirty bit and requests a
   * rebind.
   */
  public abstract void setReservation(@Nullable Reservation.CarReservation reservation);

  @Nullable
  public Reservation.CarReservation getReservation() {
    // Returns whatever was last stored, or null before any setReservation.
    return mReservation;
  }

  @NonNull
  public static FragmentRequirementsConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRequirementsConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequirementsConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged; the layout id selects which binding
    // class the library builds.
    return ViewDataBinding.<FragmentRequirementsConfirmBinding>inflateInternal(inflater, R.layout.fragment_requirements_confirm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRequirementsConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentRequirementsConfirmBinding>inflateInternal(inflater, R.layout.fragment_requirements_confirm, null, false, component);
  }

  @NonNull
  public static FragmentRequirementsConfirmBinding bind(@NonNull View view) {
    // Binds an already-inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequirementsConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_requirements_confirm, because
    // that id is what the library uses to choose the binding class.
    return (FragmentRequirementsConfirmBinding)bind(component, view, R.layout.fragment_requirements_confirm);
  }
}
