/*
 * Fills the hotel map card: thumbnail image, rating description and score, name, full and daily
 * prices, star text and a localized distance from the centre. Each of the three setters ORs its
 * own bit into mDirtyFlags under the object lock and requests a rebind; invalidateAll sets a
 * fourth bit. executeBindings takes a snapshot of the bits and tests them with masks, so each view
 * is refreshed only when one of its inputs changed. The daily price needs both the product's price
 * and the search parameters' date pair. The distance text needs both the product and the device
 * country.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;

public class CardHotelMapBindingImpl extends CardHotelMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 9 holds the details container, found by this id; the other slots are found by
        // mapBindings.
        sViewsWithIds.put(R.id.hotelCardDetails, 9);
    }
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public CardHotelMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the card, 1 the image, 2 to 8 the text views and 9 the details
        // container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CardHotelMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            );
        this.hotelCard.setTag(null);
        this.hotelImage.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is invalidate-all; 0x1 is search parameters, 0x2 product and 0x4 device
                // country. 0x8 alone passes every mask in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 34, 31 and 20 go to their setters; any other id returns false.
        boolean variableSet = true;
        // 34: hotelSearchParams, 31: hotelProduct, 20: deviceCountry
        if (34 == variableId) {
            setHotelSearchParams((com.garrodex.carlaandroid.models.hotel.HotelSearchParams) variable);
        }
        else if (31 == variableId) {
            setHotelProduct((com.garrodex.carlaandroid.models.hotel.HotelProduct) variable);
        }
        else if (20 == variableId) {
            setDeviceCountry((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHotelSearchParams(@Nullable com.garrodex.carlaandroid.models.hotel.HotelSearchParams HotelSearchParams) {
        this.mHotelSearchParams = HotelSearchParams;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setHotelProduct(@Nullable com.garrodex.carlaandroid.models.hotel.HotelProduct HotelProduct) {
        this.mHotelProduct = HotelProduct;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setDeviceCountry(@Nullable java.lang.String DeviceCountry) {
        this.mDeviceCountry = DeviceCountry;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.garrodex.carlaandroid.models.hotel.HotelSearchParams hotelSearchParams = mHotelSearchParams;
        com.garrodex.carlaandroid.models.hotel.HotelProduct hotelProduct = mHotelProduct;
        java.lang.String deviceCountry = mDeviceCountry;
        double hotelProductGetDistanceFromCenter = 0.0;
        int fullPriceVisibility = 0;
        boolean hotelProductPriceIsDiscounted = false;
        java.lang.String fullPriceText = null;
        java.lang.String dailyPriceText = null;
        java.lang.String hotelProductThumbnailUrl = null;
        java.lang.String hotelProductName = null;
        java.lang.String hotelProductStars = null;
        java.lang.String hotelProductRatingDescription = null;
        java.lang.String hotelProductRatingRatingString = null;
        java.lang.String hotelProductGetDistanceFromCenterStringFormat = null;
        kotlin.Pair pairHotelSearchParamsGetDateTimePair = null;

        // 0xb (search parameters, product or invalidate-all) gates the daily price, so the date
        // pair it needs is read first.
        if ((dirtyFlags & 0xbL) != 0) {

                if (hotelSearchParams != null) {
                    // read hotelSearchParams.getDateTimePair()
                    pairHotelSearchParamsGetDateTimePair = hotelSearchParams.getDateTimePair();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xe (product, country or invalidate-all) gates the distance text; a null product
            // leaves the distance at 0.0.
            if ((dirtyFlags & 0xeL) != 0) {
                if (hotelProduct != null) {
                    // read hotelProduct.distanceFromCenter
                    hotelProductGetDistanceFromCenter = hotelProduct.getDistanceFromCenter();
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                com.garrodex.carlaandroid.models.RentalPrice hotelProductPrice = null;
                if (hotelProduct != null) {
                    // read hotelProduct.price
                    hotelProductPrice = hotelProduct.getPrice();
                }
                double dailyPrice = 0.0;
                java.lang.String currency = null;
                // With no product or no price, the daily price stays 0.0 and the currency null;
                // they are still formatted, so the view is overwritten instead of keeping an old
                // value.
                if (hotelProductPrice != null) {
                    // The date pair is null here when no search parameters are set.
                    dailyPrice = hotelProductPrice.dailyPrice(pairHotelSearchParamsGetDateTimePair);
                    currency = hotelProductPrice.getCurrency();
                }
                dailyPriceText = com.garrodex.carlaandroid.utils.CurrencyUtils.localizedTinderPrice(dailyPrice, currency);
                // 0xa (product or invalidate-all): the full price and discount flag depend only on
                // the product.
                if ((dirtyFlags & 0xaL) != 0) {
                    double fullPrice = 0.0;
                    if (hotelProductPrice != null) {
                        // read hotelProduct.price.isDiscounted
                        hotelProductPriceIsDiscounted = hotelProductPrice.isDiscounted();
                        fullPrice = hotelProductPrice.getFullPrice();
                    }
                    if((dirtyFlags & 0xaL) != 0) {
                        if(hotelProductPriceIsDiscounted) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    // the full price is only shown, struck through, when discounted
                    fullPriceVisibility = hotelProductPriceIsDiscounted ? android.view.View.VISIBLE : android.view.View.GONE;
                    fullPriceText = com.garrodex.carlaandroid.utils.CurrencyUtils.formattedLocalizedPrice(fullPrice, currency);
                }
            }
            // Rating text is read only when a rating object exists; otherwise the description and
            // score stay null and their views are cleared.
            if ((dirtyFlags & 0xaL) != 0) {
                com.garrodex.carlaandroid.models.hotel.HotelRating hotelProductRating = null;
                if (hotelProduct != null) {
                    // read hotelProduct.name
                    hotelProductName = hotelProduct.getName();
                    // read hotelProduct.stars
                    hotelProductStars = hotelProduct.getStars();
                    // read hotelProduct.rating
                    hotelProductRating = hotelProduct.getRating();
                    // read hotelProduct.thumbnailUrl
                    hotelProductThumbnailUrl = hotelProduct.getThumbnailUrl();
                }
                if (hotelProductRating != null) {
                    // read hotelProduct.rating.description
                    hotelProductRatingDescription = hotelProductRating.getDescription();
                    // read hotelProduct.rating.ratingString
                    hotelProductRatingRatingString = hotelProductRating.getRatingString();
                }
            }
        }
        // Example: calling only setDeviceCountry (0x4) skips every block above except the distance
        // read, then formats hotel_distance_from_center with the localized distance. Only the
        // distance view is updated.
        if ((dirtyFlags & 0xeL) != 0) {

                // read String.format(@string/hotel_distance_from_center, HotelUtils.getDistanceLocalized(hotelProductGetDistanceFromCenter, deviceCountry))
                hotelProductGetDistanceFromCenterStringFormat = java.lang.String.format(mboundView6.getResources().getString(R.string.hotel_distance_from_center), com.garrodex.carlaandroid.utils.HotelUtils.getDistanceLocalized(hotelProductGetDistanceFromCenter, deviceCountry));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The same placeholder drawable is passed for both drawable arguments, with a null
            // CenterMode.
            com.garrodex.carlaandroid.utils.BindingAdapters.loadImage(this.hotelImage, hotelProductThumbnailUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(hotelImage.getContext(), R.drawable.image_hotel_placeholder), androidx.appcompat.content.res.AppCompatResources.getDrawable(hotelImage.getContext(), R.drawable.image_hotel_placeholder), (com.garrodex.carlaandroid.models.CenterMode) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, hotelProductRatingDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, hotelProductRatingRatingString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, hotelProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, fullPriceText);
            this.mboundView5.setVisibility(fullPriceVisibility);
            // Text, visibility and strike-through all come from the same discount flag, so a
            // product that is not discounted hides this view.
            com.garrodex.carlaandroid.utils.BindingAdapters.strikeThrough(this.mboundView5, hotelProductPriceIsDiscounted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, hotelProductStars);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, hotelProductGetDistanceFromCenterStringFormat);
        }
        // Example: calling only setHotelSearchParams (0x1) passes just this mask. The daily price
        // is recomputed from the current product's price with the new date pair, and the other
        // views stay as they were.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dailyPriceText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so nothing here reacts to a change.
        return false;
    }

    /**
     * Overwritten by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
