/*
 * Holds final references to the views of the child seat card and offers static factories that
 * inflate that layout or attach to an existing view of it. Each overload without a component
 * argument forwards to its component-taking twin with DataBindingUtil.getDefaultComponent(). Those
 * twins create the binding for R.layout.card_child_seat. A subclass fills every view field once in
 * the constructor, and no field is reassigned afterwards.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;

public abstract class CardChildSeatBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton childMinusButton;

  @NonNull
  public final ImageButton childPlusButton;

  @NonNull
  public final LinearLayout childSeatCollapsiblePart;

  @NonNull
  public final TextView childSeatCount;

  @NonNull
  public final ImageView childSeatExpandButton;

  @NonNull
  public final LinearLayout chooseBabyToddlerSeatLayout;

  @NonNull
  public final TextView chooseBabyToddlerSeatText;

  @NonNull
  public final ImageButton infantMinusButton;

  @NonNull
  public final ImageButton infantPlusButton;

  @NonNull
  public final TextView infantSeatCount;

  @NonNull
  public final ImageButton toddlerMinusButton;

  @NonNull
  public final ImageButton toddlerPlusButton;

  @NonNull
  public final TextView toddlerSeatCount;

  /**
   * Receives views a subclass has already located and stores each in its final field.
   * _localFieldCount is passed through to ViewDataBinding as the number of observable fields the
   * subclass watches.
   */
  protected CardChildSeatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton childMinusButton, ImageButton childPlusButton,
      LinearLayout childSeatCollapsiblePart, TextView childSeatCount, ImageView childSeatExpandButton,
      LinearLayout chooseBabyToddlerSeatLayout, TextView chooseBabyToddlerSeatText,
      ImageButton infantMinusButton, ImageButton infantPlusButton, TextView infantSeatCount,
      ImageButton toddlerMinusButton, ImageButton toddlerPlusButton, TextView toddlerSeatCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childMinusButton = childMinusButton;
    this.childPlusButton = childPlusButton;
    this.childSeatCollapsiblePart = childSeatCollapsiblePart;
    this.childSeatCount = childSeatCount;
    this.childSeatExpandButton = childSeatExpandButton;
    this.chooseBabyToddlerSeatLayout = chooseBabyToddlerSeatLayout;
    this.chooseBabyToddlerSeatText = chooseBabyToddlerSeatText;
    this.infantMinusButton = infantMinusButton;
    this.infantPlusButton = infantPlusButton;
    this.infantSeatCount = infantSeatCount;
    this.toddlerMinusButton = toddlerMinusButton;
    this.toddlerPlusButton = toddlerPlusButton;
    this.toddlerSeatCount = toddlerSeatCount;
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static CardChildSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Component-taking form that the three-argument inflate reaches; it inflates
   * R.layout.card_child_seat through inflateInternal.
   */
  @NonNull
  @Deprecated
  public static CardChildSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardChildSeatBinding>inflateInternal(inflater, R.layout.card_child_seat, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static CardChildSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static CardChildSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardChildSeatBinding>inflateInternal(inflater, R.layout.card_child_seat, null, false, component);
  }

  /**
   * view must be the root of an inflated card_child_seat layout.
   */
  public static CardChildSeatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardChildSeatBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardChildSeatBinding)bind(component, view, R.layout.card_child_seat);
  }
}
