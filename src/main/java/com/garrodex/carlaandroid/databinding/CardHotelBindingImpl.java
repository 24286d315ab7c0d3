/*
 * Fills the hotel card from three inputs: a HotelProduct, HotelSearchParams and a device country
 * string. Each setter stores its value, sets its own dirty bit (0x1 params, 0x2 product, 0x4
 * country) and requests a rebind, while invalidateAll sets the initial bit 0x8, which every group
 * mask contains. executeBindings takes a snapshot of the bits and recomputes only the groups whose
 * inputs changed. Product text, image and full price use mask 0xa, the distance line uses 0xe
 * (product or country), and the daily price uses 0xb (product or params). Prices and distance are
 * formatted by CurrencyUtils and HotelUtils, and the image is loaded through BindingAdapters.
 */
package com.garrodex.carlaandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.models.CenterMode;
import com.garrodex.carlaandroid.models.RentalPrice;
import com.garrodex.carlaandroid.models.hotel.HotelProduct;
import com.garrodex.carlaandroid.models.hotel.HotelRating;
import com.garrodex.carlaandroid.models.hotel.HotelSearchParams;
import com.garrodex.carlaandroid.utils.BindingAdapters;
import com.garrodex.carlaandroid.utils.CurrencyUtils;
import com.garrodex.carlaandroid.utils.HotelUtils;

import kotlin.Pair;

