/*
 * Binds the views of the lets_protect_your_trip layout to typed final fields, so callers reach its
 * checkboxes, price texts and section layouts without repeated lookups. A binding comes from
 * inflate, which builds the tree from R.layout.lets_protect_your_trip, or from bind, which takes a
 * tree that is already inflated. Both inflate variants end in bind, which looks up each child by
 * id and passes all of them to the private constructor in a single call. The object holds no other
 * state, so each call produces an independent binding over its own root.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrodex.carlaandroid.R;

/**
 * Every field is final and set once by the constructor, so a binding can't be repointed at a
 * different tree; to bind another tree, call bind again.
 */
public final class LetsProtectYourTripBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ExtendedProtectionText;

  @NonNull
  public final ImageView bestSellerImage;

  @NonNull
  public final CheckBox extendedProtectionCheckbox;

  @NonNull
  public final ConstraintLayout extendedProtectionLayout;

  @NonNull
  public final TextView extendedProtectionPriceText;

  @NonNull
  public final TextView extendedProtectionSubText;

  @NonNull
  public final CheckBox fullProtecionCheckbox;

  @NonNull
  public final ConstraintLayout fullProtectionLayout;

  @NonNull
  public final TextView fullProtectionPriceText;

  @NonNull
  public final TextView fullProtectionText;

  /**
   * Not found by id: bind takes it from the root cast to ConstraintLayout, so it is the same
   * object as getRoot() rather than a child of it.
   */
  @NonNull
  public final ConstraintLayout insuranceAncillariesLayout;

  @NonNull
  public final CheckBox premiumProtecionCheckbox;

  @NonNull
  public final ConstraintLayout premiumProtectionLayout;

  @NonNull
  public final TextView premiumProtectionPriceText;

  @NonNull
  public final TextView premiumProtectionText;

  @NonNull
  public final ConstraintLayout roadSideAssistanceCardViewLayout;

  @NonNull
  public final CardView roadSideCard;

  @NonNull
  public final TextView upgradeYourJourney;

  /**
   * Private, so instances come only from bind, which has already rejected any null view; the
   * constructor does no checking of its own and just stores the references.
   */
  private LetsProtectYourTripBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ExtendedProtectionText, @NonNull ImageView bestSellerImage,
      @NonNull CheckBox extendedProtectionCheckbox,
      @NonNull ConstraintLayout extendedProtectionLayout,
      @NonNull TextView extendedProtectionPriceText, @NonNull TextView extendedProtectionSubText,
      @NonNull CheckBox fullProtecionCheckbox, @NonNull ConstraintLayout fullProtectionLayout,
      @NonNull TextView fullProtectionPriceText, @NonNull TextView fullProtectionText,
      @NonNull ConstraintLayout insuranceAncillariesLayout,
      @NonNull CheckBox premiumProtecionCheckbox,
      @NonNull ConstraintLayout premiumProtectionLayout,
      @NonNull TextView premiumProtectionPriceText, @NonNull TextView premiumProtectionText,
      @NonNull ConstraintLayout roadSideAssistanceCardViewLayout, @NonNull CardView roadSideCard,
      @NonNull TextView upgradeYourJourney) {
    this.rootView = rootView;
    this.ExtendedProtectionText = ExtendedProtectionText;
    this.bestSellerImage = bestSellerImage;
    this.extendedProtectionCheckbox = extendedProtectionCheckbox;
    this.extendedProtectionLayout = extendedProtectionLayout;
    this.extendedProtectionPriceText = extendedProtectionPriceText;
    this.extendedProtectionSubText = extendedProtectionSubText;
    this.fullProtecionCheckbox = fullProtecionCheckbox;
    this.fullProtectionLayout = fullProtectionLayout;
    this.fullProtectionPriceText = fullProtectionPriceText;
    this.fullProtectionText = fullProtectionText;
    this.insuranceAncillariesLayout = insuranceAncillariesLayout;
    this.premiumProtecionCheckbox = premiumProtecionCheckbox;
    this.premiumProtectionLayout = premiumProtectionLayout;
    this.premiumProtectionPriceText = premiumProtectionPriceText;
    this.premiumProtectionText = premiumProtectionText;
    this.roadSideAssistanceCardViewLayout = roadSideAssistanceCardViewLayout;
    this.roadSideCard = roadSideCard;
    this.upgradeYourJourney = upgradeYourJourney;
  }

  /**
   * Returns ConstraintLayout rather than plain View; the cast in bind guarantees the root has that
   * type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the inflater has no container from which to build layout
   * params for the root.
   */
  @NonNull
  public static LetsProtectYourTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LetsProtectYourTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the real parent with attachToRoot false still lets the inflater create layout params
    // for the root from that parent; attaching by hand afterwards keeps root as the inflated view,
    // which is what bind must receive, since attaching inside inflate would return the parent
    // instead.
    View root = inflater.inflate(R.layout.lets_protect_your_trip, parent, false);
    // A true attachToParent requires a non-null parent; with null, addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required children in a fixed order and stops at the first one that is absent; a
   * root that is not a ConstraintLayout fails the casts with ClassCastException instead. Example:
   * if every view except bestSellerImage is present, the first lookup succeeds, the second returns
   * null, and the exception names the bestSellerImage resource.
   */
  @NonNull
  public static LetsProtectYourTripBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ExtendedProtectionText;
      TextView ExtendedProtectionText = ViewBindings.findChildViewById(rootView, id);
      if (ExtendedProtectionText == null) {
        break missingId;
      }

      id = R.id.bestSellerImage;
      ImageView bestSellerImage = ViewBindings.findChildViewById(rootView, id);
      if (bestSellerImage == null) {
        break missingId;
      }

      id = R.id.extendedProtectionCheckbox;
      CheckBox extendedProtectionCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (extendedProtectionCheckbox == null) {
        break missingId;
      }

      id = R.id.extendedProtectionLayout;
      ConstraintLayout extendedProtectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (extendedProtectionLayout == null) {
        break missingId;
      }

      id = R.id.extendedProtectionPriceText;
      TextView extendedProtectionPriceText = ViewBindings.findChildViewById(rootView, id);
      if (extendedProtectionPriceText == null) {
        break missingId;
      }

      id = R.id.extendedProtectionSubText;
      TextView extendedProtectionSubText = ViewBindings.findChildViewById(rootView, id);
      if (extendedProtectionSubText == null) {
        break missingId;
      }

      id = R.id.fullProtecionCheckbox;
      CheckBox fullProtecionCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (fullProtecionCheckbox == null) {
        break missingId;
      }

      id = R.id.fullProtectionLayout;
      ConstraintLayout fullProtectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullProtectionLayout == null) {
        break missingId;
      }

      id = R.id.fullProtectionPriceText;
      TextView fullProtectionPriceText = ViewBindings.findChildViewById(rootView, id);
      if (fullProtectionPriceText == null) {
        break missingId;
      }

      id = R.id.fullProtectionText;
      TextView fullProtectionText = ViewBindings.findChildViewById(rootView, id);
      if (fullProtectionText == null) {
        break missingId;
      }

      // No lookup here: this field is the root itself, so it can never be missing and id is not
      // updated for it.
      ConstraintLayout insuranceAncillariesLayout = (ConstraintLayout) rootView;

      id = R.id.premiumProtecionCheckbox;
      CheckBox premiumProtecionCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (premiumProtecionCheckbox == null) {
        break missingId;
      }

      id = R.id.premiumProtectionLayout;
      ConstraintLayout premiumProtectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (premiumProtectionLayout == null) {
        break missingId;
      }

      id = R.id.premiumProtectionPriceText;
      TextView premiumProtectionPriceText = ViewBindings.findChildViewById(rootView, id);
      if (premiumProtectionPriceText == null) {
        break missingId;
      }

      id = R.id.premiumProtectionText;
      TextView premiumProtectionText = ViewBindings.findChildViewById(rootView, id);
      if (premiumProtectionText == null) {
        break missingId;
      }

      id = R.id.roadSideAssistanceCardViewLayout;
      ConstraintLayout roadSideAssistanceCardViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (roadSideAssistanceCardViewLayout == null) {
        break missingId;
      }

      id = R.id.roadSideCard;
      CardView roadSideCard = ViewBindings.findChildViewById(rootView, id);
      if (roadSideCard == null) {
        break missingId;
      }

      id = R.id.upgradeYourJourney;
      TextView upgradeYourJourney = ViewBindings.findChildViewById(rootView, id);
      if (upgradeYourJourney == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, which is what lets all the constructor
      // parameters be NonNull.
      return new LetsProtectYourTripBinding((ConstraintLayout) rootView, ExtendedProtectionText,
          bestSellerImage, extendedProtectionCheckbox, extendedProtectionLayout,
          extendedProtectionPriceText, extendedProtectionSubText, fullProtecionCheckbox,
          fullProtectionLayout, fullProtectionPriceText, fullProtectionText,
          insuranceAncillariesLayout, premiumProtecionCheckbox, premiumProtectionLayout,
          premiumProtectionPriceText, premiumProtectionText, roadSideAssistanceCardViewLayout,
          roadSideCard, upgradeYourJourney);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message;
    // it throws Resources.NotFoundException if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly built binding is ever returned: a missing view ends the call here with no
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
