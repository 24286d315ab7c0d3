/*
 * Exposes the promo code layout's views that carry ids as final fields, and holds the view model
 * that the subclass binds to them. Static inflate and bind factories build instances for the
 * fragment_promo_code layout, and every one of them ends in ViewDataBinding's inflateInternal or
 * bind, so the concrete subclass looks up and wires the views. A caller then passes in a
 * PromoCodeViewModel through setVm and can read it back with getVm.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.ui.promo_code.PromoCodeViewModel;

/**
 * Data-binding base for the promo code page: the code field, the apply button and the result
 * text.
 */
public abstract class FragmentPromoCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView applyPromoButton;

  @NonNull
  public final ConstraintLayout promoFragmentContent;

  @NonNull
  public final TextView promoSuccessText;

  /**
   * Written only through the subclass's setVm, so getVm returns the last model set, or null before
   * the first call.
   */
  @Bindable
  protected PromoCodeViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the three views
   * arrive already looked up by the subclass.
   */
  protected FragmentPromoCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView applyPromoButton, ConstraintLayout promoFragmentContent, TextView promoSuccessText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyPromoButton = applyPromoButton;
    this.promoFragmentContent = promoFragmentContent;
    this.promoSuccessText = promoSuccessText;
  }

  /**
   * The subclass stores the model in mVm and schedules a rebind; a null model gives the code field
   * null text and hides the progress bar.
   */
  public abstract void setVm(@Nullable PromoCodeViewModel vm);

  @Nullable
  public PromoCodeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPromoCodeBinding>inflateInternal(inflater, R.layout.fragment_promo_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is never attached and no parent layout params are
    // applied.
    return ViewDataBinding.<FragmentPromoCodeBinding>inflateInternal(inflater, R.layout.fragment_promo_code, null, false, component);
  }

  @NonNull
  public static FragmentPromoCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromoCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_promo_code layout, since the lookup goes
    // by that layout id.
    return (FragmentPromoCodeBinding)bind(component, view, R.layout.fragment_promo_code);
  }
}
