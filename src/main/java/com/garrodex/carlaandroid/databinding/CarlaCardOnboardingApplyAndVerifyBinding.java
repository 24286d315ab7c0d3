/*
 * Holds typed references to the views of the carla_card_onboarding_apply_and_verify layout: a
 * toolbar, page name, close icon, title and subtitle texts, an email verification text, a question
 * text, an arrow icon, a learn-more section and an included apply-card layout exposed as its own
 * binding. inflate creates the tree and passes it to bind. bind checks each required view in a
 * fixed order and throws on the first one missing. The included layout is wrapped through
 * ApplyCardLayoutBinding.bind during the same pass.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrodex.carlaandroid.R;

public final class CarlaCardOnboardingApplyAndVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout applyCardLayout;

  /**
   * The include is exposed as a nested binding rather than a view, so callers reach its children
   * through applyCardView's own fields.
   */
  @NonNull
  public final ApplyCardLayoutBinding applyCardView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView closePage;

  @NonNull
  public final TextView haveACardQuestionText;

  @NonNull
  public final TextView infoSubTitle;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final ConstraintLayout learnMoreAboutCardView;

  @NonNull
  public final TextView pageName;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView verifyYourEmail;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private CarlaCardOnboardingApplyAndVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout applyCardLayout, @NonNull ApplyCardLayoutBinding applyCardView,
      @NonNull ImageView arrowIcon, @NonNull ImageView closePage,
      @NonNull TextView haveACardQuestionText, @NonNull TextView infoSubTitle,
      @NonNull TextView infoTitle, @NonNull ConstraintLayout learnMoreAboutCardView,
      @NonNull TextView pageName, @NonNull Toolbar toolbar, @NonNull TextView verifyYourEmail) {
    this.rootView = rootView;
    this.applyCardLayout = applyCardLayout;
    this.applyCardView = applyCardView;
    this.arrowIcon = arrowIcon;
    this.closePage = closePage;
    this.haveACardQuestionText = haveACardQuestionText;
    this.infoSubTitle = infoSubTitle;
    this.infoTitle = infoTitle;
    this.learnMoreAboutCardView = learnMoreAboutCardView;
    this.pageName = pageName;
    this.toolbar = toolbar;
    this.verifyYourEmail = verifyYourEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarlaCardOnboardingApplyAndVerifyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarlaCardOnboardingApplyAndVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the layout root. A true attachToParent with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.carla_card_onboarding_apply_and_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarlaCardOnboardingApplyAndVerifyBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on break it names the first missing view.
    missingId: {
      id = R.id.applyCardLayout;
      ConstraintLayout applyCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (applyCardLayout == null) {
        break missingId;
      }

      id = R.id.apply_card_view;
      // The included layout is found as a plain View by the apply_card_view id and wrapped in its
      // own binding below.
      View applyCardView = ViewBindings.findChildViewById(rootView, id);
      if (applyCardView == null) {
        break missingId;
      }
      // Any failure inside ApplyCardLayoutBinding.bind surfaces here, before the remaining views
      // of this layout are checked.
      ApplyCardLayoutBinding binding_applyCardView = ApplyCardLayoutBinding.bind(applyCardView);

      id = R.id.arrowIcon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.closePage;
      ImageView closePage = ViewBindings.findChildViewById(rootView, id);
      if (closePage == null) {
        break missingId;
      }

      id = R.id.haveACardQuestionText;
      TextView haveACardQuestionText = ViewBindings.findChildViewById(rootView, id);
      if (haveACardQuestionText == null) {
        break missingId;
      }

      id = R.id.infoSubTitle;
      TextView infoSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoSubTitle == null) {
        break missingId;
      }

      id = R.id.infoTitle;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.learnMoreAboutCardView;
      ConstraintLayout learnMoreAboutCardView = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreAboutCardView == null) {
        break missingId;
      }

      id = R.id.pageName;
      TextView pageName = ViewBindings.findChildViewById(rootView, id);
      if (pageName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.verifyYourEmail;
      TextView verifyYourEmail = ViewBindings.findChildViewById(rootView, id);
      if (verifyYourEmail == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new CarlaCardOnboardingApplyAndVerifyBinding((ConstraintLayout) rootView,
          applyCardLayout, binding_applyCardView, arrowIcon, closePage, haveACardQuestionText,
          infoSubTitle, infoTitle, learnMoreAboutCardView, pageName, toolbar, verifyYourEmail);
    }
    // getResourceName turns the numeric id back into its full name, such as
    // com.garrodex.carlaandroid:id/toolbar, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
