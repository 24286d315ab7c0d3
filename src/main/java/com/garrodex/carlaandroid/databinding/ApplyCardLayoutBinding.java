/*
 * Binds the views of the apply_card_layout resource to typed fields so callers can reach them
 * without their own id lookups. Either inflate overload turns the layout into a view tree and
 * hands its root to bind. bind looks up every required child by id and passes them all to the
 * private constructor. It fails fast: the first absent view stops the lookups and raises a
 * NullPointerException naming that view's resource. The root itself must be a ConstraintLayout,
 * since bind casts it twice.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrodex.carlaandroid.R;

public final class ApplyCardLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView ApplyCardView;

  @NonNull
  public final TextView applyCardButton;

  /**
   * Unlike ApplyCardView above, which differs only in case, this field is not looked up by id:
   * bind fills it with the root view itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout applyCardView;

  @NonNull
  public final ProgressBar applyProgress;

  @NonNull
  public final RecyclerView cardFeaturesRecyclerView;

  @NonNull
  public final ImageView cardHeaderImage;

  @NonNull
  public final ImageView carlaLogo;

  @NonNull
  public final ImageView closeViewIcon;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView textInfo1;

  @NonNull
  public final TextView textInfo2;

  private ApplyCardLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull CardView ApplyCardView,
      @NonNull TextView applyCardButton, @NonNull ConstraintLayout applyCardView,
      @NonNull ProgressBar applyProgress, @NonNull RecyclerView cardFeaturesRecyclerView,
      @NonNull ImageView cardHeaderImage, @NonNull ImageView carlaLogo,
      @NonNull ImageView closeViewIcon, @NonNull TextView subTitle, @NonNull TextView textInfo1,
      @NonNull TextView textInfo2) {
    this.rootView = rootView;
    this.ApplyCardView = ApplyCardView;
    this.applyCardButton = applyCardButton;
    this.applyCardView = applyCardView;
    this.applyProgress = applyProgress;
    this.cardFeaturesRecyclerView = cardFeaturesRecyclerView;
    this.cardHeaderImage = cardHeaderImage;
    this.carlaLogo = carlaLogo;
    this.closeViewIcon = closeViewIcon;
    this.subTitle = subTitle;
    this.textInfo1 = textInfo1;
    this.textInfo2 = textInfo2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned value is always the layout's own root rather
    // than the parent. Attaching afterwards with addView keeps bind working on that root.
    View root = inflater.inflate(R.layout.apply_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyCardLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break leaves this block and falls through to the exception below, with id still holding
    // the lookup that failed. Only the full success path returns from inside the block.
    missingId: {
      id = R.id.ApplyCardView;
      CardView ApplyCardView = ViewBindings.findChildViewById(rootView, id);
      if (ApplyCardView == null) {
        break missingId;
      }

      id = R.id.applyCardButton;
      TextView applyCardButton = ViewBindings.findChildViewById(rootView, id);
      if (applyCardButton == null) {
        break missingId;
      }

      // No lookup is needed for the root. The cast throws ClassCastException if the layout's root
      // is not a ConstraintLayout.
      ConstraintLayout applyCardView = (ConstraintLayout) rootView;

      id = R.id.applyProgress;
      ProgressBar applyProgress = ViewBindings.findChildViewById(rootView, id);
      if (applyProgress == null) {
        break missingId;
      }

      id = R.id.cardFeaturesRecyclerView;
      RecyclerView cardFeaturesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cardFeaturesRecyclerView == null) {
        break missingId;
      }

      id = R.id.cardHeaderImage;
      ImageView cardHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (cardHeaderImage == null) {
        break missingId;
      }

      id = R.id.carlaLogo;
      ImageView carlaLogo = ViewBindings.findChildViewById(rootView, id);
      if (carlaLogo == null) {
        break missingId;
      }

      id = R.id.closeViewIcon;
      ImageView closeViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeViewIcon == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.textInfo1;
      TextView textInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (textInfo1 == null) {
        break missingId;
      }

      id = R.id.textInfo2;
      TextView textInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (textInfo2 == null) {
        break missingId;
      }

      return new ApplyCardLayoutBinding((ConstraintLayout) rootView, ApplyCardView, applyCardButton,
          applyCardView, applyProgress, cardFeaturesRecyclerView, cardHeaderImage, carlaLogo,
          closeViewIcon, subTitle, textInfo1, textInfo2);
    }
    // For example, if closeViewIcon is absent, id was last set to R.id.closeViewIcon, so the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
