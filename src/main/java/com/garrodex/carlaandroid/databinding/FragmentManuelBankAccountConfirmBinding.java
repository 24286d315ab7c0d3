/*
 * Declares the typed view holder for the fragment_manuel_bank_account_confirm layout: one non-null
 * field for each view with an id, plus the bindable vm variable of type
 * ManuelConnectBankAccountViewModel. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout, and both bind overloads end in
 * ViewDataBinding.bind, so the data binding runtime, not this class, picks the concrete subclass
 * that is returned. Callers set the view model through setVm, which the subclass implements, and
 * read it back through getVm.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.card_form.AccountNumberEditText;
import com.garrodex.carlaandroid.card_form.RoutingNumberEditText;
import com.garrodex.carlaandroid.ui.carla_card.ManuelConnectBankAccountViewModel;

/**
 * The view fields are final and assigned once in the constructor, so each refers to the same view
 * for the life of the binding; mVm is the only state that changes after construction.
 */
public abstract class FragmentManuelBankAccountConfirmBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout AccountHolderLayout;

  @NonNull
  public final AccountNumberEditText AccountNumber;

  @NonNull
  public final EditText AccountNumberConfirm;

  @NonNull
  public final TextView AccountNumberInfoText;

  @NonNull
  public final ConstraintLayout AccountNumberLayout;

  @NonNull
  public final TextView AccountNumberText;

  @NonNull
  public final RoutingNumberEditText RoutingNumber;

  @NonNull
  public final ConstraintLayout RoutingNumberLayout;

  @NonNull
  public final TextView RoutingNumberText;

  @NonNull
  public final TextView accountHolderNameAndSurname;

  @NonNull
  public final TextView accountHolderText;

  @NonNull
  public final TextInputLayout accountNumbertextInputLayout;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ConstraintLayout bottomNavLayout;

  @NonNull
  public final ImageView cardManuelConnectIcon;

  @NonNull
  public final TextView confirmAccountNumberMatch;

  @NonNull
  public final CardView connectBankAccountButton;

  @NonNull
  public final ScrollView contentMainScrollView;

  @NonNull
  public final TextView enterBankAccountSubTitle;

  @NonNull
  public final TextView enterBankAccountText;

  @NonNull
  public final ImageView goReservationButton;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final TextView pageTitle;

  /**
   * Its visibility is driven by the subclass from vm.isLoading: it is shown while loading and
   * hidden otherwise.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View separatorLine;

  /**
   * Driven opposite to progressBar: it is hidden while loading and shown otherwise, so at most one
   * of the two is visible after a binding pass.
   */
  @NonNull
  public final TextView submitDetailsButton;

  @NonNull
  public final ConstraintLayout toolbar;

  @Bindable
  protected ManuelConnectBankAccountViewModel mVm;

  /**
   * The subclass passes the views in exactly this parameter order; _localFieldCount tells the base
   * class how many observable fields the subclass will register, and the subclass passes 1.
   */
  protected FragmentManuelBankAccountConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout AccountHolderLayout, AccountNumberEditText AccountNumber,
      EditText AccountNumberConfirm, TextView AccountNumberInfoText,
      ConstraintLayout AccountNumberLayout, TextView AccountNumberText,
      RoutingNumberEditText RoutingNumber, ConstraintLayout RoutingNumberLayout,
      TextView RoutingNumberText, TextView accountHolderNameAndSurname, TextView accountHolderText,
      TextInputLayout accountNumbertextInputLayout, ImageView backIcon,
      ConstraintLayout bottomNavLayout, ImageView cardManuelConnectIcon,
      TextView confirmAccountNumberMatch, CardView connectBankAccountButton,
      ScrollView contentMainScrollView, TextView enterBankAccountSubTitle,
      TextView enterBankAccountText, ImageView goReservationButton, ConstraintLayout headerLayout,
      ConstraintLayout mainContent, TextView pageTitle, ProgressBar progressBar, View separatorLine,
      TextView submitDetailsButton, ConstraintLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AccountHolderLayout = AccountHolderLayout;
    this.AccountNumber = AccountNumber;
    this.AccountNumberConfirm = AccountNumberConfirm;
    this.AccountNumberInfoText = AccountNumberInfoText;
    this.AccountNumberLayout = AccountNumberLayout;
    this.AccountNumberText = AccountNumberText;
    this.RoutingNumber = RoutingNumber;
    this.RoutingNumberLayout = RoutingNumberLayout;
    this.RoutingNumberText = RoutingNumberText;
    this.accountHolderNameAndSurname = accountHolderNameAndSurname;
    this.accountHolderText = accountHolderText;
    this.accountNumbertextInputLayout = accountNumbertextInputLayout;
    this.backIcon = backIcon;
    this.bottomNavLayout = bottomNavLayout;
    this.cardManuelConnectIcon = cardManuelConnectIcon;
    this.confirmAccountNumberMatch = confirmAccountNumberMatch;
    this.connectBankAccountButton = connectBankAccountButton;
    this.contentMainScrollView = contentMainScrollView;
    this.enterBankAccountSubTitle = enterBankAccountSubTitle;
    this.enterBankAccountText = enterBankAccountText;
    this.goReservationButton = goReservationButton;
    this.headerLayout = headerLayout;
    this.mainContent = mainContent;
    this.pageTitle = pageTitle;
    this.progressBar = progressBar;
    this.separatorLine = separatorLine;
    this.submitDetailsButton = submitDetailsButton;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and requests a rebind; null is
   * accepted, and the next pass then treats the page as not loading.
   */
  public abstract void setVm(@Nullable ManuelConnectBankAccountViewModel vm);

  @Nullable
  public ManuelConnectBankAccountViewModel getVm() {
    // Returns whatever setVm last stored, or null before any call.
    return mVm;
  }

  @NonNull
  public static FragmentManuelBankAccountConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent registered through DataBindingUtil, which is null when
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManuelBankAccountConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and lets the data binding runtime build the matching
    // concrete binding; root supplies layout params, and attachToRoot decides whether the root is
    // also added to it.
    return ViewDataBinding.<FragmentManuelBankAccountConfirmBinding>inflateInternal(inflater, R.layout.fragment_manuel_bank_account_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentManuelBankAccountConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManuelBankAccountConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no parent layout params and is returned detached.
    return ViewDataBinding.<FragmentManuelBankAccountConfirmBinding>inflateInternal(inflater, R.layout.fragment_manuel_bank_account_confirm, null, false, component);
  }

  public static FragmentManuelBankAccountConfirmBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_manuel_bank_account_confirm inflation for the
    // runtime to produce this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentManuelBankAccountConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the runtime returning the binding registered for this layout id.
    return (FragmentManuelBankAccountConfirmBinding)bind(component, view, R.layout.fragment_manuel_bank_account_confirm);
  }
}
