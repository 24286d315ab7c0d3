/*
 * Declares the views of the confirmation screen layout and four bindable values, leaving the
 * setters to a concrete subclass. The static inflate and bind methods create or attach an instance
 * for the activity_confirmation layout. The getters return whatever the subclass setters last
 * stored, which stays null until a setter runs. Two nested bindings, shareYourCard and
 * viewInsuranceCard, are exposed alongside the plain views.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.models.CardViewVisibility;
import com.garrodex.carlaandroid.models.PaymentCardInfoElement;
import com.garrodex.carlaandroid.models.Reservation;

/**
 * Holds references to the layout's views and two nested bindings; every view field is final and
 * assigned once in the constructor.
 */
public abstract class ActivityConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout additionalCardLayout;

  @NonNull
  public final TextView cardRentalDetails;

  @NonNull
  public final TextView cardRequirements;

  @NonNull
  public final ImageView carlaPlusLogo;

  @NonNull
  public final ConstraintLayout carlaPlusScreen;

  @NonNull
  public final TextView carlaPlusWelcomeText;

  @NonNull
  public final LinearLayout enjoyLay;

  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final LinearLayout reservationsButtonLayout;

  @NonNull
  public final ShareYourCodeCardBinding shareYourCard;

  @NonNull
  public final LinearLayout shareYourCardLayout;

  @NonNull
  public final TextView successNextButton;

  @NonNull
  public final CardView successNextButtonLayout;

  @NonNull
  public final LinearLayout topChoose;

  @NonNull
  public final LinearLayout upsellInsuranceLayout;

  @NonNull
  public final CardViewInsuranceBinding viewInsuranceCard;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected Reservation.CarReservation mReservation;

  @Bindable
  protected PaymentCardInfoElement mRequiredDocument;

  @Bindable
  protected String mReferralText;

  @Bindable
  protected CardViewVisibility mShowCardView;

  /**
   * _localFieldCount is passed to ViewDataBinding to size the tracking of observed values; the
   * subclass supplies every view, including the two nested bindings.
   */
  protected ActivityConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout additionalCardLayout, TextView cardRentalDetails, TextView cardRequirements,
      ImageView carlaPlusLogo, ConstraintLayout carlaPlusScreen, TextView carlaPlusWelcomeText,
      LinearLayout enjoyLay, ConstraintLayout mainContent, LinearLayout reservationsButtonLayout,
      ShareYourCodeCardBinding shareYourCard, LinearLayout shareYourCardLayout,
      TextView successNextButton, CardView successNextButtonLayout, LinearLayout topChoose,
      LinearLayout upsellInsuranceLayout, CardViewInsuranceBinding viewInsuranceCard,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalCardLayout = additionalCardLayout;
    this.cardRentalDetails = cardRentalDetails;
    this.cardRequirements = cardRequirements;
    this.carlaPlusLogo = carlaPlusLogo;
    this.carlaPlusScreen = carlaPlusScreen;
    this.carlaPlusWelcomeText = carlaPlusWelcomeText;
    this.enjoyLay = enjoyLay;
    this.mainContent = mainContent;
    this.reservationsButtonLayout = reservationsButtonLayout;
    this.shareYourCard = shareYourCard;
    this.shareYourCardLayout = shareYourCardLayout;
    this.successNextButton = successNextButton;
    this.successNextButtonLayout = successNextButtonLayout;
    this.topChoose = topChoose;
    this.upsellInsuranceLayout = upsellInsuranceLayout;
    this.viewInsuranceCard = viewInsuranceCard;
    this.viewPager = viewPager;
  }

  /**
   * Implemented by the subclass; the getter below only returns the stored field, so it gives the
   * last value set, or null before any set.
   */
  public abstract void setReservation(@Nullable Reservation.CarReservation reservation);

  @Nullable
  public Reservation.CarReservation getReservation() {
    return mReservation;
  }

  public abstract void setRequiredDocument(@Nullable PaymentCardInfoElement requiredDocument);

  @Nullable
  public PaymentCardInfoElement getRequiredDocument() {
    return mRequiredDocument;
  }

  public abstract void setReferralText(@Nullable String referralText);

  @Nullable
  public String getReferralText() {
    return mReferralText;
  }

  public abstract void setShowCardView(@Nullable CardViewVisibility showCardView);

  @Nullable
  public CardViewVisibility getShowCardView() {
    return mShowCardView;
  }

  /**
   * Uses the default binding component; when attachToRoot is true, the inflated layout is added to
   * root.
   */
  @NonNull
  public static ActivityConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_confirmation and returns its binding, using the given component object.
    return ViewDataBinding.<ActivityConfirmationBinding>inflateInternal(inflater, R.layout.activity_confirmation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the root view itself.
   */
  @NonNull
  public static ActivityConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmationBinding>inflateInternal(inflater, R.layout.activity_confirmation, null, false, component);
  }

  @NonNull
  public static ActivityConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for the view; the result is cast to
    // this abstract type.
    return (ActivityConfirmationBinding)bind(component, view, R.layout.activity_confirmation);
  }
}
