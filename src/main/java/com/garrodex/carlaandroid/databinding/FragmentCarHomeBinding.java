/*
 * Defines the abstract binding for the car-home layout, holding references to its views, including
 * the binding of an included recent-search layout. It also declares two bindable view models,
 * MainViewModel and CarHomeViewModel, whose setters a subclass must implement. The static inflate
 * and bind helpers resolve to ViewDataBinding with R.layout.fragment_car_home and the default
 * DataBindingUtil component when none is given.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.garrodex.carlaandroid.ui.home.CarHomeViewModel;
import com.garrodex.carlaandroid.ui.home.MainViewModel;

public abstract class FragmentCarHomeBinding extends ViewDataBinding {
    @NonNull
    public final TextView ageEditText;
    @NonNull
    public final CardView ageEditTextCV;
    @NonNull
    public final TextView ageEditTextTitle;
    /**
     * A SegmentedButtonGroup from the segmentedbutton library, so its API differs from the
     * platform views.
     */
    @NonNull
    public final SegmentedButtonGroup ageValidationButton;
    @NonNull
    public final TextView driverAge25Text;
    @NonNull
    public final ConstraintLayout dropOffDateButton;
    @NonNull
    public final ConstraintLayout dropOffLocButton;
    @NonNull
    public final CheckBox dropOffSameLocationCheckBox;
    @NonNull
    public final ConstraintLayout dropOffTimeButton;
    @NonNull
    public final TextView dropOffTimeText;
    @NonNull
    public final TextView dropOffTitle;
    @NonNull
    public final ConstraintLayout homeMainContent;
    @NonNull
    public final ScrollView homeScroll;
    @NonNull
    public final ConstraintLayout pickupDateButton;
    @NonNull
    public final ConstraintLayout pickupLocButton;
    @NonNull
    public final ConstraintLayout pickupTimeButton;
    @NonNull
    public final TextView pickupTimeText;
    @NonNull
    public final TextView pickupTitle;
    /**
     * Holds the included layout's binding, not a view; reach its view through getRoot().
     */
    @NonNull
    public final RecentSearchLayoutBinding recentSearchInclusion;
    @NonNull
    public final ConstraintLayout recentSearchLayout;
    /**
     * Typed as a plain View because only its base class is exposed.
     */
    @NonNull
    public final View separatorLine;
    /**
     * Written only by the subclass setter; null until set.
     */
    @Bindable
    protected MainViewModel mMainVM;
    /**
     * Set through setVm in the subclass and read back by getVm.
     */
    @Bindable
    protected CarHomeViewModel mVm;

    /**
     * Fields are assigned by position. Many arguments share a type (ConstraintLayout, TextView),
     * so a subclass passing them in the wrong order would still compile but wire the wrong views.
     */
    protected FragmentCarHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView ageEditText, CardView ageEditTextCV, TextView ageEditTextTitle
        , SegmentedButtonGroup ageValidationButton, TextView driverAge25Text
        , ConstraintLayout dropOffDateButton, ConstraintLayout dropOffLocButton
        , CheckBox dropOffSameLocationCheckBox, ConstraintLayout dropOffTimeButton
        , TextView dropOffTimeText, TextView dropOffTitle, ConstraintLayout homeMainContent
        , ScrollView homeScroll, ConstraintLayout pickupDateButton, ConstraintLayout pickupLocButton
        , ConstraintLayout pickupTimeButton, TextView pickupTimeText, TextView pickupTitle
        , RecentSearchLayoutBinding recentSearchInclusion, ConstraintLayout recentSearchLayout
        , View separatorLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ageEditText = ageEditText;
        this.ageEditTextCV = ageEditTextCV;
        this.ageEditTextTitle = ageEditTextTitle;
        this.ageValidationButton = ageValidationButton;
        this.driverAge25Text = driverAge25Text;
        this.dropOffDateButton = dropOffDateButton;
        this.dropOffLocButton = dropOffLocButton;
        this.dropOffSameLocationCheckBox = dropOffSameLocationCheckBox;
        this.dropOffTimeButton = dropOffTimeButton;
        this.dropOffTimeText = dropOffTimeText;
        this.dropOffTitle = dropOffTitle;
        this.homeMainContent = homeMainContent;
        this.homeScroll = homeScroll;
        this.pickupDateButton = pickupDateButton;
        this.pickupLocButton = pickupLocButton;
        this.pickupTimeButton = pickupTimeButton;
        this.pickupTimeText = pickupTimeText;
        this.pickupTitle = pickupTitle;
        this.recentSearchInclusion = recentSearchInclusion;
        this.recentSearchLayout = recentSearchLayout;
        this.separatorLine = separatorLine;
    }
    /**
     * Implementations store the value in mMainVM and schedule a rebind.
     */
    public abstract void setMainVM(@Nullable MainViewModel MainVM);
    @Nullable
    public MainViewModel getMainVM() {
        return mMainVM;
    }
    /**
     * Implementations store the value in mVm and schedule a rebind.
     */
    public abstract void setVm(@Nullable CarHomeViewModel Vm);
    @Nullable
    public CarHomeViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentCarHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only provides layout params for the inflated view.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCarHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentCarHomeBinding>inflateInternal(inflater, com.garrodex.carlaandroid.R.layout.fragment_car_home, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCarHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCarHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root and no attach: the view is created without a parent.
        return androidx.databinding.ViewDataBinding.<FragmentCarHomeBinding>inflateInternal(inflater, com.garrodex.carlaandroid.R.layout.fragment_car_home, null, false, component);
    }
    public static FragmentCarHomeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCarHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view. The cast assumes the view came from fragment_car_home.
        return (FragmentCarHomeBinding)bind(component, view, com.garrodex.carlaandroid.R.layout.fragment_car_home);
    }
}
