/*
 * Holds typed references to the views of the activity_near_me layout plus one NearMeViewModel
 * variable, and offers static factories that inflate or bind that layout through ViewDataBinding.
 * The overloads without a component fill in DataBindingUtil's default component and delegate to
 * the component-taking overloads, which call inflateInternal or bind with
 * R.layout.activity_near_me. The concrete subclass supplies setVm, which stores mVm and schedules
 * a rebind; getVm only reads the stored field.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.ui.activities.near_me.NearMeViewModel;

/**
 * Abstract so that the layout-specific subclass supplies setVm and the binding pass; the public
 * final view fields are set once in the constructor and never reassigned.
 */
public abstract class ActivityNearMeBinding extends ViewDataBinding {
    @NonNull
    public final SeekBar distanceSeekBar;

    @NonNull
    public final CardView gpsButton;

    @NonNull
    public final TextView maxDistanceTextView;

    @NonNull
    public final TextView minDistanceTextView;

    @NonNull
    public final ConstraintLayout nearMeMainContent;

    @NonNull
    public final LinearLayout nearMeSeekBarLayout;

    @NonNull
    public final Toolbar nearMeToolbar;

    @NonNull
    public final TextView searchAroundText;

    @NonNull
    public final CardView searchNearMeButton;

    @NonNull
    public final CardView zoomInButton;

    @NonNull
    public final CardView zoomOutButton;

    /**
     * Protected so the subclass writes it in setVm; it stays null until setVm is first called,
     * because the constructor never assigns it.
     */
    @Bindable
    protected NearMeViewModel mVm;

    /**
     * _localFieldCount is the number of observed fields handed to ViewDataBinding; the view
     * arguments come in alphabetical field order, so callers must match each position exactly.
     */
    protected ActivityNearMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SeekBar distanceSeekBar, CardView gpsButton, TextView maxDistanceTextView,
        TextView minDistanceTextView, ConstraintLayout nearMeMainContent,
        LinearLayout nearMeSeekBarLayout, Toolbar nearMeToolbar, TextView searchAroundText,
        CardView searchNearMeButton, CardView zoomInButton, CardView zoomOutButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.distanceSeekBar = distanceSeekBar;
        this.gpsButton = gpsButton;
        this.maxDistanceTextView = maxDistanceTextView;
        this.minDistanceTextView = minDistanceTextView;
        this.nearMeMainContent = nearMeMainContent;
        this.nearMeSeekBarLayout = nearMeSeekBarLayout;
        this.nearMeToolbar = nearMeToolbar;
        this.searchAroundText = searchAroundText;
        this.searchNearMeButton = searchNearMeButton;
        this.zoomInButton = zoomInButton;
        this.zoomOutButton = zoomOutButton;
    }

    /**
     * The subclass's click handlers read the model when a click happens, so replacing it takes
     * effect without reattaching listeners.
     */
    public abstract void setVm(NearMeViewModel vm);

    public NearMeViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityNearMeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil and may be null if none was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNearMeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching only when attachToRoot is true,
        // and returns the binding instance created for that layout.
        return ViewDataBinding.<ActivityNearMeBinding>inflateInternal(inflater, R.layout.activity_near_me, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNearMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNearMeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root and false mean the view is inflated without a parent, so the caller must
        // attach getRoot() itself.
        return ViewDataBinding.<ActivityNearMeBinding>inflateInternal(inflater, R.layout.activity_near_me, null, false, component);
    }

    public static ActivityNearMeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNearMeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout instead of inflating a new one, then
        // casts the result to this type.
        return (ActivityNearMeBinding)bind(component, view, R.layout.activity_near_me);
    }
}
