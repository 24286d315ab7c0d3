/*
 * Gives typed access to the seven views of the notification_item layout. The inflate overloads
 * create the layout, optionally add it to a parent, and pass the root to bind. bind looks up each
 * child by id and wraps them in an immutable holder. If any id is absent from the layout, bind
 * fails at once with the name of the missing id, rather than handing back a holder with null
 * fields.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrodex.carlaandroid.R;

public final class NotificationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final ImageView notificationImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final View unReadImage;

  private NotificationItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView body,
      @NonNull View divider, @NonNull ConstraintLayout mainContent,
      @NonNull TextView messageTime, @NonNull ImageView notificationImage, @NonNull TextView title,
      @NonNull View unReadImage) {
    this.rootView = rootView;
    this.body = body;
    this.divider = divider;
    this.mainContent = mainContent;
    this.messageTime = messageTime;
    this.notificationImage = notificationImage;
    this.title = title;
    this.unReadImage = unReadImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root gets no layout params from a parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes inflate return the item's own root, not the parent, so root is
    // always the item view. Attaching is then done by hand. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before the lookup. A break therefore carries the id of the
    // first missing view down to the error below. Lookups run in this fixed order, so only the
    // first absence is reported even if several views are missing.
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.mainContent;
      ConstraintLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.messageTime;
      TextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.notificationImage;
      ImageView notificationImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unReadImage;
      View unReadImage = ViewBindings.findChildViewById(rootView, id);
      if (unReadImage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new NotificationItemBinding((ConstraintLayout) rootView, body, divider, mainContent,
          messageTime, notificationImage, title, unReadImage);
    }
    // Turns the numeric id into its full resource name so the exception message shows which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
