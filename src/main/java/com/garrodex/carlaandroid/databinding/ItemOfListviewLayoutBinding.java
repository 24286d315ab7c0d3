/*
 * Holds typed references to the twenty-one views of the item_of_listview_layout card and offers
 * static factories that inflate that layout or attach to an existing view. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, and the library creates the
 * concrete binding. Overloads without a component pass DataBindingUtil.getDefaultComponent(). The
 * fields are final and set once in the protected constructor, so a binding always refers to the
 * views it was created with.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;

/**
 * Abstract, so only a subclass that maps the inflated views into the constructor arguments can be
 * instantiated.
 */
public abstract class ItemOfListviewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView SelectedCArdLayout;

  @NonNull
  public final TextView carMileageAlternative;

  @NonNull
  public final TextView carSeatCount;

  @NonNull
  public final TextView carTransmission;

  @NonNull
  public final TextView carType;

  @NonNull
  public final TextView dealText;

  @NonNull
  public final ImageView detailsDivider;

  @NonNull
  public final ImageView dropOffIcon;

  @NonNull
  public final TextView dropOffLocationText;

  @NonNull
  public final TextView insuranceOption;

  /**
   * The layout root; the subclass passes slot 0 of its bindings array here.
   */
  @NonNull
  public final ConstraintLayout itemOfListViewLayout;

  @NonNull
  public final ImageView listViewCarImage;

  @NonNull
  public final TextView listViewCarName;

  @NonNull
  public final ConstraintLayout listViewCardLayout;

  @NonNull
  public final TextView listViewPriceText;

  @NonNull
  public final TextView listViewPromoAppliedText;

  @NonNull
  public final ImageView listViewSupplierImage;

  @NonNull
  public final ImageView pickupIcon;

  @NonNull
  public final TextView pickupLocationText;

  @NonNull
  public final ConstraintLayout promoAppliedLayout;

  @NonNull
  public final TextView promoAppliedText;

  /**
   * Receives views the subclass has already found and cast. _localFieldCount goes to
   * ViewDataBinding, and the shown subclass passes 0 because it observes no fields.
   */
  protected ItemOfListviewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView SelectedCArdLayout, TextView carMileageAlternative, TextView carSeatCount,
      TextView carTransmission, TextView carType, TextView dealText, ImageView detailsDivider,
      ImageView dropOffIcon, TextView dropOffLocationText, TextView insuranceOption,
      ConstraintLayout itemOfListViewLayout, ImageView listViewCarImage, TextView listViewCarName,
      ConstraintLayout listViewCardLayout, TextView listViewPriceText,
      TextView listViewPromoAppliedText, ImageView listViewSupplierImage, ImageView pickupIcon,
      TextView pickupLocationText, ConstraintLayout promoAppliedLayout, TextView promoAppliedText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SelectedCArdLayout = SelectedCArdLayout;
    this.carMileageAlternative = carMileageAlternative;
    this.carSeatCount = carSeatCount;
    this.carTransmission = carTransmission;
    this.carType = carType;
    this.dealText = dealText;
    this.detailsDivider = detailsDivider;
    this.dropOffIcon = dropOffIcon;
    this.dropOffLocationText = dropOffLocationText;
    this.insuranceOption = insuranceOption;
    this.itemOfListViewLayout = itemOfListViewLayout;
    this.listViewCarImage = listViewCarImage;
    this.listViewCarName = listViewCarName;
    this.listViewCardLayout = listViewCardLayout;
    this.listViewPriceText = listViewPriceText;
    this.listViewPromoAppliedText = listViewPromoAppliedText;
    this.listViewSupplierImage = listViewSupplierImage;
    this.pickupIcon = pickupIcon;
    this.pickupLocationText = pickupLocationText;
    this.promoAppliedLayout = promoAppliedLayout;
    this.promoAppliedText = promoAppliedText;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
   * parameters, and the caller must add the returned view itself.
   */
  @NonNull
  public static ItemOfListviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemOfListviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Both inflate paths end here or in the parentless variant below. inflateInternal inflates
    // item_of_listview_layout and returns the binding created for it.
    return ViewDataBinding.<ItemOfListviewLayoutBinding>inflateInternal(inflater, R.layout.item_of_listview_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemOfListviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets default layout parameters until
    // a container adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemOfListviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemOfListviewLayoutBinding>inflateInternal(inflater, R.layout.item_of_listview_layout, null, false, bindingComponent);
  }

  /**
   * For a view already inflated from item_of_listview_layout, such as a reused list row.
   */
  @NonNull
  public static ItemOfListviewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  @Nullable
  public static ItemOfListviewLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // May return null, as its annotation states; the cast assumes the binding made for this layout
    // id is an ItemOfListviewLayoutBinding.
    return (ItemOfListviewLayoutBinding)bind(bindingComponent, view, R.layout.item_of_listview_layout);
  }
}
