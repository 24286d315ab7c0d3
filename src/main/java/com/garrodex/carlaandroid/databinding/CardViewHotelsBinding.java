/*
 * Gives typed access to the card_view_hotels layout's six views: a deals button CardView, two
 * ImageViews and three TextViews. No bindable variables are declared, so its only job is to spare
 * callers the findViewById lookups. Instances come from inflate, which builds the layout and can
 * attach it to root, or from bind on a view already inflated from that layout.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;

public abstract class CardViewHotelsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView poweredByIcon;

  @NonNull
  public final TextView poweredByText;

  @NonNull
  public final CardView viewHotelDealsButton;

  @NonNull
  public final ImageView viewHotelsImage;

  @NonNull
  public final TextView viewHotelsSubtitle;

  @NonNull
  public final TextView viewHotelsTitle;

  /**
   * CardViewHotelsBindingImpl supplies the views in this order. Reordering the parameters would
   * put views into the wrong fields.
   */
  protected CardViewHotelsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView poweredByIcon, TextView poweredByText, CardView viewHotelDealsButton,
      ImageView viewHotelsImage, TextView viewHotelsSubtitle, TextView viewHotelsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.poweredByIcon = poweredByIcon;
    this.poweredByText = poweredByText;
    this.viewHotelDealsButton = viewHotelDealsButton;
    this.viewHotelsImage = viewHotelsImage;
    this.viewHotelsSubtitle = viewHotelsSubtitle;
    this.viewHotelsTitle = viewHotelsTitle;
  }

  @NonNull
  public static CardViewHotelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root must be non-null. This overload only adds the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardViewHotelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.card_view_hotels and casts the binding to this type.
    return ViewDataBinding.<CardViewHotelsBinding>inflateInternal(inflater, R.layout.card_view_hotels, root, attachToRoot, component);
  }

  @NonNull
  public static CardViewHotelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardViewHotelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false gives a detached result.
    return ViewDataBinding.<CardViewHotelsBinding>inflateInternal(inflater, R.layout.card_view_hotels, null, false, component);
  }

  @NonNull
  public static CardViewHotelsBinding bind(@NonNull View view) {
    // Uses the default component, then looks the binding up by layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardViewHotelsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from card_view_hotels.
    return (CardViewHotelsBinding)bind(component, view, R.layout.card_view_hotels);
  }
}