public class CardHotelBindingImpl extends CardHotelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only hotelCardDetails is found by id, in slot 9; slots 0 to 8 hold the card, the image and
    // seven text views whose tags are cleared in the constructor.
    sViewsWithIds.put(R.id.hotelCardDetails, 9);
  }
  // views
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;
  @NonNull
  private final TextView mboundView5;
  @NonNull
  private final TextView mboundView6;
  @NonNull
  private final TextView mboundView7;
  @NonNull
  private final TextView mboundView8;

  public CardHotelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the size of the bindings array, covering slots 0 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private CardHotelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CardView) bindings[0]
        , (LinearLayout) bindings[9]
        , (ImageView) bindings[1]
        );
    this.hotelCard.setTag(null);
    this.hotelImage.setTag(null);
    // The seven text views have no public field, so they are kept here; executeBindings writes
    // rating description to 2, rating string to 3, name to 4, full price to 5, distance to 6,
    // stars to 7 and daily price to 8.
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (TextView) bindings[8];
    this.mboundView8.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // 0x8 lies inside masks 0xa, 0xb, 0xe and 0xf, so the first pass writes every view even
          // if no input was ever set.
          mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero bit, including the initial bit, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 34, 31 and 20 select search params, product and country; any other id returns false.
    if (34 == variableId) {
      setHotelSearchParams((HotelSearchParams) variable);
    }
    else if (31 == variableId) {
      setHotelProduct((HotelProduct) variable);
    }
    else if (20 == variableId) {
      setDeviceCountry((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setHotelSearchParams(@Nullable HotelSearchParams HotelSearchParams) {
    this.mHotelSearchParams = HotelSearchParams;
    synchronized(this) {
      // Bit 0x1 falls only in masks 0xb and 0xf, so a new search params value redoes just the
      // daily price line.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(34);
    super.requestRebind();
  }
  @Override
  public void setHotelProduct(@Nullable HotelProduct HotelProduct) {
    this.mHotelProduct = HotelProduct;
    synchronized(this) {
      // Bit 0x2 falls in every group mask, so a new product rewrites all of the card's views.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }
  @Override
  public void setDeviceCountry(@Nullable String DeviceCountry) {
    this.mDeviceCountry = DeviceCountry;
    synchronized(this) {
      // Bit 0x4 falls only in 0xe and 0xf, so a new country redoes just the distance line.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing happen under one lock, so a setter that runs during this pass
      // triggers a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    HotelSearchParams hotelSearchParams = mHotelSearchParams;
    HotelProduct hotelProduct = mHotelProduct;
    java.lang.String deviceCountry = mDeviceCountry;
    RentalPrice hotelProductPrice = null;
    HotelRating hotelProductRating = null;
    Pair hotelSearchParamsDateTimePair = null;
    double hotelProductDistanceFromCenter = 0.0;
    double hotelProductPriceDailyPrice = 0.0;
    double hotelProductPriceFullPrice = 0.0;
    java.lang.String hotelProductPriceCurrency = null;
    boolean hotelProductPriceIsDiscounted = false;
    int hotelProductPriceDiscountedVisibility = 0;
    java.lang.String localizedTinderPrice = null;
    java.lang.String formattedLocalizedPrice = null;
    java.lang.String hotelProductName = null;
    java.lang.String hotelProductStars = null;
    java.lang.String hotelProductThumbnailUrl = null;
    java.lang.String hotelRatingDescription = null;
    java.lang.String hotelRatingRatingString = null;
    java.lang.String distanceFromCenterText = null;

    // The date-time pair feeds only the daily price, so it is read under 0xb; with null params it
    // stays null and is passed to dailyPrice as null.
    if (((dirtyFlags & 0xbL) != 0) && (hotelSearchParams != null)) {
        // read hotelSearchParams.dateTimePair
        hotelSearchParamsDateTimePair = hotelSearchParams.getDateTimePair();
    }

    // 0xf is the union of all inputs and the initial bit; the inner checks choose which groups to
    // recompute.
    if ((dirtyFlags & 0xfL) != 0) {

            // When the product is null the distance stays 0.0 and is still formatted.
            if (((dirtyFlags & 0xeL) != 0) && (hotelProduct != null)) {
                    // read hotelProduct.distanceFromCenter
                    hotelProductDistanceFromCenter = hotelProduct.getDistanceFromCenter();
            }
        // Example: after setHotelSearchParams alone dirtyFlags is 0x1; 0x1 & 0xb is nonzero while
        // 0x1 & 0xa and 0x1 & 0xe are zero, so only mboundView8 is rewritten.
        if ((dirtyFlags & 0xbL) != 0) {

                // read hotelProduct.price
                hotelProductPrice = (hotelProduct != null) ? hotelProduct.getPrice() : null;

                // A null price leaves the daily price at 0.0 and the currency null, and both are
                // still passed to localizedTinderPrice.
                if (hotelProductPrice != null) {
                    // read hotelProduct.price.dailyPrice(hotelSearchParams.dateTimePair)
                    hotelProductPriceDailyPrice = hotelProductPrice.dailyPrice(hotelSearchParamsDateTimePair);
                    // read hotelProduct.price.currency
                    hotelProductPriceCurrency = hotelProductPrice.getCurrency();
                }

                // read CurrencyUtils.localizedTinderPrice(hotelProduct.price.dailyPrice(...), hotelProduct.price.currency)
                localizedTinderPrice = CurrencyUtils.localizedTinderPrice(hotelProductPriceDailyPrice, hotelProductPriceCurrency);
            // 0xa is a subset of 0xb, so this nested block runs on every product change or initial
            // pass.
            if ((dirtyFlags & 0xaL) != 0) {

                    if (hotelProductPrice != null) {
                        // read hotelProduct.price.isDiscounted()
                        hotelProductPriceIsDiscounted = hotelProductPrice.isDiscounted();
                        // read hotelProduct.price.fullPrice
                        hotelProductPriceFullPrice = hotelProductPrice.getFullPrice();
                    }
                // Bits 0x10 and 0x20 record which way the discount test went in this pass's local
                // copy only.
                if((dirtyFlags & 0xaL) != 0) {
                    if(hotelProductPriceIsDiscounted) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                        // read hotelProduct.price.isDiscounted() ? View.VISIBLE : View.GONE
                        hotelProductPriceDiscountedVisibility = ((hotelProductPriceIsDiscounted) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read CurrencyUtils.formattedLocalizedPrice(hotelProduct.price.fullPrice, hotelProduct.price.currency)
                formattedLocalizedPrice = CurrencyUtils.formattedLocalizedPrice(hotelProductPriceFullPrice, hotelProductPriceCurrency);
            }
        }
            // This group sits outside the price block but inside 0xf, and reads name, stars,
            // rating and thumbnail only when the product or initial bit is set.
            if ((dirtyFlags & 0xaL) != 0) {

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

                    // A null rating leaves its description and rating string null, and those nulls
                    // are written to mboundView2 and mboundView3.
                    if (hotelProductRating != null) {
                        // read hotelProduct.rating.description
                        hotelRatingDescription = hotelProductRating.getDescription();
                        // read hotelProduct.rating.ratingString
                        hotelRatingRatingString = hotelProductRating.getRatingString();
                    }
            }
    }
        // The distance line is built by inserting the localized distance into the
        // hotel_distance_from_center string, which is fetched through mboundView6's resources.
        if ((dirtyFlags & 0xeL) != 0) {

                // read String.format(getString(R.string.hotel_distance_from_center), HotelUtils.getDistanceLocalized(hotelProduct.distanceFromCenter, deviceCountry))
                distanceFromCenterText = String.format(mboundView6.getResources().getString(R.string.hotel_distance_from_center), HotelUtils.getDistanceLocalized(hotelProductDistanceFromCenter, deviceCountry));
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // When the product is null the thumbnail URL is null; the hotel placeholder drawable
            // is passed in both drawable arguments, and CenterMode is null.
            BindingAdapters.loadImage(this.hotelImage, hotelProductThumbnailUrl, AppCompatResources.getDrawable(hotelImage.getContext(), R.drawable.image_hotel_placeholder), AppCompatResources.getDrawable(hotelImage.getContext(), R.drawable.image_hotel_placeholder), (CenterMode) null);
            TextViewBindingAdapter.setText(this.mboundView2, hotelRatingDescription);
            TextViewBindingAdapter.setText(this.mboundView3, hotelRatingRatingString);
            TextViewBindingAdapter.setText(this.mboundView4, hotelProductName);
            // The full price is shown only for discounted offers: isDiscounted true gives VISIBLE
            // and strike-through, false gives GONE with no strike-through.
            TextViewBindingAdapter.setText(this.mboundView5, formattedLocalizedPrice);
            this.mboundView5.setVisibility(hotelProductPriceDiscountedVisibility);
            BindingAdapters.strikeThrough(this.mboundView5, hotelProductPriceIsDiscounted);
            TextViewBindingAdapter.setText(this.mboundView7, hotelProductStars);
        }
        // Reached on product, country or initial bit, matching the group that built
        // distanceFromCenterText.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, distanceFromCenterText);
        }
        // Reached on product, params or initial bit, matching the group that built
        // localizedTinderPrice.
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, localizedTinderPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hotelSearchParams
        flag 1 (0x2L): hotelProduct
        flag 2 (0x4L): deviceCountry
        flag 3 (0x8L): null
        flag 4 (0x10L): hotelProduct.price.isDiscounted() == false
        flag 5 (0x20L): hotelProduct.price.isDiscounted() == true
    flag mapping end*/
}
