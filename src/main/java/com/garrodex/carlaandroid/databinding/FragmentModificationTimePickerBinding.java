/*
 * Holds direct references to the three views of the fragment_modification_time_picker layout,
 * whose root is a CardView. inflate builds the view tree and hands it to bind. bind looks up the
 * time picker, its select button and its title by id, and throws a NullPointerException that names
 * the first id it cannot find.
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

public final class FragmentModificationTimePickerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final Button timePickerSelectButton;

  @NonNull
  public final TextView timePickerTitle;

  private FragmentModificationTimePickerBinding(@NonNull CardView rootView,
      @NonNull TimePicker timePicker, @NonNull Button timePickerSelectButton,
      @NonNull TextView timePickerTitle) {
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
  public static FragmentModificationTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModificationTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params, and attaching is done
    // separately below; when attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.fragment_modification_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModificationTimePickerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so after a break id names the view that was missing;
    // lookups stop at the first miss, in the order picker, button, title.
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

      // The cast requires the view passed to bind to be a CardView, as the layout's root is.
      return new FragmentModificationTimePickerBinding((CardView) rootView, timePicker,
          timePickerSelectButton, timePickerTitle);
    }
    // getResourceName returns the full package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
