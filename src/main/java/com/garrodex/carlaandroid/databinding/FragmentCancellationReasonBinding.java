/*
 * Defines the abstract binding for the cancellation-reason layout: view references fixed at
 * construction plus a bindable CancellationReasonViewModel whose setter the subclass supplies.
 * Every static inflate and bind variant ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_cancellation_reason. The variants without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrodex.carlaandroid.ui.cancellation.CancellationReasonViewModel;

public abstract class FragmentCancellationReasonBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView cancellationListRecycler;
    @NonNull
    public final ScrollView cancellationReasonScroll;
    @NonNull
    public final Toolbar cancellationReasonToolbar;
    @NonNull
    public final TextView continueCancellationButton;
    @NonNull
    public final LinearLayout continueCancellationLayout;
    @NonNull
    public final ConstraintLayout mainContent;
    /**
     * Written only by the subclass's setVm; getVm returns null until a view model is set.
     */
    @Bindable
    protected CancellationReasonViewModel mVm;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass tracks. The
     * view arguments are stored once and never reassigned.
     */
    protected FragmentCancellationReasonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView cancellationListRecycler, ScrollView cancellationReasonScroll, Toolbar cancellationReasonToolbar
        , TextView continueCancellationButton, LinearLayout continueCancellationLayout
        , ConstraintLayout mainContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancellationListRecycler = cancellationListRecycler;
        this.cancellationReasonScroll = cancellationReasonScroll;
        this.cancellationReasonToolbar = cancellationReasonToolbar;
        this.continueCancellationButton = continueCancellationButton;
        this.continueCancellationLayout = continueCancellationLayout;
        this.mainContent = mainContent;
    }
    /**
     * Implementations store the view model in mVm and schedule a rebind.
     */
    public abstract void setVm(@Nullable CancellationReasonViewModel vm);
    @Nullable
    public CancellationReasonViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentCancellationReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; otherwise root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCancellationReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentCancellationReasonBinding>inflateInternal(inflater, com.garrodex.carlaandroid.R.layout.fragment_cancellation_reason, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCancellationReasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCancellationReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the view has no parent and no parent-derived layout
        // params.
        return androidx.databinding.ViewDataBinding.<FragmentCancellationReasonBinding>inflateInternal(inflater, com.garrodex.carlaandroid.R.layout.fragment_cancellation_reason, null, false, component);
    }
    public static FragmentCancellationReasonBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCancellationReasonBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated. The cast holds only if the view was inflated from
        // fragment_cancellation_reason.
        return (FragmentCancellationReasonBinding)bind(component, view, com.garrodex.carlaandroid.R.layout.fragment_cancellation_reason);
    }
}
