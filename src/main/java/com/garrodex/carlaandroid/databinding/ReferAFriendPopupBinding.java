/*
 * Binds the refer-a-friend popup layout: five TextViews are looked up under a ConstraintLayout
 * root and held as final fields. inflate creates the view detached, attaches it only on request,
 * and then calls bind. bind checks the children in a fixed order and throws a NullPointerException
 * naming the first one it cannot find, so a returned binding always has every field set.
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

public final class ReferAFriendPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView firstTitle;

  @NonNull
  public final TextView inviteFriends;

  @NonNull
  public final TextView popUpSubText;

  @NonNull
  public final TextView restTitle;

  @NonNull
  public final TextView skip;

  private ReferAFriendPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView firstTitle, @NonNull TextView inviteFriends, @NonNull TextView popUpSubText,
      @NonNull TextView restTitle, @NonNull TextView skip) {
    this.rootView = rootView;
    this.firstTitle = firstTitle;
    this.inviteFriends = inviteFriends;
    this.popUpSubText = popUpSubText;
    this.restTitle = restTitle;
    this.skip = skip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferAFriendPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferAFriendPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, and only if
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.refer_a_friend_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferAFriendPopupBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID left in id.
    int id;
    // Each lookup first stores its id, so breaking out leaves id naming the missing view. For
    // example, a layout lacking skip passes the first four checks and exits with id equal to
    // R.id.skip.
    missingId: {
      id = R.id.firstTitle;
      TextView firstTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstTitle == null) {
        break missingId;
      }

      id = R.id.inviteFriends;
      TextView inviteFriends = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriends == null) {
        break missingId;
      }

      id = R.id.popUpSubText;
      TextView popUpSubText = ViewBindings.findChildViewById(rootView, id);
      if (popUpSubText == null) {
        break missingId;
      }

      id = R.id.restTitle;
      TextView restTitle = ViewBindings.findChildViewById(rootView, id);
      if (restTitle == null) {
        break missingId;
      }

      id = R.id.skip;
      // The lookup's result type is taken from the declared TextView, so a view with this id but
      // another class throws ClassCastException instead.
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      // The root is cast only after all five children are found. A root that is not a
      // ConstraintLayout throws ClassCastException, not the missing-view exception.
      return new ReferAFriendPopupBinding((ConstraintLayout) rootView, firstTitle, inviteFriends,
          popUpSubText, restTitle, skip);
    }
    // Resolves the id left by the failed step into its package:id/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
