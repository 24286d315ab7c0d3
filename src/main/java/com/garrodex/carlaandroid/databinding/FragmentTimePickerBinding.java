/*
 * View binding for the fragment_time_picker layout, whose root must be a CardView holding a time
 * picker, a select button and a title text. inflate builds the view tree and passes it to bind.
 * bind looks up each child by id and either returns a binding holding all three views or throws,
 * naming the first id it could not find.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrodex.carlaandroid.R;

public final class FragmentTimePickerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final Button timePickerSelectButton;

  @NonNull
  public final TextView timePickerTitle;

  private FragmentTimePickerBinding(@NonNull CardView rootView, @NonNull TimePicker timePicker,
      @NonNull Button timePickerSelectButton, @NonNull TextView timePickerTitle) {
    this.rootView = rootView;
    this.timePicker = timePicker;
    this.timePickerSelectButton = timePickerSelectButton;
    this.timePickerTitle = timePickerTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout parameters. The view is
    // added afterwards only when attachToParent is true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimePickerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id at the
    // missing view. For example, if the select button is absent, the exception names
    // timePickerSelectButton's resource.
    missingId: {
      id = R.id.timePicker;
      TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.timePickerSelectButton;
      Button timePickerSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (timePickerSelectButton == null) {
        break missingId;
      }

      id = R.id.timePickerTitle;
      TextView timePickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (timePickerTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a CardView.
      return new FragmentTimePickerBinding((CardView) rootView, timePicker, timePickerSelectButton,
          timePickerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
