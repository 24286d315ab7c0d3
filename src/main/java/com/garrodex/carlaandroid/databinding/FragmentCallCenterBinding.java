/*
 * Holds typed references to the views of the fragment_call_center layout. Both inflate overloads
 * produce the view tree and pass it to bind, which checks each required id in turn. bind stops at
 * the first missing view and reports its resource name. The two call-center cards are kept as
 * nested DoubleTextAndStartCenterImageBinding objects. The root is cast to ConstraintLayout before
 * the private constructor stores everything.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrodex.carlaandroid.R;

public final class FragmentCallCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout callCenterCardLayout1;

  @NonNull
  public final ConstraintLayout callCenterCardLayout2;

  /**
   * Both card fields use the same nested binding type, one instance per card, each built from the
   * view found under its own id.
   */
  @NonNull
  public final DoubleTextAndStartCenterImageBinding callCenterCardView1;

  @NonNull
  public final DoubleTextAndStartCenterImageBinding callCenterCardView2;

  @NonNull
  public final TextView contactUsText;

  @NonNull
  public final Toolbar contactUsToolbar;

  /**
   * Bound from the id fragment_call_center, whose spelling differs from this field name, so
   * renaming the field does not change the lookup.
   */
  @NonNull
  public final ScrollView fragmentCallCenter;

  @NonNull
  public final LinearLayout separatorView;

  /**
   * Private, so bind is the only path that creates an instance and every field arrives already
   * checked as not null.
   */
  private FragmentCallCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout callCenterCardLayout1,
      @NonNull ConstraintLayout callCenterCardLayout2,
      @NonNull DoubleTextAndStartCenterImageBinding callCenterCardView1,
      @NonNull DoubleTextAndStartCenterImageBinding callCenterCardView2,
      @NonNull TextView contactUsText, @NonNull Toolbar contactUsToolbar,
      @NonNull ScrollView fragmentCallCenter, @NonNull LinearLayout separatorView) {
    this.rootView = rootView;
    this.callCenterCardLayout1 = callCenterCardLayout1;
    this.callCenterCardLayout2 = callCenterCardLayout2;
    this.callCenterCardView1 = callCenterCardView1;
    this.callCenterCardView2 = callCenterCardView2;
    this.contactUsText = contactUsText;
    this.contactUsToolbar = contactUsToolbar;
    this.fragmentCallCenter = fragmentCallCenter;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but attaching is done separately just
    // below.
    View root = inflater.inflate(R.layout.fragment_call_center, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the id being searched, so a break leaves it naming the missing view. Lookups
    // run in alphabetical order of field name. For example, if callCenterCardLayout2 and
    // separatorView are both missing, the message names callCenterCardLayout2.
    missingId: {
      id = R.id.callCenterCardLayout1;
      ConstraintLayout callCenterCardLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (callCenterCardLayout1 == null) {
        break missingId;
      }

      id = R.id.callCenterCardLayout2;
      ConstraintLayout callCenterCardLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (callCenterCardLayout2 == null) {
        break missingId;
      }

      id = R.id.callCenterCardView1;
      View callCenterCardView1 = ViewBindings.findChildViewById(rootView, id);
      if (callCenterCardView1 == null) {
        break missingId;
      }
      // The nested binding is built immediately after its container is found, before the second
      // card and later ids are looked up.
      DoubleTextAndStartCenterImageBinding binding_callCenterCardView1 = DoubleTextAndStartCenterImageBinding.bind(callCenterCardView1);

      id = R.id.callCenterCardView2;
      View callCenterCardView2 = ViewBindings.findChildViewById(rootView, id);
      if (callCenterCardView2 == null) {
        break missingId;
      }
      DoubleTextAndStartCenterImageBinding binding_callCenterCardView2 = DoubleTextAndStartCenterImageBinding.bind(callCenterCardView2);

      id = R.id.contactUsText;
      TextView contactUsText = ViewBindings.findChildViewById(rootView, id);
      if (contactUsText == null) {
        break missingId;
      }

      id = R.id.contactUsToolbar;
      Toolbar contactUsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (contactUsToolbar == null) {
        break missingId;
      }

      id = R.id.fragment_call_center;
      ScrollView fragmentCallCenter = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCallCenter == null) {
        break missingId;
      }

      id = R.id.separatorView;
      LinearLayout separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentCallCenterBinding((ConstraintLayout) rootView, callCenterCardLayout1,
          callCenterCardLayout2, binding_callCenterCardView1, binding_callCenterCardView2,
          contactUsText, contactUsToolbar, fragmentCallCenter, separatorView);
    }
    // Converts the missing id to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
