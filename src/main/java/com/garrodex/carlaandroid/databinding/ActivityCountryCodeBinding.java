/*
 * Declares the typed view fields of the country code screen and the static factories that create
 * or attach a binding for that layout. The inflate overloads without a component pass
 * DataBindingUtil's default component into the deprecated forms, which inflate
 * activity_country_code through ViewDataBinding.inflateInternal. bind casts the binding found for
 * an existing view. The protected constructor only stores the views that a concrete subclass
 * resolves.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.futuremind.recyclerviewfastscroll.FastScroller;
import com.garrodex.carlaandroid.R;

public abstract class ActivityCountryCodeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView countryCodeListRecycler;

  @NonNull
  public final Toolbar countryCodeToolbar;

  @NonNull
  public final EditText countrySearch;

  @NonNull
  public final TextView currentCountry;

  @NonNull
  public final TextView currentFlag;

  @NonNull
  public final FastScroller fastscroll;

  protected ActivityCountryCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView countryCodeListRecycler, Toolbar countryCodeToolbar, EditText countrySearch,
      TextView currentCountry, TextView currentFlag, FastScroller fastscroll) {
    // _localFieldCount is the number of observed local fields the subclass tracks; the country
    // code implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.countryCodeListRecycler = countryCodeListRecycler;
    this.countryCodeToolbar = countryCodeToolbar;
    this.countrySearch = countrySearch;
    this.currentCountry = currentCountry;
    this.currentFlag = currentFlag;
    this.fastscroll = fastscroll;
  }

  @NonNull
  public static ActivityCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so both overload families end in the same
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCountryCodeBinding>inflateInternal(inflater, R.layout.activity_country_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new root is returned unattached.
    return ViewDataBinding.<ActivityCountryCodeBinding>inflateInternal(inflater, R.layout.activity_country_code, null, false, component);
  }

  public static ActivityCountryCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCountryCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the lookup matches activity_country_code, and the result is cast
    // to this type.
    return (ActivityCountryCodeBinding)bind(component, view, R.layout.activity_country_code);
  }
}
