/*
 * Binds the fragment_age_picker layout, a CardView containing a NumberPicker, a title and cancel
 * and select buttons, so a caller gets typed references to all four children from one call.
 * inflate creates the views and hands the root to bind. bind looks up the four ids in order: on
 * success the private constructor stores them with the root, and on the first miss it throws a
 * NullPointerException carrying that id's resource name. Fields are final and set once.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrodex.carlaandroid.R;

public final class FragmentAgePickerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final NumberPicker agePicker;

  @NonNull
  public final Button agePickerCancelButton;

  @NonNull
  public final Button agePickerSelectButton;

  @NonNull
  public final TextView agePickerTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentAgePickerBinding(@NonNull CardView rootView, @NonNull NumberPicker agePicker,
      @NonNull Button agePickerCancelButton, @NonNull Button agePickerSelectButton,
      @NonNull TextView agePickerTitle) {
    this.rootView = rootView;
    this.agePicker = agePicker;
    this.agePickerCancelButton = agePickerCancelButton;
    this.agePickerSelectButton = agePickerSelectButton;
    this.agePickerTitle = agePickerTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the card without attaching it; if attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_age_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgePickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Reaching the return means all four lookups succeeded; a break leaves id at the failing
    // lookup, for example R.id.agePickerCancelButton when that button is absent, and the select
    // button and title are then not searched.
    missingId: {
      id = R.id.agePicker;
      NumberPicker agePicker = ViewBindings.findChildViewById(rootView, id);
      if (agePicker == null) {
        break missingId;
      }

      id = R.id.agePickerCancelButton;
      Button agePickerCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (agePickerCancelButton == null) {
        break missingId;
      }

      id = R.id.agePickerSelectButton;
      Button agePickerSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (agePickerSelectButton == null) {
        break missingId;
      }

      id = R.id.agePickerTitle;
      TextView agePickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (agePickerTitle == null) {
        break missingId;
      }

      // The root must be a CardView; both buttons share the Button type, so swapping their
      // positions here would still compile but bind each field to the other button.
      return new FragmentAgePickerBinding((CardView) rootView, agePicker, agePickerCancelButton,
          agePickerSelectButton, agePickerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
