/*
 * Declares the view references for the fragment_user_credit layout, two bindable strings (mTcTitle
 * and mTerms), a bindable UserCreditViewModel, and static factories that inflate or bind that
 * layout. The constructor receives every view already looked up and stores each one once, in
 * parameter order. The abstract setters leave storing and applying each value to the concrete
 * subclass that the factories return. Every factory path ends in the ViewDataBinding
 * inflateInternal or bind call with R.layout.fragment_user_credit.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.ui.user_credit.UserCreditViewModel;

public abstract class FragmentUserCreditBinding extends ViewDataBinding {
  /**
   * Every view field below is final and set only in the constructor, and each is marked non-null,
   * so callers can use them as soon as a factory returns.
   */
  @NonNull
  public final ImageView actionReferAFriend;

  @NonNull
  public final ImageView actionReferAFriendNextImage;

  @NonNull
  public final TextView actionReferAFriendText;

  @NonNull
  public final ImageView applyWalletButton;

  @NonNull
  public final ImageView carlaCoin;

  @NonNull
  public final TextView carlaCreditAmount;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View centerOfCard;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView creditAmount;

  @NonNull
  public final ConstraintLayout creditScreenTermsInfoSheet;

  @NonNull
  public final ImageView creditsBg;

  @NonNull
  public final TextView creditsLabel;

  @NonNull
  public final ConstraintLayout creditsLayout;

  @NonNull
  public final TextView firstTitle;

  @NonNull
  public final TextView inviteFriends;

  @NonNull
  public final TextView myCarlaCreditsText;

  @NonNull
  public final ConstraintLayout noVerifiedCreditsLayout;

  @NonNull
  public final ConstraintLayout referAFriendCard;

  @NonNull
  public final ConstraintLayout referAFriendSheet;

  @NonNull
  public final TextView restTitle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final CardView shareYourCodeLayout;

  /**
   * Holds a nested binding object rather than a view, so its views are reached through that
   * binding's own fields, not through this class.
   */
  @NonNull
  public final ShimmerUserCreditBinding shimmerView;

  @NonNull
  public final ScrollView successScrollView;

  @NonNull
  public final ImageView tcCloseButton;

  @NonNull
  public final TextView tellMeMore;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView useCarlaCashTitle;

  @NonNull
  public final TextView useCarlaWalletInfo;

  @NonNull
  public final ConstraintLayout userCreditContentCard;

  @NonNull
  public final ShimmerFrameLayout userCreditShimmer;

  @NonNull
  public final Toolbar userCreditToolbar;

  @NonNull
  public final TextView verifyCreditDescription;

  @NonNull
  public final TextView verifyCreditHeader;

  @NonNull
  public final ImageView verifyCreditsImage;

  @NonNull
  public final EditText walletCodeEditText;

  @NonNull
  public final ProgressBar walletCodeProgressBar;

  @NonNull
  public final TextView walletCodeTitle;

  @NonNull
  public final ConstraintLayout walletcodeLayout;

  /**
   * The three bindable fields are stored through the subclass setters, and each getter returns
   * null until its setter has been called.
   */
  @Bindable
  protected String mTcTitle;

  @Bindable
  protected String mTerms;

  @Bindable
  protected UserCreditViewModel mVm;

  /**
   * There are two Toolbar parameters (toolbar and userCreditToolbar), two ScrollView parameters
   * (scrollView and successScrollView) and many of type TextView, ImageView and ConstraintLayout.
   * Arguments of the same type are matched only by position, so swapping two of them would still
   * compile but would bind the wrong view.
   */
  protected FragmentUserCreditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionReferAFriend, ImageView actionReferAFriendNextImage,
      TextView actionReferAFriendText, ImageView applyWalletButton, ImageView carlaCoin,
      TextView carlaCreditAmount, View centerOfCard, ImageView close, TextView creditAmount,
      ConstraintLayout creditScreenTermsInfoSheet, ImageView creditsBg, TextView creditsLabel,
      ConstraintLayout creditsLayout, TextView firstTitle, TextView inviteFriends,
      TextView myCarlaCreditsText, ConstraintLayout noVerifiedCreditsLayout,
      ConstraintLayout referAFriendCard, ConstraintLayout referAFriendSheet, TextView restTitle,
      ScrollView scrollView, ImageView shareIcon, CardView shareYourCodeLayout,
      ShimmerUserCreditBinding shimmerView, ScrollView successScrollView, ImageView tcCloseButton,
      TextView tellMeMore, TextView title, Toolbar toolbar, TextView useCarlaCashTitle,
      TextView useCarlaWalletInfo, ConstraintLayout userCreditContentCard,
      ShimmerFrameLayout userCreditShimmer, Toolbar userCreditToolbar,
      TextView verifyCreditDescription, TextView verifyCreditHeader, ImageView verifyCreditsImage,
      EditText walletCodeEditText, ProgressBar walletCodeProgressBar, TextView walletCodeTitle,
      ConstraintLayout walletcodeLayout) {
    // _localFieldCount tells the base class how many observable fields the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionReferAFriend = actionReferAFriend;
    this.actionReferAFriendNextImage = actionReferAFriendNextImage;
    this.actionReferAFriendText = actionReferAFriendText;
    this.applyWalletButton = applyWalletButton;
    this.carlaCoin = carlaCoin;
    this.carlaCreditAmount = carlaCreditAmount;
    this.centerOfCard = centerOfCard;
    this.close = close;
    this.creditAmount = creditAmount;
    this.creditScreenTermsInfoSheet = creditScreenTermsInfoSheet;
    this.creditsBg = creditsBg;
    this.creditsLabel = creditsLabel;
    this.creditsLayout = creditsLayout;
    this.firstTitle = firstTitle;
    this.inviteFriends = inviteFriends;
    this.myCarlaCreditsText = myCarlaCreditsText;
    this.noVerifiedCreditsLayout = noVerifiedCreditsLayout;
    this.referAFriendCard = referAFriendCard;
    this.referAFriendSheet = referAFriendSheet;
    this.restTitle = restTitle;
    this.scrollView = scrollView;
    this.shareIcon = shareIcon;
    this.shareYourCodeLayout = shareYourCodeLayout;
    this.shimmerView = shimmerView;
    this.successScrollView = successScrollView;
    this.tcCloseButton = tcCloseButton;
    this.tellMeMore = tellMeMore;
    this.title = title;
    this.toolbar = toolbar;
    this.useCarlaCashTitle = useCarlaCashTitle;
    this.useCarlaWalletInfo = useCarlaWalletInfo;
    this.userCreditContentCard = userCreditContentCard;
    this.userCreditShimmer = userCreditShimmer;
    this.userCreditToolbar = userCreditToolbar;
    this.verifyCreditDescription = verifyCreditDescription;
    this.verifyCreditHeader = verifyCreditHeader;
    this.verifyCreditsImage = verifyCreditsImage;
    this.walletCodeEditText = walletCodeEditText;
    this.walletCodeProgressBar = walletCodeProgressBar;
    this.walletCodeTitle = walletCodeTitle;
    this.walletcodeLayout = walletcodeLayout;
  }

  /**
   * Abstract, so a concrete subclass supplies the storing and rebinding; getTcTitle only reads
   * mTcTitle.
   */
  public abstract void setTcTitle(@Nullable String tcTitle);

  @Nullable
  public String getTcTitle() {
    // Returns null until a value has been stored.
    return mTcTitle;
  }

  /**
   * Like setTcTitle, this is left to the subclass, and getTerms reads mTerms directly.
   */
  public abstract void setTerms(@Nullable String terms);

  @Nullable
  public String getTerms() {
    return mTerms;
  }

  /**
   * Also left to the subclass; getVm reads mVm without any check.
   */
  public abstract void setVm(@Nullable UserCreditViewModel vm);

  @Nullable
  public UserCreditViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentUserCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, using DataBindingUtil's default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Both parent and attachToParent are passed straight through to the inflate call.
    return ViewDataBinding.<FragmentUserCreditBinding>inflateInternal(inflater, R.layout.fragment_user_credit, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentUserCreditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must place the returned root view.
    return ViewDataBinding.<FragmentUserCreditBinding>inflateInternal(inflater, R.layout.fragment_user_credit, null, false, component);
  }

  @NonNull
  public static FragmentUserCreditBinding bind(@NonNull View view) {
    // For a view that is already inflated; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserCreditBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view should be the root of fragment_user_credit.
    return (FragmentUserCreditBinding)bind(component, view, R.layout.fragment_user_credit);
  }
}
