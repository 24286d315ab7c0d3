/*
 * Declares the views and two bindable variables, a title string and a CarExtraUpsellAdapter, for
 * the fragment_extra_protection_upsell layout, on top of the data binding library's
 * ViewDataBinding. A concrete subclass implements setTitle and setAdapter, while the getters here
 * return mTitle and mAdapter. Callers obtain an instance through the static inflate and bind
 * methods, each of which passes this layout id to ViewDataBinding and casts the result.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;

public abstract class FragmentExtraProtectionUpsellBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout PurchaseCardView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView extraUpsellRecyclerView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainView;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView purchaseButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout purchaseLayout;
    /**
     * The toolbar is itself a binding for an included layout, so its views are reached through
     * that object rather than through fields here.
     */
    @NonNull
    public final DefaultToolbarOrangeBinding toolbar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout toolbarLayout;
    @NonNull
    public final android.widget.TextView totalPrice;
    /**
     * Both variables start null and are read back by the getters below.
     */
    @Bindable
    protected String mTitle;
    @Bindable
    protected com.garrodex.carlaandroid.ui.reservations.adapters.CarExtraUpsellAdapter mAdapter;

    /**
     * _localFieldCount is passed straight to ViewDataBinding; each view argument is stored
     * unchanged in the public field of the same name.
     */
    protected FragmentExtraProtectionUpsellBinding(Object _bindingComponent, @NonNull View _root, int _localFieldCount,
         @NonNull androidx.constraintlayout.widget.ConstraintLayout PurchaseCardView,
         @NonNull androidx.recyclerview.widget.RecyclerView extraUpsellRecyclerView,
         @NonNull androidx.constraintlayout.widget.ConstraintLayout mainView,
         @NonNull android.widget.ProgressBar progressBar,
         @NonNull android.widget.TextView purchaseButton,
         @NonNull androidx.constraintlayout.widget.ConstraintLayout purchaseLayout,
         @Nullable DefaultToolbarOrangeBinding toolbar,
         @NonNull androidx.constraintlayout.widget.ConstraintLayout toolbarLayout,
          @NonNull android.widget.TextView totalPrice
    ){
        super(_bindingComponent, _root, _localFieldCount);
        this.PurchaseCardView = PurchaseCardView;
        this.extraUpsellRecyclerView = extraUpsellRecyclerView;
        this.mainView = mainView;
        this.progressBar = progressBar;
        this.purchaseButton = purchaseButton;
        this.purchaseLayout = purchaseLayout;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.totalPrice = totalPrice;
    }

    /**
     * Abstract so the subclass can store the value and refresh the views that use it.
     */
    public abstract void setTitle(@Nullable String title);
    @Nullable
    public String getTitle() { return mTitle; }

    public abstract void setAdapter(@Nullable com.garrodex.carlaandroid.ui.reservations.adapters.CarExtraUpsellAdapter adapter);
    @Nullable
    public com.garrodex.carlaandroid.ui.reservations.adapters.CarExtraUpsellAdapter getAdapter() { return mAdapter; }

    @NonNull
    public static FragmentExtraProtectionUpsellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component from DataBindingUtil in place of an explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentExtraProtectionUpsellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout parameters for the inflated view; attachToRoot decides whether the
        // view is also added to root.
        return (FragmentExtraProtectionUpsellBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_extra_protection_upsell, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentExtraProtectionUpsellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentExtraProtectionUpsellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, leaving placement to the caller.
        return (FragmentExtraProtectionUpsellBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_extra_protection_upsell, null, false, bindingComponent);
    }
    public static FragmentExtraProtectionUpsellBinding bind(@NonNull View view) {
        // Wraps a view that already exists instead of inflating a new one, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentExtraProtectionUpsellBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes this layout id so the binding built for the existing view matches
        // fragment_extra_protection_upsell before the cast.
        return (FragmentExtraProtectionUpsellBinding)bind(bindingComponent, view, R.layout.fragment_extra_protection_upsell);
    }
}
