/*
 * Wraps the success_upsell_view_pager layout, whose root is itself a ViewPager2, so rootView and
 * successUpsellViewPager refer to the same view and no child lookup happens.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.garrodex.carlaandroid.R;

public final class SuccessUpsellViewPagerBinding implements ViewBinding {
  @NonNull
  private final ViewPager2 rootView;

  @NonNull
  public final ViewPager2 successUpsellViewPager;

  private SuccessUpsellViewPagerBinding(@NonNull ViewPager2 rootView,
      @NonNull ViewPager2 successUpsellViewPager) {
    this.rootView = rootView;
    this.successUpsellViewPager = successUpsellViewPager;
  }

  @Override
  @NonNull
  public ViewPager2 getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessUpsellViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessUpsellViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so root is the ViewPager2 itself, then attaches on request, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.success_upsell_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessUpsellViewPagerBinding bind(@NonNull View rootView) {
    // Explicit check, since no child lookup runs that would otherwise fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ViewPager2 or this cast throws ClassCastException; the same object fills
    // both fields.
    ViewPager2 successUpsellViewPager = (ViewPager2) rootView;

    return new SuccessUpsellViewPagerBinding((ViewPager2) rootView, successUpsellViewPager);
  }
}
