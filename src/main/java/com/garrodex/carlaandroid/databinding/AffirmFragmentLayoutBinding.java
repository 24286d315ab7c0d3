/*
 * Wraps the affirm_fragment_layout view tree, whose root is a ScrollView, and exposes one nested
 * binding for each of its five included sub-layouts. Both inflate overloads end in bind, which
 * looks up each child by ID in a fixed order, binds it with that child type's own bind, and stops
 * at the first ID that is absent. The constructor is private, so bind is the only way to build an
 * instance, and every field is set once one exists.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrodex.carlaandroid.R;

public final class AffirmFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AffirmAndDebitFeePaymentDesignBinding affirmAndDebitFeeDesign;

  @NonNull
  public final AffirmEligibleDesignBinding affirmEligibleDesign;

  @NonNull
  public final AffirmSecondDesignBinding affirmSecondDesignLayout;

  @NonNull
  public final CreditCardLayoutBinding creditCardLayout;

  @NonNull
  public final PayWithCreditCardLayoutBinding payWithCreditCardLayout;

  private AffirmFragmentLayoutBinding(@NonNull ScrollView rootView,
      @NonNull AffirmAndDebitFeePaymentDesignBinding affirmAndDebitFeeDesign,
      @NonNull AffirmEligibleDesignBinding affirmEligibleDesign,
      @NonNull AffirmSecondDesignBinding affirmSecondDesignLayout,
      @NonNull CreditCardLayoutBinding creditCardLayout,
      @NonNull PayWithCreditCardLayoutBinding payWithCreditCardLayout) {
    this.rootView = rootView;
    this.affirmAndDebitFeeDesign = affirmAndDebitFeeDesign;
    this.affirmEligibleDesign = affirmEligibleDesign;
    this.affirmSecondDesignLayout = affirmSecondDesignLayout;
    this.creditCardLayout = creditCardLayout;
    this.payWithCreditCardLayout = payWithCreditCardLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AffirmFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AffirmFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps root as this layout's own top view, which bind
    // needs, while parent still supplies layout params. Attaching is done by hand, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.affirm_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AffirmFragmentLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with id set to that view's ID.
    int id;
    // Finishing the block means every lookup succeeded and the method returns; any break skips the
    // return and falls through to build the error message.
    missingId: {
      id = R.id.affirm_and_debit_fee_design;
      View affirmAndDebitFeeDesign = ViewBindings.findChildViewById(rootView, id);
      if (affirmAndDebitFeeDesign == null) {
        break missingId;
      }
      // A nested binding is built as soon as its view is found. An absent view inside that
      // sub-layout therefore throws from the nested bind, naming the inner ID, before the later
      // outer lookups run.
      AffirmAndDebitFeePaymentDesignBinding binding_affirmAndDebitFeeDesign = AffirmAndDebitFeePaymentDesignBinding.bind(affirmAndDebitFeeDesign);

      id = R.id.affirmEligibleDesign;
      View affirmEligibleDesign = ViewBindings.findChildViewById(rootView, id);
      if (affirmEligibleDesign == null) {
        break missingId;
      }
      AffirmEligibleDesignBinding binding_affirmEligibleDesign = AffirmEligibleDesignBinding.bind(affirmEligibleDesign);

      id = R.id.affirmSecondDesignLayout;
      View affirmSecondDesignLayout = ViewBindings.findChildViewById(rootView, id);
      if (affirmSecondDesignLayout == null) {
        break missingId;
      }
      AffirmSecondDesignBinding binding_affirmSecondDesignLayout = AffirmSecondDesignBinding.bind(affirmSecondDesignLayout);

      id = R.id.creditCardLayout;
      View creditCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditCardLayout == null) {
        break missingId;
      }
      CreditCardLayoutBinding binding_creditCardLayout = CreditCardLayoutBinding.bind(creditCardLayout);

      id = R.id.payWithCreditCardLayout;
      View payWithCreditCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (payWithCreditCardLayout == null) {
        break missingId;
      }
      PayWithCreditCardLayoutBinding binding_payWithCreditCardLayout = PayWithCreditCardLayoutBinding.bind(payWithCreditCardLayout);

      // The cast needs the layout's top view to be a ScrollView, and it runs only after all five
      // lookups succeed.
      return new AffirmFragmentLayoutBinding((ScrollView) rootView, binding_affirmAndDebitFeeDesign,
          binding_affirmEligibleDesign, binding_affirmSecondDesignLayout, binding_creditCardLayout,
          binding_payWithCreditCardLayout);
    }
    // id is the last ID assigned, which is the one whose lookup failed: if creditCardLayout is
    // absent, the first three checks passed and the message names R.id.creditCardLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
