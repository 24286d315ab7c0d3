/*
 * Declares the views and the two bindable variables of the ancillary_item_xo2 card layout, plus
 * static factories that create the binding. The inflate overloads and bind all go through
 * ViewDataBinding with R.layout.ancillary_item_xo2, and the object they return implements the two
 * abstract setters. The getters return whatever value the setters last stored.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.models.AncillaryQuotes;

public abstract class AncillaryItemXo2Binding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView ancillaryCardId;

  @NonNull
  public final LinearLayout ancillaryItemLayout;

  @NonNull
  public final ImageView infoQuestionIcon;

  @NonNull
  public final TextView itemSecondSubtitle;

  @NonNull
  public final TextView itemSubtitle;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final CheckBox productCheckbox;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final LinearLayout whiteBorder;

  /**
   * Written by the subclass's setIsTypePom. It is null until that setter runs, and getIsTypePom
   * returns it as is.
   */
  @Bindable
  protected Boolean mIsTypePom;

  /**
   * Supplies the card's texts, checkbox state and info-icon visibility when the subclass binds.
   */
  @Bindable
  protected AncillaryQuotes mAncillaryQuote;

  /**
   * The view fields are final and set once here, from views the subclass found in the inflated
   * layout. The order of the arguments must match the subclass's casts, or views land in the wrong
   * fields.
   */
  protected AncillaryItemXo2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView ancillaryCardId, LinearLayout ancillaryItemLayout,
      ImageView infoQuestionIcon, TextView itemSecondSubtitle, TextView itemSubtitle,
      TextView priceText, CheckBox productCheckbox, TextView productTitle,
      LinearLayout whiteBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ancillaryCardId = ancillaryCardId;
    this.ancillaryItemLayout = ancillaryItemLayout;
    this.infoQuestionIcon = infoQuestionIcon;
    this.itemSecondSubtitle = itemSecondSubtitle;
    this.itemSubtitle = itemSubtitle;
    this.priceText = priceText;
    this.productCheckbox = productCheckbox;
    this.productTitle = productTitle;
    this.whiteBorder = whiteBorder;
  }

  public abstract void setIsTypePom(@Nullable Boolean isTypePom);

  @Nullable
  public Boolean getIsTypePom() {
    return mIsTypePom;
  }

  public abstract void setAncillaryQuote(@Nullable AncillaryQuotes ancillaryQuote);

  @Nullable
  public AncillaryQuotes getAncillaryQuote() {
    return mAncillaryQuote;
  }

  @NonNull
  public static AncillaryItemXo2Binding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The deprecated overload below takes a component
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AncillaryItemXo2Binding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<AncillaryItemXo2Binding>inflateInternal(inflater, R.layout.ancillary_item_xo2, root, attachToRoot, component);
  }

  @NonNull
  public static AncillaryItemXo2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout is inflated detached, with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AncillaryItemXo2Binding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<AncillaryItemXo2Binding>inflateInternal(inflater, R.layout.ancillary_item_xo2, null, false, component);
  }

  @NonNull
  public static AncillaryItemXo2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AncillaryItemXo2Binding bind(@NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Binds a view that is already inflated instead of inflating a new one, and casts the result
    // to this type.
    return (AncillaryItemXo2Binding)bind(component, view, R.layout.ancillary_item_xo2);
  }
}
