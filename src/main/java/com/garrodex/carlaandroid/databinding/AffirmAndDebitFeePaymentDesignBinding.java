/*
 * Abstract data-binding base for the affirm_and_debit_fee_payment_design layout. It holds typed
 * references to that layout's views and a nested binding for its affirmInputsLayout include, plus
 * two bindable variables: an FRC value and a BookingActivityViewModel. The variables are read
 * through concrete getters but set through abstract setters that a subclass provides. Every
 * inflate and bind overload uses the default binding component when none is given and passes the
 * work to ViewDataBinding's static helpers, then casts the result to this type.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.ui.activities.BookingActivityViewModel;
import com.garrodex.carlaandroid.utils.FRC;

public abstract class AffirmAndDebitFeePaymentDesignBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout affirmCardView;

  @NonNull
  public final ImageView affirmFirstToggle;

  /**
   * A binding for the included affirm inputs layout rather than a plain view, so its own views are
   * reached through it.
   */
  @NonNull
  public final AffirmInputsLayoutBinding affirmInputsLayout;

  @NonNull
  public final ImageView affirmLogoFirst;

  @NonNull
  public final ConstraintLayout affirmSecondCardView;

  @NonNull
  public final ImageView affirmSecondLogo;

  @NonNull
  public final ImageView affirmSecondToggle;

  @NonNull
  public final TextView bookNowPayLaterText1;

  @NonNull
  public final TextView bookNowPayLaterText2;

  @NonNull
  public final ConstraintLayout creditOrCreditDebitCardView;

  @NonNull
  public final TextView creditOrDebitText;

  @NonNull
  public final ImageView creditOrDebitToggle;

  @NonNull
  public final ConstraintLayout debitCardCardView1;

  @NonNull
  public final ConstraintLayout debitCardCardView2;

  @NonNull
  public final TextView debitCardFee1;

  @NonNull
  public final TextView debitCardFee2;

  @NonNull
  public final TextView debitText1;

  @NonNull
  public final TextView debitText2;

  @NonNull
  public final ImageView debitToggle1;

  @NonNull
  public final ImageView debitToggle2;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final ConstraintLayout fourthPaymentDesign;

  @NonNull
  public final LinearLayout secondRow;

  /**
   * Backing field for getFRC. It stays null until a subclass stores a value, normally through
   * setFRC.
   */
  @Bindable
  protected FRC mFRC;

  /**
   * Backing field for getVm. It is null until set, so layout expressions and callers must allow
   * for a missing view model.
   */
  @Bindable
  protected BookingActivityViewModel mVm;

  /**
   * Protected so only a subclass can build one. _localFieldCount is handed to ViewDataBinding,
   * which uses it to size its tracking of observable variables.
   */
  protected AffirmAndDebitFeePaymentDesignBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout affirmCardView, ImageView affirmFirstToggle,
      AffirmInputsLayoutBinding affirmInputsLayout, ImageView affirmLogoFirst,
      ConstraintLayout affirmSecondCardView, ImageView affirmSecondLogo,
      ImageView affirmSecondToggle, TextView bookNowPayLaterText1, TextView bookNowPayLaterText2,
      ConstraintLayout creditOrCreditDebitCardView, TextView creditOrDebitText,
      ImageView creditOrDebitToggle, ConstraintLayout debitCardCardView1,
      ConstraintLayout debitCardCardView2, TextView debitCardFee1, TextView debitCardFee2,
      TextView debitText1, TextView debitText2, ImageView debitToggle1, ImageView debitToggle2,
      LinearLayout firstRow, ConstraintLayout fourthPaymentDesign, LinearLayout secondRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.affirmCardView = affirmCardView;
    this.affirmFirstToggle = affirmFirstToggle;
    this.affirmInputsLayout = affirmInputsLayout;
    this.affirmLogoFirst = affirmLogoFirst;
    this.affirmSecondCardView = affirmSecondCardView;
    this.affirmSecondLogo = affirmSecondLogo;
    this.affirmSecondToggle = affirmSecondToggle;
    this.bookNowPayLaterText1 = bookNowPayLaterText1;
    this.bookNowPayLaterText2 = bookNowPayLaterText2;
    this.creditOrCreditDebitCardView = creditOrCreditDebitCardView;
    this.creditOrDebitText = creditOrDebitText;
    this.creditOrDebitToggle = creditOrDebitToggle;
    this.debitCardCardView1 = debitCardCardView1;
    this.debitCardCardView2 = debitCardCardView2;
    this.debitCardFee1 = debitCardFee1;
    this.debitCardFee2 = debitCardFee2;
    this.debitText1 = debitText1;
    this.debitText2 = debitText2;
    this.debitToggle1 = debitToggle1;
    this.debitToggle2 = debitToggle2;
    this.firstRow = firstRow;
    this.fourthPaymentDesign = fourthPaymentDesign;
    this.secondRow = secondRow;
  }

  /**
   * Abstract so the subclass can both store the value and trigger a rebinding of the layout's
   * expressions.
   */
  public abstract void setFRC(@Nullable FRC FRC);

  @Nullable
  public FRC getFRC() {
    return mFRC;
  }

  public abstract void setVm(@Nullable BookingActivityViewModel vm);

  @Nullable
  public BookingActivityViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static AffirmAndDebitFeePaymentDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object. This method should not be called
   * directly.
   */
  @Deprecated()
  @NonNull
  public static AffirmAndDebitFeePaymentDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout through the data binding machinery, which creates the concrete subclass.
    // The result is returned typed as this class.
    return ViewDataBinding.<AffirmAndDebitFeePaymentDesignBinding>inflateInternal(inflater, R.layout.affirm_and_debit_fee_payment_design, root, attachToRoot, component);
  }

  @NonNull
  public static AffirmAndDebitFeePaymentDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object. This method should not be called
   * directly.
   */
  @Deprecated()
  @NonNull
  public static AffirmAndDebitFeePaymentDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is not attached and has no parent layout params.
    return ViewDataBinding.<AffirmAndDebitFeePaymentDesignBinding>inflateInternal(inflater, R.layout.affirm_and_debit_fee_payment_design, null, false, component);
  }

  /**
   * Unlike the inflate overloads, this does not promise a non-null result.
   */
  public static AffirmAndDebitFeePaymentDesignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object. This method should not be called
   * directly.
   */
  @Deprecated()
  public static AffirmAndDebitFeePaymentDesignBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding class registered for this layout id and applies it to
    // view. The view must therefore have been inflated from affirm_and_debit_fee_payment_design,
    // or the cast fails.
    return (AffirmAndDebitFeePaymentDesignBinding)bind(component, view, R.layout.affirm_and_debit_fee_payment_design);
  }
}
