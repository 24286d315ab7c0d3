/*
 * Wraps the filter_full_screen view tree in one object that holds direct references to 29 child
 * views plus the root, so screen code reads fields instead of repeating id lookups. Creation runs
 * one way: inflate turns the layout resource into views, bind finds each required child by id, and
 * only when every lookup succeeds does the private constructor store them. A missing child stops
 * bind with a NullPointerException naming that id, so a partly filled binding is never built. The
 * object holds no other state, and all its fields are final and set once.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.ui.custom_views.FilterItem;
import com.stfalcon.pricerangebar.RangeBarWithChart;

public final class FilterFullScreenBinding implements ViewBinding {
  /**
   * Root of the wrapped tree, kept private and exposed through getRoot; bind casts the incoming
   * view to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The child fields are public and final, assigned once in the constructor and never null once
   * bind has returned, so callers can use them directly without checks.
   */
  @NonNull
  public final LinearLayout cancellationLayout;

  @NonNull
  public final LinearLayout carTypeLayout;

  @NonNull
  public final Button clearSelectButton;

  @NonNull
  public final TextView dailyPriceTitle;

  @NonNull
  public final ImageButton debitInfo;

  @NonNull
  public final LinearLayout debitLayout;

  @NonNull
  public final SwitchCompat debitSwitch;

  @NonNull
  public final LinearLayout filterButton;

  @NonNull
  public final TextView filterButtonText;

  @NonNull
  public final Toolbar filterToolbar;

  @NonNull
  public final LinearLayout fuelLayout;

  @NonNull
  public final FilterItem highToLowSort;

  @NonNull
  public final FilterItem lowToHighSort;

  @NonNull
  public final ScrollView mainScrollView;

  @NonNull
  public final TextView maxPriceText;

  @NonNull
  public final LinearLayout mileageLayout;

  @NonNull
  public final TextView minPriceText;

  @NonNull
  public final ConstraintLayout priceRangeFilterLayout;

  @NonNull
  public final RangeBarWithChart pricingRangeBar;

  @NonNull
  public final FilterItem recommendedSort;

  @NonNull
  public final LinearLayout seatsLayout;

  @NonNull
  public final ScrollView sortScrollView;

  @NonNull
  public final FilterItem sortSelectButton;

  @NonNull
  public final FilterItem supplierButton;

  @NonNull
  public final LinearLayout supplierContainer;

  @NonNull
  public final LinearLayout supplierLayout;

  @NonNull
  public final ScrollView supplierScrollView;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final LinearLayout transmissionLayout;

  /**
   * Private, so an instance can only come from bind, directly or through inflate, which has
   * already confirmed that every argument was found.
   */
  private FilterFullScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cancellationLayout, @NonNull LinearLayout carTypeLayout,
      @NonNull Button clearSelectButton, @NonNull TextView dailyPriceTitle,
      @NonNull ImageButton debitInfo, @NonNull LinearLayout debitLayout,
      @NonNull SwitchCompat debitSwitch, @NonNull LinearLayout filterButton,
      @NonNull TextView filterButtonText, @NonNull Toolbar filterToolbar,
      @NonNull LinearLayout fuelLayout, @NonNull FilterItem highToLowSort,
      @NonNull FilterItem lowToHighSort, @NonNull ScrollView mainScrollView,
      @NonNull TextView maxPriceText, @NonNull LinearLayout mileageLayout,
      @NonNull TextView minPriceText, @NonNull ConstraintLayout priceRangeFilterLayout,
      @NonNull RangeBarWithChart pricingRangeBar, @NonNull FilterItem recommendedSort,
      @NonNull LinearLayout seatsLayout, @NonNull ScrollView sortScrollView,
      @NonNull FilterItem sortSelectButton, @NonNull FilterItem supplierButton,
      @NonNull LinearLayout supplierContainer, @NonNull LinearLayout supplierLayout,
      @NonNull ScrollView supplierScrollView, @NonNull TextView toolbarTitle,
      @NonNull LinearLayout transmissionLayout) {
    this.rootView = rootView;
    this.cancellationLayout = cancellationLayout;
    this.carTypeLayout = carTypeLayout;
    this.clearSelectButton = clearSelectButton;
    this.dailyPriceTitle = dailyPriceTitle;
    this.debitInfo = debitInfo;
    this.debitLayout = debitLayout;
    this.debitSwitch = debitSwitch;
    this.filterButton = filterButton;
    this.filterButtonText = filterButtonText;
    this.filterToolbar = filterToolbar;
    this.fuelLayout = fuelLayout;
    this.highToLowSort = highToLowSort;
    this.lowToHighSort = lowToHighSort;
    this.mainScrollView = mainScrollView;
    this.maxPriceText = maxPriceText;
    this.mileageLayout = mileageLayout;
    this.minPriceText = minPriceText;
    this.priceRangeFilterLayout = priceRangeFilterLayout;
    this.pricingRangeBar = pricingRangeBar;
    this.recommendedSort = recommendedSort;
    this.seatsLayout = seatsLayout;
    this.sortScrollView = sortScrollView;
    this.sortSelectButton = sortSelectButton;
    this.supplierButton = supplierButton;
    this.supplierContainer = supplierContainer;
    this.supplierLayout = supplierLayout;
    this.supplierScrollView = supplierScrollView;
    this.toolbarTitle = toolbarTitle;
    this.transmissionLayout = transmissionLayout;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the concrete root type
   * without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout parameters from the resource get no
   * container to be built against; use the three-argument form when the view will sit in a known
   * ViewGroup.
   */
  @NonNull
  public static FilterFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params of the parent's type;
    // attachment stays false here and is done by addView below, so root is always the inflated
    // layout rather than the parent.
    View root = inflater.inflate(R.layout.filter_full_screen, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps a view tree already inflated from filter_full_screen some other way, without inflating
   * it again.
   */
  @NonNull
  public static FilterFullScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Labeled block: any null lookup breaks past the return to the throw below, so reaching the
    // constructor call proves all 29 lookups succeeded. Lookups run in field-name order and stop
    // at the first gap; if both debitSwitch and fuelLayout are absent, id still holds
    // R.id.debitSwitch at the break, and only that name is reported.
    missingId: {
      id = R.id.cancellationLayout;
      // findChildViewById returns null rather than throwing when nothing under rootView carries
      // the id, which the null checks rely on; its result type is taken from the variable, so a
      // view of another class under this id fails here with a ClassCastException instead.
      LinearLayout cancellationLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancellationLayout == null) {
        break missingId;
      }

      id = R.id.carTypeLayout;
      LinearLayout carTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (carTypeLayout == null) {
        break missingId;
      }

      id = R.id.clearSelectButton;
      Button clearSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (clearSelectButton == null) {
        break missingId;
      }

      id = R.id.dailyPriceTitle;
      TextView dailyPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (dailyPriceTitle == null) {
        break missingId;
      }

      id = R.id.debitInfo;
      ImageButton debitInfo = ViewBindings.findChildViewById(rootView, id);
      if (debitInfo == null) {
        break missingId;
      }

      id = R.id.debitLayout;
      LinearLayout debitLayout = ViewBindings.findChildViewById(rootView, id);
      if (debitLayout == null) {
        break missingId;
      }

      id = R.id.debitSwitch;
      SwitchCompat debitSwitch = ViewBindings.findChildViewById(rootView, id);
      if (debitSwitch == null) {
        break missingId;
      }

      id = R.id.filterButton;
      LinearLayout filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.filterButtonText;
      TextView filterButtonText = ViewBindings.findChildViewById(rootView, id);
      if (filterButtonText == null) {
        break missingId;
      }

      id = R.id.filterToolbar;
      Toolbar filterToolbar = ViewBindings.findChildViewById(rootView, id);
      if (filterToolbar == null) {
        break missingId;
      }

      id = R.id.fuelLayout;
      LinearLayout fuelLayout = ViewBindings.findChildViewById(rootView, id);
      if (fuelLayout == null) {
        break missingId;
      }

      id = R.id.highToLowSort;
      // FilterItem is the app's own view class, used for five of the fields; each of those ids
      // must point at a FilterItem in the layout.
      FilterItem highToLowSort = ViewBindings.findChildViewById(rootView, id);
      if (highToLowSort == null) {
        break missingId;
      }

      id = R.id.lowToHighSort;
      FilterItem lowToHighSort = ViewBindings.findChildViewById(rootView, id);
      if (lowToHighSort == null) {
        break missingId;
      }

      id = R.id.mainScrollView;
      ScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.maxPriceText;
      TextView maxPriceText = ViewBindings.findChildViewById(rootView, id);
      if (maxPriceText == null) {
        break missingId;
      }

      id = R.id.mileageLayout;
      LinearLayout mileageLayout = ViewBindings.findChildViewById(rootView, id);
      if (mileageLayout == null) {
        break missingId;
      }

      id = R.id.minPriceText;
      TextView minPriceText = ViewBindings.findChildViewById(rootView, id);
      if (minPriceText == null) {
        break missingId;
      }

      id = R.id.priceRangeFilterLayout;
      ConstraintLayout priceRangeFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceRangeFilterLayout == null) {
        break missingId;
      }

      id = R.id.pricingRangeBar;
      RangeBarWithChart pricingRangeBar = ViewBindings.findChildViewById(rootView, id);
      if (pricingRangeBar == null) {
        break missingId;
      }

      id = R.id.recommendedSort;
      FilterItem recommendedSort = ViewBindings.findChildViewById(rootView, id);
      if (recommendedSort == null) {
        break missingId;
      }

      id = R.id.seatsLayout;
      LinearLayout seatsLayout = ViewBindings.findChildViewById(rootView, id);
      if (seatsLayout == null) {
        break missingId;
      }

      id = R.id.sortScrollView;
      ScrollView sortScrollView = ViewBindings.findChildViewById(rootView, id);
      if (sortScrollView == null) {
        break missingId;
      }

      id = R.id.sortSelectButton;
      FilterItem sortSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (sortSelectButton == null) {
        break missingId;
      }

      id = R.id.supplierButton;
      FilterItem supplierButton = ViewBindings.findChildViewById(rootView, id);
      if (supplierButton == null) {
        break missingId;
      }

      id = R.id.supplierContainer;
      LinearLayout supplierContainer = ViewBindings.findChildViewById(rootView, id);
      if (supplierContainer == null) {
        break missingId;
      }

      id = R.id.supplierLayout;
      LinearLayout supplierLayout = ViewBindings.findChildViewById(rootView, id);
      if (supplierLayout == null) {
        break missingId;
      }

      id = R.id.supplierScrollView;
      ScrollView supplierScrollView = ViewBindings.findChildViewById(rootView, id);
      if (supplierScrollView == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.transmissionLayout;
      LinearLayout transmissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (transmissionLayout == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout. Arguments must follow
      // the constructor's parameter order, since several neighbours share a type, such as the
      // LinearLayouts, and a swap would still compile but bind a field to the wrong view.
      return new FilterFullScreenBinding((ConstraintLayout) rootView, cancellationLayout,
          carTypeLayout, clearSelectButton, dailyPriceTitle, debitInfo, debitLayout, debitSwitch,
          filterButton, filterButtonText, filterToolbar, fuelLayout, highToLowSort, lowToHighSort,
          mainScrollView, maxPriceText, mileageLayout, minPriceText, priceRangeFilterLayout,
          pricingRangeBar, recommendedSort, seatsLayout, sortScrollView, sortSelectButton,
          supplierButton, supplierContainer, supplierLayout, supplierScrollView, toolbarTitle,
          transmissionLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full name, such
    // as com.garrodex.carlaandroid:id/debitSwitch, so the message names the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
