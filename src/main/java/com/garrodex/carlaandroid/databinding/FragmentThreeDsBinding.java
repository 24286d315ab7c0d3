/*
 * Declares the typed data binding for the fragment_three_ds layout, holding its toolbar, its web
 * view and a bindable ThreeDSViewModel, with setVm left to a concrete subclass. Every inflate
 * overload ends in inflateInternal with the fragment_three_ds layout id, and each bind overload
 * casts the result of ViewDataBinding.bind for that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.ui.three_ds.ThreeDSViewModel;

public abstract class FragmentThreeDsBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar threeDSToolbar;
    @NonNull
    public final WebView webView;
    @Bindable
    protected ThreeDSViewModel mVm;
    protected FragmentThreeDsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Toolbar threeDSToolbar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.threeDSToolbar = threeDSToolbar;
        this.webView = webView;
    }
    public abstract void setVm(@Nullable ThreeDSViewModel vm);
    @Nullable
    public ThreeDSViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static FragmentThreeDsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentThreeDsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentThreeDsBinding>inflateInternal(inflater, R.layout.fragment_three_ds, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentThreeDsBinding inflate(@NonNull LayoutInflater inflater) {
        // This form inflates with root null and attachToRoot false, so the caller must add
        // getRoot() to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentThreeDsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentThreeDsBinding>inflateInternal(inflater, R.layout.fragment_three_ds, null, false, component);
    }
    @NonNull
    public static FragmentThreeDsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentThreeDsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects a view inflated from fragment_three_ds.
        return (FragmentThreeDsBinding)bind(component, view, R.layout.fragment_three_ds);
    }
}
