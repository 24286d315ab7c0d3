/*
 * Declares the binding for the fragment_upgrade_list layout. It holds the four views the layout
 * exposes and the bindable UpgradeListViewModel, and leaves setVm to a subclass. The static
 * inflate and bind methods all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_upgrade_list, using DataBindingUtil.getDefaultComponent() when no component is
 * given.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrodex.carlaandroid.R;

public abstract class FragmentUpgradeListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout noCars;

    @NonNull
    public final ConstraintLayout reservationsFragmentContent;

    @NonNull
    public final Toolbar reservationsToolbar;

    @NonNull
    public final RecyclerView upgradeList;

    /**
     * Protected so the implementing subclass can set it in setVm. getVm returns it unchanged, null
     * until set.
     */
    @Bindable
    protected com.garrodex.carlaandroid.ui.upgrade.UpgradeListViewModel mVm;

    /**
     * _localFieldCount is handed to ViewDataBinding as the number of observable slots the subclass
     * uses.
     */
    protected FragmentUpgradeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout noCars, ConstraintLayout reservationsFragmentContent,
        Toolbar reservationsToolbar, RecyclerView upgradeList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noCars = noCars;
        this.reservationsFragmentContent = reservationsFragmentContent;
        this.reservationsToolbar = reservationsToolbar;
        this.upgradeList = upgradeList;
    }

    public abstract void setVm(@Nullable com.garrodex.carlaandroid.ui.upgrade.UpgradeListViewModel vm);

    @Nullable
    public com.garrodex.carlaandroid.ui.upgrade.UpgradeListViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentUpgradeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUpgradeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentUpgradeListBinding>inflateInternal(inflater, R.layout.fragment_upgrade_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentUpgradeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUpgradeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Like the three-argument form with no parent and attachToRoot false, so the caller must
        // add the returned root view itself.
        return ViewDataBinding.<FragmentUpgradeListBinding>inflateInternal(inflater, R.layout.fragment_upgrade_list, null, false, component);
    }
    @NonNull
    public static FragmentUpgradeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUpgradeListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated fragment_upgrade_list view and casts the result to this type.
        return (FragmentUpgradeListBinding)bind(component, view, R.layout.fragment_upgrade_list);
    }
}
