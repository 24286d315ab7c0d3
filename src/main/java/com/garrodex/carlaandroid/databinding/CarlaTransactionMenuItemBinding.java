/*
 * Holds typed references for the carla_transaction_menu_item layout: one child text view, plus the
 * root, which is also exposed as rdAssistanceButton. inflate creates the layout detached,
 * optionally adds it to the parent, and calls bind. bind needs only the creditCard child and
 * throws a NullPointerException naming it if it is absent.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrodex.carlaandroid.R;

public final class CarlaTransactionMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView creditCard;

  /**
   * The same object as rootView, since bind sets both fields from the root.
   */
  @NonNull
  public final ConstraintLayout rdAssistanceButton;

  private CarlaTransactionMenuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView creditCard, @NonNull ConstraintLayout rdAssistanceButton) {
    this.rootView = rootView;
    this.creditCard = creditCard;
    this.rdAssistanceButton = rdAssistanceButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarlaTransactionMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarlaTransactionMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the item root. Passing attachToParent true needs
    // a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.carla_transaction_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarlaTransactionMenuItemBinding bind(@NonNull View rootView) {
    // With a single lookup, id can only hold R.id.creditCard when the exception is thrown.
    int id;
    missingId: {
      id = R.id.creditCard;
      TextView creditCard = ViewBindings.findChildViewById(rootView, id);
      if (creditCard == null) {
        break missingId;
      }

      // The root is used directly and needs no lookup. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      ConstraintLayout rdAssistanceButton = (ConstraintLayout) rootView;

      return new CarlaTransactionMenuItemBinding((ConstraintLayout) rootView, creditCard,
          rdAssistanceButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
