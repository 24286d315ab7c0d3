/*
 * Binds the road-assistance upsell layout without data binding. The inflate methods inflate the
 * layout and hand its root to bind. bind looks up each child view by id and, only when all
 * thirteen are found, stores them in the final fields of a new instance. A missing child stops
 * binding with a NullPointerException naming that id, so the layout and this class must keep the
 * same ids. The instance holds nothing beyond the view references, and getRoot returns the
 * inflated ConstraintLayout.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrodex.carlaandroid.R;

public final class RoadAssistanceUpsellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView ancillaryCardId;

  @NonNull
  public final CardView ancillaryDetails;

  @NonNull
  public final LinearLayout ancillaryItemLayout;

  @NonNull
  public final TextView ancillarySubText;

  @NonNull
  public final TextView ancillarySubText2;

  @NonNull
  public final LinearLayout changeSearchButton;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final CheckBox roadAssistanceCheckbox;

  @NonNull
  public final TextView roadAssistanceUpsellOkButton;

  @NonNull
  public final ImageView roadSideAssistanceHeaderImage;

  @NonNull
  public final LinearLayout whiteBorder;

  private RoadAssistanceUpsellBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView ancillaryCardId, @NonNull CardView ancillaryDetails,
      @NonNull LinearLayout ancillaryItemLayout, @NonNull TextView ancillarySubText,
      @NonNull TextView ancillarySubText2, @NonNull LinearLayout changeSearchButton,
      @NonNull TextView headerText, @NonNull TextView priceText, @NonNull TextView productTitle,
      @NonNull CheckBox roadAssistanceCheckbox, @NonNull TextView roadAssistanceUpsellOkButton,
      @NonNull ImageView roadSideAssistanceHeaderImage, @NonNull LinearLayout whiteBorder) {
    this.rootView = rootView;
    this.ancillaryCardId = ancillaryCardId;
    this.ancillaryDetails = ancillaryDetails;
    this.ancillaryItemLayout = ancillaryItemLayout;
    this.ancillarySubText = ancillarySubText;
    this.ancillarySubText2 = ancillarySubText2;
    this.changeSearchButton = changeSearchButton;
    this.headerText = headerText;
    this.priceText = priceText;
    this.productTitle = productTitle;
    this.roadAssistanceCheckbox = roadAssistanceCheckbox;
    this.roadAssistanceUpsellOkButton = roadAssistanceUpsellOkButton;
    this.roadSideAssistanceHeaderImage = roadSideAssistanceHeaderImage;
    this.whiteBorder = whiteBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoadAssistanceUpsellBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is created without layout parameters from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoadAssistanceUpsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the layout's own root rather than the parent,
    // while a given parent still supplies layout parameters; when attaching is requested the root
    // is added by hand afterwards.
    View root = inflater.inflate(R.layout.road_assistance_upsell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoadAssistanceUpsellBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets each failed lookup leave early with id still holding the id that
    // failed; reaching the return means every child was found.
    missingId: {
      id = R.id.ancillaryCardId;
      CardView ancillaryCardId = ViewBindings.findChildViewById(rootView, id);
      if (ancillaryCardId == null) {
        break missingId;
      }

      id = R.id.ancillaryDetails;
      CardView ancillaryDetails = ViewBindings.findChildViewById(rootView, id);
      if (ancillaryDetails == null) {
        break missingId;
      }

      id = R.id.ancillaryItemLayout;
      LinearLayout ancillaryItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (ancillaryItemLayout == null) {
        break missingId;
      }

      id = R.id.ancillarySubText;
      TextView ancillarySubText = ViewBindings.findChildViewById(rootView, id);
      if (ancillarySubText == null) {
        break missingId;
      }

      id = R.id.ancillarySubText2;
      TextView ancillarySubText2 = ViewBindings.findChildViewById(rootView, id);
      if (ancillarySubText2 == null) {
        break missingId;
      }

      id = R.id.changeSearchButton;
      LinearLayout changeSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (changeSearchButton == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.productTitle;
      TextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      id = R.id.roadAssistanceCheckbox;
      CheckBox roadAssistanceCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (roadAssistanceCheckbox == null) {
        break missingId;
      }

      id = R.id.roadAssistanceUpsellOkButton;
      TextView roadAssistanceUpsellOkButton = ViewBindings.findChildViewById(rootView, id);
      if (roadAssistanceUpsellOkButton == null) {
        break missingId;
      }

      id = R.id.roadSideAssistanceHeaderImage;
      ImageView roadSideAssistanceHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (roadSideAssistanceHeaderImage == null) {
        break missingId;
      }

      // The resource id uses an underscore while the field is named whiteBorder, so renaming
      // either side alone breaks the lookup.
      id = R.id.white_border;
      LinearLayout whiteBorder = ViewBindings.findChildViewById(rootView, id);
      if (whiteBorder == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so a root of another type fails here with a
      // ClassCastException rather than the missing-id error.
      return new RoadAssistanceUpsellBinding((ConstraintLayout) rootView, ancillaryCardId,
          ancillaryDetails, ancillaryItemLayout, ancillarySubText, ancillarySubText2,
          changeSearchButton, headerText, priceText, productTitle, roadAssistanceCheckbox,
          roadAssistanceUpsellOkButton, roadSideAssistanceHeaderImage, whiteBorder);
    }
    // getResourceName turns the numeric id into its full resource name for the message; for
    // example, a missing checkbox gives a message ending in id/roadAssistanceCheckbox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
