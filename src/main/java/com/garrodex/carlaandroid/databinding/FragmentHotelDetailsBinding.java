/*
 * Gives typed access to the views of the hotel details layout and holds the
 * `HotelDetailsViewModel` that the layout binds to. Every static `inflate` overload ends in
 * `ViewDataBinding.inflateInternal`, and every `bind` overload ends in the base `bind`. Both are
 * always called with `R.layout.fragment_hotel_details`, and the default binding component is used
 * when the caller gives none. A concrete subclass supplies the view references through the
 * constructor and implements `setVm`, which is the only way `mVm` gets written from outside.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.google.android.gms.maps.MapView;
import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.ui.hotel.HotelDetailsViewModel;

public abstract class FragmentHotelDetailsBinding extends ViewDataBinding {

    /**
     * Receives views that have already been looked up, one per field, and passes the number of
     * observable local fields to the base class so it can size its observer table.
     */
    protected FragmentHotelDetailsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView amenitiesList,
            CardHotelCancellationNoteBinding cancellationNoteCard,
            TextView distanceFromCenter, TextView favoriteIcon,
            ConstraintLayout hotelCatalogContent, LinearLayout hotelDetailsContent,
            NestedScrollView hotelDetailsScroll, Toolbar hotelDetailsToolbar,
            LinearLayout hotelNextButtonLayout, RelativeLayout mapLayout,
            MapView mapView, ReadMoreTextView readMoreText, TextView tcButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amenitiesList = amenitiesList;
        this.cancellationNoteCard = cancellationNoteCard;
        this.distanceFromCenter = distanceFromCenter;
        this.favoriteIcon = favoriteIcon;
        this.hotelCatalogContent = hotelCatalogContent;
        this.hotelDetailsContent = hotelDetailsContent;
        this.hotelDetailsScroll = hotelDetailsScroll;
        this.hotelDetailsToolbar = hotelDetailsToolbar;
        this.hotelNextButtonLayout = hotelNextButtonLayout;
        this.mapLayout = mapLayout;
        this.mapView = mapView;
        this.readMoreText = readMoreText;
        this.tcButton = tcButton;
    }

    public final RecyclerView amenitiesList;

    /**
     * Nested binding for the included cancellation-note card; it is its own binding object, not a
     * plain view.
     */
    @NonNull
    public final CardHotelCancellationNoteBinding cancellationNoteCard;

    @NonNull
    public final TextView distanceFromCenter;

    @NonNull
    public final TextView favoriteIcon;

    @NonNull
    public final ConstraintLayout hotelCatalogContent;

    @NonNull
    public final LinearLayout hotelDetailsContent;

    @NonNull
    public final NestedScrollView hotelDetailsScroll;

    @NonNull
    public final Toolbar hotelDetailsToolbar;

    @NonNull
    public final LinearLayout hotelNextButtonLayout;

    @NonNull
    public final RelativeLayout mapLayout;

    @NonNull
    public final MapView mapView;

    @NonNull
    public final ReadMoreTextView readMoreText;

    @NonNull
    public final TextView tcButton;

    @Bindable
    protected HotelDetailsViewModel mVm;

    /**
     * Implementations must store the value in `mVm` and schedule a rebind, or the views keep
     * showing the old model.
     */
    public abstract void setVm(@Nullable HotelDetailsViewModel vm);

    /**
     * Returns whatever `setVm` stored last, which may be null.
     */
    @Nullable
    public HotelDetailsViewModel getVm() {
        return mVm;
    }

    /**
     * Convenience form with no parent; it delegates to the deprecated overload that takes a
     * component.
     */
    @NonNull
    public static FragmentHotelDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates against an optional parent; `attachToRoot` decides whether the new view is added to
     * `root`.
     */
    @NonNull
    public static FragmentHotelDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * All parent-aware inflation passes through here, with the layout id fixed to this class's
     * layout.
     */
    @NonNull
    @Deprecated
    public static FragmentHotelDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentHotelDetailsBinding>inflateInternal(
                inflater, R.layout.fragment_hotel_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentHotelDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Uses a null parent and `attachToRoot` false, so the returned view is detached and the
        // caller must add it somewhere.
        return ViewDataBinding.<FragmentHotelDetailsBinding>inflateInternal(
                inflater, R.layout.fragment_hotel_details, null, false, bindingComponent);
    }

    /**
     * For a view that was already inflated from `fragment_hotel_details`; it creates or fetches
     * the binding for it.
     */
    @NonNull
    public static FragmentHotelDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHotelDetailsBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast holds because the layout id passed in is this class's own layout.
        return (FragmentHotelDetailsBinding)bind(bindingComponent, view, R.layout.fragment_hotel_details);
    }
}
