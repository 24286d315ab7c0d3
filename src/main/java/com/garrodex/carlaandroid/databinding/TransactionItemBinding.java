/*
 * Wraps the transaction_item layout, rooted at a ConstraintLayout, and keeps direct references to
 * six child views: amount, date container, day, month, status text and a status color view.
 * inflate builds the view tree and hands it to bind. bind looks up each child by id in a fixed
 * order and throws a NullPointerException naming the first id it cannot find.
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

public final class TransactionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountInfo;

  @NonNull
  public final ConstraintLayout calenderLayout;

  @NonNull
  public final TextView day;

  @NonNull
  public final TextView month;

  @NonNull
  public final TextView operationStatus;

  @NonNull
  public final View statusColor;

  /**
   * Only bind calls this constructor, and it does so only after every lookup succeeded, so no
   * field is null.
   */
  private TransactionItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amountInfo,
      @NonNull ConstraintLayout calenderLayout, @NonNull TextView day, @NonNull TextView month,
      @NonNull TextView operationStatus, @NonNull View statusColor) {
    this.rootView = rootView;
    this.amountInfo = amountInfo;
    this.calenderLayout = calenderLayout;
    this.day = day;
    this.month = month;
    this.operationStatus = operationStatus;
    this.statusColor = statusColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand, so the returned binding wraps
    // the inflated root and not the parent. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.transaction_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionItemBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so the message after the block names the view that was not found.
    int id;
    // Any missing view breaks out of this labeled block. That skips the return and falls through
    // to the throw.
    missingId: {
      id = R.id.amountInfo;
      TextView amountInfo = ViewBindings.findChildViewById(rootView, id);
      if (amountInfo == null) {
        break missingId;
      }

      id = R.id.calenderLayout;
      ConstraintLayout calenderLayout = ViewBindings.findChildViewById(rootView, id);
      if (calenderLayout == null) {
        break missingId;
      }

      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.operationStatus;
      TextView operationStatus = ViewBindings.findChildViewById(rootView, id);
      if (operationStatus == null) {
        break missingId;
      }

      id = R.id.statusColor;
      View statusColor = ViewBindings.findChildViewById(rootView, id);
      if (statusColor == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout; any other view type throws
      // ClassCastException.
      return new TransactionItemBinding((ConstraintLayout) rootView, amountInfo, calenderLayout,
          day, month, operationStatus, statusColor);
    }
    // getResourceName returns the full resource name of the missing id, in the package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
