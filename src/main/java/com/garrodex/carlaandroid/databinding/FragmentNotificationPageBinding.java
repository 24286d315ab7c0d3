/*
 * Holds direct references to the seventeen id'd views of the fragment_notification_page layout,
 * whose root is a ConstraintLayout; they include a SwipeRefreshLayout, a RecyclerView, two
 * CardViews and several images and texts. inflate builds the view tree and hands it to bind. bind
 * checks every id in a fixed order and throws a NullPointerException naming the first one absent,
 * so an instance exists only when all seventeen views were found.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrodex.carlaandroid.R;

public final class FragmentNotificationPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backToSearchButton;

  @NonNull
  public final TextView comeBackLater;

  @NonNull
  public final ConstraintLayout customActionBar;

  /**
   * Typed as a plain View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final CardView menuCardView;

  @NonNull
  public final ImageView menuIcon;

  /**
   * Found under the id no_notification_icon, whose spelling differs from this field's name;
   * renaming either one means keeping the lookup in bind in step.
   */
  @NonNull
  public final ImageView noNotificationIcon;

  @NonNull
  public final ConstraintLayout noNotificationLayout;

  @NonNull
  public final TextView noNotificationYet;

  @NonNull
  public final CardView notificationCardView;

  @NonNull
  public final TextView notificationCount;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final ConstraintLayout notificationLayout;

  /**
   * Only the reference is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView notificationRecyclerView;

  /**
   * Stored as found; no refresh listener is attached here.
   */
  @NonNull
  public final SwipeRefreshLayout notificationRefreshLayout;

  @NonNull
  public final TextView notificationTitle;

  /**
   * Like divider, typed as a plain View, so its class in the layout can change without affecting
   * bind.
   */
  @NonNull
  public final View whiteGradient;

  /**
   * Private, so instances come only from bind, which passes each view only after confirming it is
   * non-null.
   */
  private FragmentNotificationPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backToSearchButton, @NonNull TextView comeBackLater,
      @NonNull ConstraintLayout customActionBar, @NonNull View divider,
      @NonNull CardView menuCardView, @NonNull ImageView menuIcon,
      @NonNull ImageView noNotificationIcon, @NonNull ConstraintLayout noNotificationLayout,
      @NonNull TextView noNotificationYet, @NonNull CardView notificationCardView,
      @NonNull TextView notificationCount, @NonNull ImageView notificationIcon,
      @NonNull ConstraintLayout notificationLayout,
      @NonNull RecyclerView notificationRecyclerView,
      @NonNull SwipeRefreshLayout notificationRefreshLayout, @NonNull TextView notificationTitle,
      @NonNull View whiteGradient) {
    this.rootView = rootView;
    this.backToSearchButton = backToSearchButton;
    this.comeBackLater = comeBackLater;
    this.customActionBar = customActionBar;
    this.divider = divider;
    this.menuCardView = menuCardView;
    this.menuIcon = menuIcon;
    this.noNotificationIcon = noNotificationIcon;
    this.noNotificationLayout = noNotificationLayout;
    this.noNotificationYet = noNotificationYet;
    this.notificationCardView = notificationCardView;
    this.notificationCount = notificationCount;
    this.notificationIcon = notificationIcon;
    this.notificationLayout = notificationLayout;
    this.notificationRecyclerView = notificationRecyclerView;
    this.notificationRefreshLayout = notificationRefreshLayout;
    this.notificationTitle = notificationTitle;
    this.whiteGradient = whiteGradient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind, which is the same view inflate adds to the parent when asked
    // to attach.
    return rootView;
  }

  @NonNull
  public static FragmentNotificationPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens below; with attachToParent
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_notification_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationPageBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so when a lookup fails and breaks out, id holds the id
    // that was missing; later lookups are skipped.
    missingId: {
      id = R.id.backToSearchButton;
      TextView backToSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (backToSearchButton == null) {
        break missingId;
      }

      id = R.id.comeBackLater;
      TextView comeBackLater = ViewBindings.findChildViewById(rootView, id);
      if (comeBackLater == null) {
        break missingId;
      }

      id = R.id.customActionBar;
      ConstraintLayout customActionBar = ViewBindings.findChildViewById(rootView, id);
      if (customActionBar == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.menuCardView;
      // findChildViewById searches beneath rootView; if a view with this id exists but has another
      // class, the assignment throws a ClassCastException instead of the missing-view error.
      CardView menuCardView = ViewBindings.findChildViewById(rootView, id);
      if (menuCardView == null) {
        break missingId;
      }

      id = R.id.menuIcon;
      ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      // The resource id is no_notification_icon, not the camel-case field name.
      id = R.id.no_notification_icon;
      ImageView noNotificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (noNotificationIcon == null) {
        break missingId;
      }

      id = R.id.noNotificationLayout;
      ConstraintLayout noNotificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (noNotificationLayout == null) {
        break missingId;
      }

      id = R.id.noNotificationYet;
      TextView noNotificationYet = ViewBindings.findChildViewById(rootView, id);
      if (noNotificationYet == null) {
        break missingId;
      }

      id = R.id.notificationCardView;
      CardView notificationCardView = ViewBindings.findChildViewById(rootView, id);
      if (notificationCardView == null) {
        break missingId;
      }

      id = R.id.notificationCount;
      TextView notificationCount = ViewBindings.findChildViewById(rootView, id);
      if (notificationCount == null) {
        break missingId;
      }

      id = R.id.notificationIcon;
      ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.notificationLayout;
      ConstraintLayout notificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationLayout == null) {
        break missingId;
      }

      id = R.id.notificationRecyclerView;
      RecyclerView notificationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (notificationRecyclerView == null) {
        break missingId;
      }

      id = R.id.notificationRefreshLayout;
      SwipeRefreshLayout notificationRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      // A miss on any single id, such as this one, is enough to abort the binding, even though all
      // earlier views were found.
      if (notificationRefreshLayout == null) {
        break missingId;
      }

      id = R.id.notificationTitle;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.whiteGradient;
      View whiteGradient = ViewBindings.findChildViewById(rootView, id);
      if (whiteGradient == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; the cast requires the root to be
      // a ConstraintLayout, as the layout's root is.
      return new FragmentNotificationPageBinding((ConstraintLayout) rootView, backToSearchButton,
          comeBackLater, customActionBar, divider, menuCardView, menuIcon, noNotificationIcon,
          noNotificationLayout, noNotificationYet, notificationCardView, notificationCount,
          notificationIcon, notificationLayout, notificationRecyclerView, notificationRefreshLayout,
          notificationTitle, whiteGradient);
    }
    // Example: if whiteGradient is absent, the message ends with the package name followed by
    // id/whiteGradient.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
