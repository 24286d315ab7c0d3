/*
 * Wraps the views of the affirm_eligible_design layout in typed fields. Both inflate overloads end
 * in bind, which looks up each required child by id in a fixed order. It then either returns a
 * binding holding all of them or throws NullPointerException naming the first id it could not
 * find. The root itself doubles as affirmEligibleDesignLayout, and the child at affirmInputsLayout
 * is wrapped in its own AffirmInputsLayoutBinding.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrodex.carlaandroid.R;

public final class AffirmEligibleDesignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout affirmAdressDetails;

  /**
   * Same object as rootView; bind casts the root into both fields.
   */
  @NonNull
  public final ConstraintLayout affirmEligibleDesignLayout;

  /**
   * A nested binding built from the included child view, not a view itself.
   */
  @NonNull
  public final AffirmInputsLayoutBinding affirmInputsLayout;

  @NonNull
  public final ConstraintLayout affirmLayoutAffirmDesign;

  @NonNull
  public final ConstraintLayout affirmNotEligible;

  @NonNull
  public final ImageView affirmSecondLogo;

  @NonNull
  public final ImageView affirmSecondToggle;

  @NonNull
  public final TextView bookNowPayLaterText;

  @NonNull
  public final ConstraintLayout creditCardAffirmDesign;

  @NonNull
  public final TextView creditOrDebitText;

  @NonNull
  public final ImageView creditOrDebitToggle;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final TextView unlockAffirmText;

  /**
   * Reached only through bind, which supplies every argument after checking that it is non-null.
   */
  private AffirmEligibleDesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout affirmAdressDetails,
      @NonNull ConstraintLayout affirmEligibleDesignLayout,
      @NonNull AffirmInputsLayoutBinding affirmInputsLayout,
      @NonNull ConstraintLayout affirmLayoutAffirmDesign,
      @NonNull ConstraintLayout affirmNotEligible, @NonNull ImageView affirmSecondLogo,
      @NonNull ImageView affirmSecondToggle, @NonNull TextView bookNowPayLaterText,
      @NonNull ConstraintLayout creditCardAffirmDesign, @NonNull TextView creditOrDebitText,
      @NonNull ImageView creditOrDebitToggle, @NonNull ImageView lockIcon,
      @NonNull TextView unlockAffirmText) {
    this.rootView = rootView;
    this.affirmAdressDetails = affirmAdressDetails;
    this.affirmEligibleDesignLayout = affirmEligibleDesignLayout;
    this.affirmInputsLayout = affirmInputsLayout;
    this.affirmLayoutAffirmDesign = affirmLayoutAffirmDesign;
    this.affirmNotEligible = affirmNotEligible;
    this.affirmSecondLogo = affirmSecondLogo;
    this.affirmSecondToggle = affirmSecondToggle;
    this.bookNowPayLaterText = bookNowPayLaterText;
    this.creditCardAffirmDesign = creditCardAffirmDesign;
    this.creditOrDebitText = creditOrDebitText;
    this.creditOrDebitToggle = creditOrDebitToggle;
    this.lockIcon = lockIcon;
    this.unlockAffirmText = unlockAffirmText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container and the result is not attached.
   */
  @NonNull
  public static AffirmEligibleDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AffirmEligibleDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root by hand, so the returned binding
    // wraps the layout's own root rather than the parent; attachToParent true requires a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.affirm_eligible_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AffirmEligibleDesignBinding bind(@NonNull View rootView) {
    // Every required child view is looked up in turn; the first missing one ends the search.
    int id;
    // A break from this labeled block skips the constructor and falls through to the error below,
    // with id still holding the resource id whose lookup failed.
    missingId: {
      id = R.id.affirmAdressDetails;
      ConstraintLayout affirmAdressDetails = ViewBindings.findChildViewById(rootView, id);
      if (affirmAdressDetails == null) {
        break missingId;
      }

      // The root is not searched for but cast directly, so a root that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout affirmEligibleDesignLayout = (ConstraintLayout) rootView;

      id = R.id.affirmInputsLayout;
      // Found as a plain View and then handed to AffirmInputsLayoutBinding.bind, which builds the
      // nested binding from it.
      View affirmInputsLayout = ViewBindings.findChildViewById(rootView, id);
      if (affirmInputsLayout == null) {
        break missingId;
      }
      AffirmInputsLayoutBinding affirmInputsLayoutBinding = AffirmInputsLayoutBinding.bind(affirmInputsLayout);

      id = R.id.affirm_layout_affirm_design;
      ConstraintLayout affirmLayoutAffirmDesign = ViewBindings.findChildViewById(rootView, id);
      if (affirmLayoutAffirmDesign == null) {
        break missingId;
      }

      id = R.id.affirmNotEligible;
      ConstraintLayout affirmNotEligible = ViewBindings.findChildViewById(rootView, id);
      if (affirmNotEligible == null) {
        break missingId;
      }

      id = R.id.affirmSecondLogo;
      ImageView affirmSecondLogo = ViewBindings.findChildViewById(rootView, id);
      if (affirmSecondLogo == null) {
        break missingId;
      }

      id = R.id.affirmSecondToggle;
      ImageView affirmSecondToggle = ViewBindings.findChildViewById(rootView, id);
      if (affirmSecondToggle == null) {
        break missingId;
      }

      id = R.id.book_now_pay_later_text;
      TextView bookNowPayLaterText = ViewBindings.findChildViewById(rootView, id);
      if (bookNowPayLaterText == null) {
        break missingId;
      }

      id = R.id.credit_card_affirm_design;
      ConstraintLayout creditCardAffirmDesign = ViewBindings.findChildViewById(rootView, id);
      if (creditCardAffirmDesign == null) {
        break missingId;
      }

      id = R.id.credit_or_debit_text;
      TextView creditOrDebitText = ViewBindings.findChildViewById(rootView, id);
      if (creditOrDebitText == null) {
        break missingId;
      }

      id = R.id.creditOrDebitToggle;
      ImageView creditOrDebitToggle = ViewBindings.findChildViewById(rootView, id);
      if (creditOrDebitToggle == null) {
        break missingId;
      }

      id = R.id.lockIcon;
      ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.unlockAffirmText;
      TextView unlockAffirmText = ViewBindings.findChildViewById(rootView, id);
      if (unlockAffirmText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no field of the binding is null.
      return new AffirmEligibleDesignBinding((ConstraintLayout) rootView, affirmAdressDetails,
          affirmEligibleDesignLayout, affirmInputsLayoutBinding, affirmLayoutAffirmDesign,
          affirmNotEligible, affirmSecondLogo, affirmSecondToggle, bookNowPayLaterText,
          creditCardAffirmDesign, creditOrDebitText, creditOrDebitToggle, lockIcon,
          unlockAffirmText);
    }
    // Turns the failed numeric id into its resource name, so the message names the view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
