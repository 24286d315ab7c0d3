/*
 * Holds typed references to the six child views of the debit_document_info layout, whose root is a
 * card, so callers can reach them without repeated id lookups. Both inflate overloads create the
 * view tree and pass it to bind, which resolves each child by id and throws if one is absent. Each
 * field is set once at construction.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrodex.carlaandroid.R;

public final class DebitDocumentInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * CardView so callers get the card without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView documentsDebit;

  @NonNull
  public final TextView headerDebit;

  @NonNull
  public final ImageButton infoCloseButton;

  @NonNull
  public final TextView noteDebit;

  @NonNull
  public final TextView subtitleDebit;

  @NonNull
  public final TextView titleDebit;

  private DebitDocumentInfoBinding(@NonNull CardView rootView,
      @NonNull RecyclerView documentsDebit, @NonNull TextView headerDebit,
      @NonNull ImageButton infoCloseButton, @NonNull TextView noteDebit,
      @NonNull TextView subtitleDebit, @NonNull TextView titleDebit) {
    this.rootView = rootView;
    this.documentsDebit = documentsDebit;
    this.headerDebit = headerDebit;
    this.infoCloseButton = infoCloseButton;
    this.noteDebit = noteDebit;
    this.subtitleDebit = subtitleDebit;
    this.titleDebit = titleDebit;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DebitDocumentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebitDocumentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so attachment is decided here, while a non-null parent
    // still supplies layout params to the root. When attachToParent is true the parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.debit_document_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebitDocumentInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Each lookup stores its id before searching, so on break the id names exactly the view that
      // failed. Lookups run in this fixed order, so only the first missing view is reported.
      id = R.id.documentsDebit;
      RecyclerView documentsDebit = ViewBindings.findChildViewById(rootView, id);
      if (documentsDebit == null) {
        break missingId;
      }

      id = R.id.headerDebit;
      TextView headerDebit = ViewBindings.findChildViewById(rootView, id);
      if (headerDebit == null) {
        break missingId;
      }

      id = R.id.infoCloseButton;
      ImageButton infoCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (infoCloseButton == null) {
        break missingId;
      }

      id = R.id.noteDebit;
      TextView noteDebit = ViewBindings.findChildViewById(rootView, id);
      if (noteDebit == null) {
        break missingId;
      }

      id = R.id.subtitleDebit;
      TextView subtitleDebit = ViewBindings.findChildViewById(rootView, id);
      if (subtitleDebit == null) {
        break missingId;
      }

      id = R.id.titleDebit;
      TextView titleDebit = ViewBindings.findChildViewById(rootView, id);
      if (titleDebit == null) {
        break missingId;
      }

      // The root itself must be a CardView or the cast throws ClassCastException.
      return new DebitDocumentInfoBinding((CardView) rootView, documentsDebit, headerDebit,
          infoCloseButton, noteDebit, subtitleDebit, titleDebit);
    }
    // getResourceName returns the full resource name, such as package:id/headerDebit when that
    // view was the missing one, and that name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
