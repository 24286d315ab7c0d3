/*
 * Holds typed references to the sixteen child views and the root FrameLayout of the
 * carla_plus_purchase_bottom_sheet layout. inflate creates the layout detached, optionally adds it
 * to the given parent, and always hands the root to bind. bind looks up fifteen children by id in
 * a fixed order and takes the sixteenth, mainScreenCarlaPlus, from the root itself. The first
 * missing id stops the lookup and is reported in a NullPointerException, so a returned binding
 * always has every field non-null.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrodex.carlaandroid.R;

/**
 * Only references are held. No listeners, text or state are set here, and the caller configures
 * the views through these fields.
 */
public final class CarlaPlusPurchaseBottomSheetBinding implements ViewBinding {
  /**
   * This is the same object as mainScreenCarlaPlus. getRoot returns it as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView benefits;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView cancelAnyTimeText;

  /**
   * Found under the resource id confirm_button, whose name differs from this field name.
   */
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ConstraintLayout confirmLayout;

  @NonNull
  public final TextView divider2;

  @NonNull
  public final ImageView logo;

  /**
   * Set from the root and not from a child lookup, so it always refers to the same view as
   * rootView.
   */
  @NonNull
  public final FrameLayout mainScreenCarlaPlus;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final TextView noThanks;

  @NonNull
  public final TextView onlyForText;

  @NonNull
  public final ConstraintLayout ony;

  @NonNull
  public final TextView pomPopTitle;

  @NonNull
  public final ConstraintLayout protectionHeader;

  @NonNull
  public final ProgressBar subscribingProgressBar;

  @NonNull
  public final TextView topDivider;

  /**
   * The parameters follow the field order, and the call in bind must pass its arguments in this
   * same order. Swapping two views of the same type, such as two TextViews, would still compile
   * but would bind the wrong views.
   */
  private CarlaPlusPurchaseBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView benefits, @NonNull ConstraintLayout bottomLayout,
      @NonNull TextView cancelAnyTimeText, @NonNull Button confirmButton,
      @NonNull ConstraintLayout confirmLayout, @NonNull TextView divider2, @NonNull ImageView logo,
      @NonNull FrameLayout mainScreenCarlaPlus, @NonNull ConstraintLayout mainView,
      @NonNull TextView noThanks, @NonNull TextView onlyForText, @NonNull ConstraintLayout ony,
      @NonNull TextView pomPopTitle, @NonNull ConstraintLayout protectionHeader,
      @NonNull ProgressBar subscribingProgressBar, @NonNull TextView topDivider) {
    this.rootView = rootView;
    this.benefits = benefits;
    this.bottomLayout = bottomLayout;
    this.cancelAnyTimeText = cancelAnyTimeText;
    this.confirmButton = confirmButton;
    this.confirmLayout = confirmLayout;
    this.divider2 = divider2;
    this.logo = logo;
    this.mainScreenCarlaPlus = mainScreenCarlaPlus;
    this.mainView = mainView;
    this.noThanks = noThanks;
    this.onlyForText = onlyForText;
    this.ony = ony;
    this.pomPopTitle = pomPopTitle;
    this.protectionHeader = protectionHeader;
    this.subscribingProgressBar = subscribingProgressBar;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarlaPlusPurchaseBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the layout params on the sheet's root are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarlaPlusPurchaseBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the returned view is the sheet root. Attaching is done by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.carla_plus_purchase_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarlaPlusPurchaseBottomSheetBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the exception below can name the view that was
    // missing.
    int id;
    // Any break jumps past the constructor to the error path, so a partly filled binding is never
    // built.
    missingId: {
      id = R.id.benefits;
      RecyclerView benefits = ViewBindings.findChildViewById(rootView, id);
      if (benefits == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cancelAnyTimeText;
      TextView cancelAnyTimeText = ViewBindings.findChildViewById(rootView, id);
      if (cancelAnyTimeText == null) {
        break missingId;
      }

      // The id uses snake_case while the field uses camelCase. Renaming either side needs this
      // line updated.
      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.confirmLayout;
      ConstraintLayout confirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmLayout == null) {
        break missingId;
      }

      id = R.id.divider2;
      TextView divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // The root needs no lookup and cannot fail. If the root is not a FrameLayout, this cast
      // throws ClassCastException.
      FrameLayout mainScreenCarlaPlus = (FrameLayout) rootView;

      // findChildViewById searches the children of the root, so these ids must belong to
      // descendants and not to the root itself.
      id = R.id.mainView;
      ConstraintLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.noThanks;
      TextView noThanks = ViewBindings.findChildViewById(rootView, id);
      if (noThanks == null) {
        break missingId;
      }

      id = R.id.onlyForText;
      TextView onlyForText = ViewBindings.findChildViewById(rootView, id);
      if (onlyForText == null) {
        break missingId;
      }

      id = R.id.ony;
      ConstraintLayout ony = ViewBindings.findChildViewById(rootView, id);
      if (ony == null) {
        break missingId;
      }

      id = R.id.pomPopTitle;
      TextView pomPopTitle = ViewBindings.findChildViewById(rootView, id);
      if (pomPopTitle == null) {
        break missingId;
      }

      id = R.id.protectionHeader;
      ConstraintLayout protectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (protectionHeader == null) {
        break missingId;
      }

      id = R.id.subscribingProgressBar;
      ProgressBar subscribingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (subscribingProgressBar == null) {
        break missingId;
      }

      id = R.id.topDivider;
      TextView topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as mainScreenCarlaPlus.
      return new CarlaPlusPurchaseBottomSheetBinding((FrameLayout) rootView, benefits, bottomLayout,
          cancelAnyTimeText, confirmButton, confirmLayout, divider2, logo,
          mainScreenCarlaPlus, mainView, noThanks, onlyForText, ony, pomPopTitle,
          protectionHeader, subscribingProgressBar, topDivider);
    }
    // Example: if logo is absent, id still holds R.id.logo at this point, and the message ends
    // with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
