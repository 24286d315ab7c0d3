/*
 * Holds typed references to the views of activity_no_cars_recommended, a data-binding layout with
 * no variables, and provides static inflate and bind factories. Overloads without a component
 * delegate with DataBindingUtil's default component to the component-taking ones. Those call
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_no_cars_recommended and cast
 * the result to this type. The concrete subclass fills the view references from its mapped view
 * array; this class adds no getters or setters beyond those fields.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrodex.carlaandroid.R;

/**
 * Abstract parent so the factories can return the layout-specific subclass while callers work with
 * this type.
 */
public abstract class ActivityNoCarsRecommendedBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final ImageView imageOffer;

    @NonNull
    public final RecyclerView noCarsBottomImageRecyclerView;

    @NonNull
    public final ProgressBar noCarsProgressBar;

    @NonNull
    public final RecyclerView noCarsRecyclerView;

    @NonNull
    public final Toolbar noCarsToolbar;

    @NonNull
    public final ConstraintLayout parentLayout;

    @NonNull
    public final TextView secondText;

    /**
     * Arguments follow the alphabetical order of the fields; the subclass passes array slots in
     * that order, for example backButton from slot 6 and firstText from slot 3.
     */
    protected ActivityNoCarsRecommendedBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView backButton, TextView firstText, ImageView imageOffer,
        RecyclerView noCarsBottomImageRecyclerView, ProgressBar noCarsProgressBar,
        RecyclerView noCarsRecyclerView, Toolbar noCarsToolbar, ConstraintLayout parentLayout,
        TextView secondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.firstText = firstText;
        this.imageOffer = imageOffer;
        this.noCarsBottomImageRecyclerView = noCarsBottomImageRecyclerView;
        this.noCarsProgressBar = noCarsProgressBar;
        this.noCarsRecyclerView = noCarsRecyclerView;
        this.noCarsToolbar = noCarsToolbar;
        this.parentLayout = parentLayout;
        this.secondText = secondText;
    }

    @NonNull
    public static ActivityNoCarsRecommendedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null when none was registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNoCarsRecommendedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates into root, attaching only when attachToRoot is true, and returns the binding
        // created for this layout.
        return ViewDataBinding.<ActivityNoCarsRecommendedBinding>inflateInternal(inflater, R.layout.activity_no_cars_recommended, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNoCarsRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNoCarsRecommendedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the returned root is detached and gets no parent-derived layout
        // params.
        return ViewDataBinding.<ActivityNoCarsRecommendedBinding>inflateInternal(inflater, R.layout.activity_no_cars_recommended, null, false, component);
    }

    public static ActivityNoCarsRecommendedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNoCarsRecommendedBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Reuses a view already inflated from this layout instead of inflating a new one.
        return (ActivityNoCarsRecommendedBinding)bind(component, view, R.layout.activity_no_cars_recommended);
    }
}
