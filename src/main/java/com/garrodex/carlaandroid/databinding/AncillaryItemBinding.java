/*
 * Base data-binding class for the ancillary_item layout, holding eleven view references and two
 * bindable variables, an AncillaryQuotes and a Boolean. The variable setters are abstract, so a
 * subclass supplies how values are stored and applied to views. The getters here return only what
 * that subclass places in the protected fields. Every factory ends in
 * ViewDataBinding.inflateInternal or the inherited bind with ancillary_item fixed, using
 * DataBindingUtil's default component unless a deprecated overload is given one.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.models.AncillaryQuotes;

public abstract class AncillaryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView InfoButton;

  @NonNull
  public final CardView ancillaryCardId;

  @NonNull
  public final ImageView ancillaryImage;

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
   * Null until the subclass stores a value; getAncillaryQuote returns it unchanged.
   */
  @Bindable
  protected AncillaryQuotes mAncillaryQuote;

  /**
   * A boxed Boolean with three states: null before any value is stored, then true or false.
   */
  @Bindable
  protected Boolean mIsTypePom;

  /**
   * Protected so only a subclass builds instances, passing views it has already located; the first
   * three arguments go to ViewDataBinding unchanged.
   */
  protected AncillaryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView InfoButton, @NonNull CardView ancillaryCardId,
      @NonNull ImageView ancillaryImage, @NonNull LinearLayout ancillaryItemLayout,
      @NonNull ImageView infoQuestionIcon, @NonNull TextView itemSecondSubtitle,
      @NonNull TextView itemSubtitle, @NonNull TextView priceText,
      @NonNull CheckBox productCheckbox, @NonNull TextView productTitle,
      @NonNull LinearLayout whiteBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.InfoButton = InfoButton;
    this.ancillaryCardId = ancillaryCardId;
    this.ancillaryImage = ancillaryImage;
    this.ancillaryItemLayout = ancillaryItemLayout;
    this.infoQuestionIcon = infoQuestionIcon;
    this.itemSecondSubtitle = itemSecondSubtitle;
    this.itemSubtitle = itemSubtitle;
    this.priceText = priceText;
    this.productCheckbox = productCheckbox;
    this.productTitle = productTitle;
    this.whiteBorder = whiteBorder;
  }

  public abstract void setAncillaryQuote(@Nullable AncillaryQuotes ancillaryQuote);

  @Nullable
  public AncillaryQuotes getAncillaryQuote() {
    return mAncillaryQuote;
  }

  public abstract void setIsTypePom(@Nullable Boolean isTypePom);

  @Nullable
  public Boolean getIsTypePom() {
    return mIsTypePom;
  }

  @NonNull
  public static AncillaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AncillaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate overloads that take a parent end here, with R.layout.ancillary_item fixed so
    // this class only wraps that layout.
    return ViewDataBinding.<AncillaryItemBinding>inflateInternal(inflater, R.layout.ancillary_item, root, attachToRoot, component);
  }

  @NonNull
  public static AncillaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AncillaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the tree has no parent to supply layout params and is never
    // attached.
    return ViewDataBinding.<AncillaryItemBinding>inflateInternal(inflater, R.layout.ancillary_item, null, false, component);
  }

  public static AncillaryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AncillaryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind receives the layout ID to match the view to its binding, and the result
    // is cast to this type.
    return (AncillaryItemBinding)bind(component, view, R.layout.ancillary_item);
  }
}
