/*
 * Exposes the views of the transaction_first_info_popups layout as final fields: header image,
 * logo, title, content text, a got-it text view and the main container. It also offers static
 * inflate and bind entry points. Every inflate overload ends in inflateInternal with that layout
 * id, and both bind overloads cast what the library's bind returns for an existing view. Overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;

public abstract class TransactionFirstInfoPopupsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView carlaCardLogo;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView gotItButton;

  @NonNull
  public final ImageView imageHeader;

  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final TextView title;

  /**
   * Subclasses must pass the views in exactly this parameter order. The local field count tells
   * the base class how many observable fields it tracks.
   */
  protected TransactionFirstInfoPopupsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView carlaCardLogo, TextView content, TextView gotItButton, ImageView imageHeader,
      ConstraintLayout mainContent, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carlaCardLogo = carlaCardLogo;
    this.content = content;
    this.gotItButton = gotItButton;
    this.imageHeader = imageHeader;
    this.mainContent = mainContent;
    this.title = title;
  }

  @NonNull
  public static TransactionFirstInfoPopupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component. root supplies layout params
    // for the inflated view and receives it when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransactionFirstInfoPopupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TransactionFirstInfoPopupsBinding>inflateInternal(inflater, R.layout.transaction_first_info_popups, root, attachToRoot, component);
  }

  @NonNull
  public static TransactionFirstInfoPopupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransactionFirstInfoPopupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout params that depend on a parent are not generated for the
    // root view.
    return ViewDataBinding.<TransactionFirstInfoPopupsBinding>inflateInternal(inflater, R.layout.transaction_first_info_popups, null, false, component);
  }

  public static TransactionFirstInfoPopupsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransactionFirstInfoPopupsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for view; the result is cast to this
    // type.
    return (TransactionFirstInfoPopupsBinding)bind(component, view, R.layout.transaction_first_info_popups);
  }
}
