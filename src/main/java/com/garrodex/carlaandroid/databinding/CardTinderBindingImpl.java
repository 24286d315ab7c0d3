/*
 * Fills a car-offer card from a CarRentalProduct, a CSArgs search and eight boolean switches,
 * using the androidx data binding cycle. Each setter stores its value, sets one bit in mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits under the object lock,
 * works out each view value whose inputs changed, and then writes those values to the views in a
 * second pass. The constructor maps the layout's 33 views once and calls invalidateAll, so the
 * first pass binds everything. Bits above 0x400 are added only inside executeBindings, to record
 * which branch of a condition was taken, so later steps compute just the text that branch needs.
 */
package com.garrodex.carlaandroid.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.models.CenterMode;
import com.garrodex.carlaandroid.models.Extras;
import com.garrodex.carlaandroid.models.PDPair;
import com.garrodex.carlaandroid.models.RentalPrice;
import com.garrodex.carlaandroid.models.Station;
import com.garrodex.carlaandroid.models.car.CSArgs;
import com.garrodex.carlaandroid.models.car.Car;
import com.garrodex.carlaandroid.models.car.CarRentalProduct;
import com.garrodex.carlaandroid.models.car.Supplier;
import com.garrodex.carlaandroid.utils.BindingAdapters;
import com.garrodex.carlaandroid.utils.CurrencyUtils;
import com.garrodex.carlaandroid.utils.bindadapters.TinderCardBindAdapterKt;

import kotlin.Pair;

/**
 * Holds nine more views as private fields next to the ones passed to CardTinderBinding, and
 * implements its ten variable setters. Variable bits in mDirtyFlags are 0x1 mileage icon, 0x2
 * searchArgs, 0x4 prepaid, 0x8 carBundle, 0x10 taxes switch, 0x20 GPay, 0x40 hdServ, 0x80 BNPL,
 * 0x100 daily price and 0x200 new icons; 0x400 means rebind everything.
 */
public class CardTinderBindingImpl extends CardTinderBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings only walks this
     * layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the views found by id fixed slots 22 to 32 in the bindings array. Slots 0 to 21
        // hold the views that carry binding expressions, and executeBindings writes only to those.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.TinderCardViewLayout, 22);
        sViewsWithIds.put(R.id.discountLayout, 23);
        sViewsWithIds.put(R.id.promoAppliedText, 24);
        sViewsWithIds.put(R.id.googlePayIcon, 25);
        sViewsWithIds.put(R.id.hdserv_car_price, 26);
        sViewsWithIds.put(R.id.onlyCarsLeftText, 27);
        sViewsWithIds.put(R.id.carPropertiesLayoutAlternative, 28);
        sViewsWithIds.put(R.id.overlayLeft, 29);
        sViewsWithIds.put(R.id.overlayRight, 30);
        sViewsWithIds.put(R.id.overlayTop, 31);
        sViewsWithIds.put(R.id.OverlayBottom, 32);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootCard;
    @NonNull
    private final android.widget.LinearLayout locationRow;
    @NonNull
    private final android.widget.TextView dropOffLocationText;
    @NonNull
    private final androidx.cardview.widget.CardView prepaidCard;
    @NonNull
    private final androidx.cardview.widget.CardView bnplCard;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout gPayLayout;
    @NonNull
    private final android.widget.TextView shortInfoTextView;
    @NonNull
    private final android.widget.TextView highlightText;
    @NonNull
    private final android.widget.TextView groupDescriptionText;

    /**
     * mapBindings walks root and returns an array of 33 views, sized to cover slot 32, the highest
     * one above. That array then goes to the private constructor.
     */
    public CardTinderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the base class its views in the order its constructor takes them, from bindings[32],
     * the bottom overlay, to bindings[15]. The 0 is the count of observable fields, which is why
     * onFieldChange never has a field to react to.
     */
    private CardTinderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[15]
            );
        // mapBindings has already used each bound view's tag to place that view in the array, so
        // the tag is cleared once the view is held in a field.
        this.brandImage.setTag(null);
        this.carImage.setTag(null);
        this.carInsuranceAlternative.setTag(null);
        this.carMileageAlternative.setTag(null);
        this.carModelName.setTag(null);
        this.carPrice.setTag(null);
        this.carSeatAlternative.setTag(null);
        this.carTransmissionAlternative.setTag(null);
        this.dropoffIcon.setTag(null);
        // Slot 0 is the root card. The nine views declared in this class are read from their slots
        // and untagged the same way as the inherited ones.
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        this.locationRow = (android.widget.LinearLayout) bindings[17];
        this.locationRow.setTag(null);
        this.dropOffLocationText = (android.widget.TextView) bindings[19];
        this.dropOffLocationText.setTag(null);
        this.prepaidCard = (androidx.cardview.widget.CardView) bindings[20];
        this.prepaidCard.setTag(null);
        this.bnplCard = (androidx.cardview.widget.CardView) bindings[21];
        this.bnplCard.setTag(null);
        this.gPayLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.gPayLayout.setTag(null);
        this.shortInfoTextView = (android.widget.TextView) bindings[4];
        this.shortInfoTextView.setTag(null);
        this.highlightText = (android.widget.TextView) bindings[7];
        this.highlightText.setTag(null);
        this.groupDescriptionText = (android.widget.TextView) bindings[8];
        this.groupDescriptionText.setTag(null);
        this.pickupIcon.setTag(null);
        this.pickupLocationText.setTag(null);
        this.promoAppliedPrice.setTag(null);
        this.tinderLine.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // The first pass therefore computes every value, even for variables never set. For
        // example, the booleans still hold false, so the prepaid, BNPL and GPay views become GONE
        // and carPrice stays VISIBLE.
        invalidateAll();
    }

    /**
     * 0x400 is part of every mask executeBindings tests (0x401, 0x40a, 0x51a, 0x600 and the rest),
     * so this single bit makes every block run. Plain assignment replaces the per-variable bits
     * because 0x400 already covers them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Only this object's own bits count, since it has no included child bindings. A nonzero value
     * means a setter or invalidateAll ran after the last executeBindings took the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes each numeric variable id to its typed setter, using the same number that setter later
     * passes to notifyPropertyChanged. An unknown id returns false and changes nothing. A null
     * passed for a boolean id fails on unboxing, and a value of the wrong type fails on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (72 == variableId) {
            setShowUnlimitedMileageIcon((boolean) variable);
        }
        else if (62 == variableId) {
            setSearchArgs((com.garrodex.carlaandroid.models.car.CSArgs) variable);
        }
        else if (71 == variableId) {
            setShowPrepaidInfo((boolean) variable);
        }
        else if (12 == variableId) {
            setCarBundle((com.garrodex.carlaandroid.models.car.CarRentalProduct) variable);
        }
        else if (3 == variableId) {
            setAddTaxesAndFeesXo2((boolean) variable);
        }
        else if (69 == variableId) {
            setShowGPayIcon((boolean) variable);
        }
        else if (28 == variableId) {
            setHdServ((boolean) variable);
        }
        else if (67 == variableId) {
            setShowBNPLInfo((boolean) variable);
        }
        else if (65 == variableId) {
            setShouldShowDailyPrice((boolean) variable);
        }
        else if (70 == variableId) {
            setShowNewCarDetailsIcons((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same steps: it writes its field, sets its bit under the lock,
     * notifies listeners of that id, then calls requestRebind. requestRebind schedules
     * executeBindings instead of running it at once, so several setters called in a row merge into
     * one pass.
     */
    @Override
    public void setShowUnlimitedMileageIcon(boolean ShowUnlimitedMileageIcon) {
        this.mShowUnlimitedMileageIcon = ShowUnlimitedMileageIcon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    /**
     * Bit 0x2 feeds the location row and the location texts, and, through mask 0x51a, the price
     * text. A null value is accepted: the row then shows, and the fallback names stay null.
     */
    @Override
    public void setSearchArgs(@Nullable com.garrodex.carlaandroid.models.car.CSArgs SearchArgs) {
        this.mSearchArgs = SearchArgs;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    /**
     * Bit 0x4 only drives prepaidCard visibility, through mask 0x404.
     */
    @Override
    public void setShowPrepaidInfo(boolean ShowPrepaidInfo) {
        this.mShowPrepaidInfo = ShowPrepaidInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is part of masks 0x408, 0x40a and 0x51a, because the product supplies the car texts,
     * images, stations and price.
     */
    @Override
    public void setCarBundle(@Nullable com.garrodex.carlaandroid.models.car.CarRentalProduct CarBundle) {
        this.mCarBundle = CarBundle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Bit 0x10 changes the card only on the total-price path, where it chooses the subtotal over
     * the total.
     */
    @Override
    public void setAddTaxesAndFeesXo2(boolean AddTaxesAndFeesXo2) {
        this.mAddTaxesAndFeesXo2 = AddTaxesAndFeesXo2;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x20 only drives gPayLayout visibility, through mask 0x420.
     */
    @Override
    public void setShowGPayIcon(boolean ShowGPayIcon) {
        this.mShowGPayIcon = ShowGPayIcon;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    /**
     * Bit 0x40 only drives carPrice visibility, through mask 0x440.
     */
    @Override
    public void setHdServ(boolean HdServ) {
        this.mHdServ = HdServ;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    /**
     * Bit 0x80 only drives bnplCard visibility, through mask 0x480.
     */
    @Override
    public void setShowBNPLInfo(boolean ShowBNPLInfo) {
        this.mShowBNPLInfo = ShowBNPLInfo;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    /**
     * Bit 0x100 chooses whether carPrice shows the per-day price or the trip total.
     */
    @Override
    public void setShouldShowDailyPrice(boolean ShouldShowDailyPrice) {
        this.mShouldShowDailyPrice = ShouldShowDailyPrice;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    /**
     * Bit 0x200 switches six icon drawables as one group, through mask 0x600.
     */
    @Override
    public void setShowNewCarDetailsIcons(boolean ShowNewCarDetailsIcons) {
        this.mShowNewCarDetailsIcons = ShowNewCarDetailsIcons;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    /**
     * No observable fields were registered, so no field change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs in two phases: first it computes values for each mask that is hit, then it writes them
     * to the views under the same masks. For example, if only setHdServ(true) ran since the last
     * pass, dirtyFlags is 0x40, only the two 0x440 blocks run, carPrice turns INVISIBLE and no
     * other view is touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter that runs during this
        // pass sets its bit for the next pass, and that bit is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so every step of this pass works from the same
        // value.
        boolean showUnlimitedMileageIcon = mShowUnlimitedMileageIcon;
        CSArgs searchArgs = mSearchArgs;
        boolean showPrepaidInfo = mShowPrepaidInfo;
        CarRentalProduct carBundle = mCarBundle;
        boolean addTaxesAndFeesXo2 = mAddTaxesAndFeesXo2;
        boolean showGPayIcon = mShowGPayIcon;
        boolean hdServ = mHdServ;
        boolean showBNPLInfo = mShowBNPLInfo;
        boolean shouldShowDailyPrice = mShouldShowDailyPrice;
        boolean showNewCarDetailsIcons = mShowNewCarDetailsIcons;
        // A visibility default of 0 equals View.VISIBLE. These locals reach a view only when their
        // own mask matched, so the defaults are never applied on their own.
        int carMileageAlternativeVisibility = 0;
        int locationRowVisibility = 0;
        int prepaidCardVisibility = 0;
        int carInsuranceAlternativeVisibility = 0;
        int highlightTextVisibility = 0;
        int gPayLayoutVisibility = 0;
        int carPriceVisibility = 0;
        int bnplCardVisibility = 0;
        boolean isDropOffFailSafeMissing = false;
        boolean isPickupFailSafeMissing = false;
        boolean isDiscount = false;
        java.lang.String brandLogoUrl = null;
        java.lang.String carImageUrl = null;
        java.lang.String carModel = null;
        java.lang.String carSeatCount = null;
        java.lang.String carGroupDescription = null;
        java.lang.String carTransmissionDescription = null;
        java.lang.String highlight = null;
        java.lang.String shortInfo = null;
        java.lang.String dropOffStationFailSafeLocation = null;
        java.lang.String pickupStationFailSafeLocation = null;
        java.lang.String dropOffLocationName = null;
        java.lang.String pickupLocationName = null;
        java.lang.String dropOffText = null;
        java.lang.String pickupText = null;
        java.lang.String currency = null;
        java.lang.String dailyPriceText = null;
        java.lang.String totalPriceText = null;
        java.lang.String subtotalPriceText = null;
        java.lang.String carPriceText = null;
        RentalPrice price = null;
        Pair dateTimePair = null;
        Drawable carTransmissionDrawable = null;
        Drawable carMileageDrawable = null;
        Drawable carSeatDrawable = null;
        Drawable carInsuranceDrawable = null;
        Drawable dropoffIconDrawable = null;
        Drawable pickupIconDrawable = null;
        Drawable tinderLineDrawable = null;

        if ((dirtyFlags & 0x401L) != 0) {
            if((dirtyFlags & 0x401L) != 0) {
                if(showUnlimitedMileageIcon) {
                        dirtyFlags |= 0x10000000000L;
                } else {
                        dirtyFlags |= 0x8000000000L;
                }
            }
            // read showUnlimitedMileageIcon ? View.VISIBLE : View.GONE
            carMileageAlternativeVisibility = ((showUnlimitedMileageIcon) ? (View.VISIBLE) : (View.GONE));
        }
        // The row hides only when the pickup location is non-null and equals the drop-off
        // location. With pickup "A" and drop-off "A" it is GONE. With drop-off null, equals
        // returns false and the row stays VISIBLE. A null searchArgs also leaves it VISIBLE.
        if ((dirtyFlags & 0x402L) != 0) {
            java.lang.String pickupLocation = null;
            java.lang.String dropOffLocation = null;
            boolean locationsMatch = false;

                if (searchArgs != null) {
                    // read searchArgs.getPickupLocation()
                    pickupLocation = searchArgs.getPickupLocation();
                    // read searchArgs.getDropOffLocation()
                    dropOffLocation = searchArgs.getDropOffLocation();
                }

                if (pickupLocation != null) {
                    // read searchArgs.getPickupLocation().equals(searchArgs.getDropOffLocation())
                    locationsMatch = pickupLocation.equals(dropOffLocation);
                }
            if((dirtyFlags & 0x402L) != 0) {
                if(locationsMatch) {
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x800L;
                }
            }

            // read searchArgs.getPickupLocation().equals(searchArgs.getDropOffLocation()) ? View.GONE : View.VISIBLE
            locationRowVisibility = ((locationsMatch) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x404L) != 0) {
            if((dirtyFlags & 0x404L) != 0) {
                if(showPrepaidInfo) {
                        dirtyFlags |= 0x40000000L;
                } else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            // read showPrepaidInfo ? View.VISIBLE : View.GONE
            prepaidCardVisibility = ((showPrepaidInfo) ? (View.VISIBLE) : (View.GONE));
        }
        // The outer mask 0x40a also runs on a searchArgs change, because the station texts can
        // fall back to searched names. The car details inside need only carBundle and use mask
        // 0x408.
        if ((dirtyFlags & 0x40aL) != 0) {
            // Each getter is read only when its parent is non-null. A null carBundle leaves every
            // text null and every flag false, so insurance and highlight turn GONE and the manual
            // transmission icon is used.
            if((dirtyFlags & 0x408L) != 0) {
                    Car car = null;
                    Extras extras = null;
                    Supplier supplier = null;
                    boolean automatic = false;
                    boolean isInsured = false;
                    // read carBundle != null
                    if(carBundle != null) {
                        // read carBundle.getCar()
                        car = carBundle.getCar();
                        // read carBundle.getExtras()
                        extras = carBundle.getExtras();
                        // read carBundle.getSupplier()
                        supplier = carBundle.getSupplier();
                        // read carBundle.getPrice()
                        price = carBundle.getPrice();
                    }

                    // read car != null
                    if(car != null) {
                        // read car.getSeatCount()
                        carSeatCount = car.getSeatCount();
                        // read car.getGroupDescription()
                        carGroupDescription = car.getGroupDescription();
                        // read car.getName()
                        carModel = car.getName();
                        // read car.getTransmissionDescription()
                        carTransmissionDescription = car.getTransmissionDescription();
                        // read car.getImageUrl()
                        carImageUrl = car.getImageUrl();
                        // read car.isAutomatic()
                        automatic = car.isAutomatic();
                    }
                    // An automatic car gets icon_bold_automatic and any other car gets
                    // icon_bold_manual_car. The drawable is resolved with the transmission view's
                    // own context.
                    if((dirtyFlags & 0x408L) != 0) {
                        if(automatic) {
                                dirtyFlags |= 0x1000000L;
                        } else {
                                dirtyFlags |= 0x800000L;
                        }
                    }

                    // read extras != null
                    if(extras != null) {
                        // read extras.getHighlight()
                        highlight = extras.getHighlight();
                        // read extras.getInsured()
                        isInsured = extras.getInsured();
                        // read extras.getShortInfoText()
                        shortInfo = extras.getShortInfoText();
                    }
                    // isInsured alone sets the insurance view's visibility. Its icon, by contrast,
                    // comes from the 0x600 block.
                    if((dirtyFlags & 0x408L) != 0) {
                        if(isInsured) {
                                dirtyFlags |= 0x1000000000000L;
                        } else {
                                dirtyFlags |= 0x800000000000L;
                        }
                    }

                    // read supplier != null
                    if(supplier != null) {
                        // read supplier.getLogoUrl()
                        brandLogoUrl = supplier.getLogoUrl();
                    }
                    // read price != null
                    if(price != null) {
                        // read price.isDiscounted()
                        isDiscount = price.isDiscounted();
                    }

                    // read car.isAutomatic() ? icon_bold_automatic : icon_bold_manual_car
                    carTransmissionDrawable = ((automatic) ? (AppCompatResources.getDrawable(carTransmissionAlternative.getContext(), R.drawable.icon_bold_automatic)) : (AppCompatResources.getDrawable(carTransmissionAlternative.getContext(), R.drawable.icon_bold_manual_car)));
                    // read extras.getHighlight() != null
                    boolean hasHighlight = highlight != null;
                    // read extras.getInsured() ? View.VISIBLE : View.GONE
                    carInsuranceAlternativeVisibility = ((isInsured) ? (View.VISIBLE) : (View.GONE));
                    // The highlight shows whenever the text is non-null, so an empty highlight
                    // string still makes the view VISIBLE.
                    if((dirtyFlags & 0x408L) != 0) {
                        if(hasHighlight) {
                                dirtyFlags |= 0x4000000L;
                        } else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }
                    // read extras.getHighlight() != null ? View.VISIBLE : View.GONE
                    highlightTextVisibility = ((hasHighlight) ? (View.VISIBLE) : (View.GONE));
            }
            // Unlike the car details, this part also runs when only searchArgs changed, since the
            // texts built from it at 638 use both inputs.
            PDPair station = null;
            Station dropOff = null;
            Station pickup = null;
            // read carBundle != null
            if(carBundle != null) {
                // read carBundle.getStationPair()
                station = carBundle.getStationPair();
            }

            // read station != null
            if(station != null) {
                // read station.getDropOff()
                dropOff = station.getDropOff();
                // read station.getPickup()
                pickup = station.getPickup();
            }
            // read dropOff != null
            if(dropOff != null) {
                // read dropOff.getFailSafeLocation()
                dropOffStationFailSafeLocation = dropOff.getFailSafeLocation();
            }
            // read pickup != null
            if(pickup != null) {
                // read pickup.getFailSafeLocation()
                pickupStationFailSafeLocation = pickup.getFailSafeLocation();
            }
            // A location counts as missing when the station pair, the station itself or its
            // fail-safe location is null. For example, a pickup station whose fail-safe location
            // is null gives true here, which sets 0x40000000000 and makes the next step read
            // pickupLocationName from searchArgs.
            isDropOffFailSafeMissing = dropOffStationFailSafeLocation == null;
            isPickupFailSafeMissing = pickupStationFailSafeLocation == null;
            // These branch bits gate the reads at 590, so a searched name is fetched only for an
            // end whose station gives no fail-safe location.
            if((dirtyFlags & 0x40aL) != 0) {
                if(isDropOffFailSafeMissing) {
                        dirtyFlags |= 0x400000000L;
                } else {
                        dirtyFlags |= 0x200000000L;
                }
            }
            if((dirtyFlags & 0x40aL) != 0) {
                if(isPickupFailSafeMissing) {
                        dirtyFlags |= 0x40000000000L;
                } else {
                        dirtyFlags |= 0x20000000000L;
                }
            }
        }
        if ((dirtyFlags & 0x420L) != 0) {
            if((dirtyFlags & 0x420L) != 0) {
                if(showGPayIcon) {
                        dirtyFlags |= 0x100000000L;
                } else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            // read showGPayIcon ? View.VISIBLE : View.GONE
            gPayLayoutVisibility = ((showGPayIcon) ? (View.VISIBLE) : (View.GONE));
        }
        // INVISIBLE keeps the price's space in the layout, while the other switches here use GONE.
        if ((dirtyFlags & 0x440L) != 0) {
            if((dirtyFlags & 0x440L) != 0) {
                if(hdServ) {
                        dirtyFlags |= 0x10000L;
                } else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // read hdServ ? View.INVISIBLE : View.VISIBLE
            carPriceVisibility = ((hdServ) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x480L) != 0) {
            if((dirtyFlags & 0x480L) != 0) {
                if(showBNPLInfo) {
                        dirtyFlags |= 0x1000000000L;
                } else {
                        dirtyFlags |= 0x800000000L;
                }
            }
            // read showBNPLInfo ? View.VISIBLE : View.GONE
            bnplCardVisibility = ((showBNPLInfo) ? (View.VISIBLE) : (View.GONE));
        }
        // Any change to the daily-price switch, the taxes switch, carBundle or searchArgs, or a
        // full rebind, picks either the daily path 0x100000 or the total path 0x80000. Only the
        // chosen path builds its text below.
        if ((dirtyFlags & 0x51aL) != 0) {
            if ((dirtyFlags & 0x51aL) != 0) {
                    // read shouldShowDailyPrice
                    if(shouldShowDailyPrice) {
                            dirtyFlags |= 0x100000L;
                    } else {
                            dirtyFlags |= 0x80000L;
                    }
            }
        }

        // These six branch bits record which icon set was chosen. The drawables below always come
        // as one set, and they are applied together at 707.
        if ((dirtyFlags & 0x600L) != 0) {
            if((dirtyFlags & 0x600L) != 0) {
                if(showNewCarDetailsIcons) {
                        dirtyFlags |= 0x4000L | 0x40000L | 0x400000L | 0x10000000L | 0x4000000000L | 0x100000000000L;
                } else {
                        dirtyFlags |= 0x2000L | 0x20000L | 0x200000L | 0x8000000L | 0x2000000000L | 0x80000000000L;
                }
            }
            // the mileage icon is the same in both styles
            carMileageDrawable = AppCompatResources.getDrawable(carMileageAlternative.getContext(), R.drawable.icon_unlimited_base);
            // read showNewCarDetailsIcons ? icon_location_dropoff : icon_location_tinder
            dropoffIconDrawable = ((showNewCarDetailsIcons) ? (AppCompatResources.getDrawable(dropoffIcon.getContext(), R.drawable.icon_location_dropoff)) : (AppCompatResources.getDrawable(dropoffIcon.getContext(), R.drawable.icon_location_tinder)));
            // read showNewCarDetailsIcons ? icon_bold_seat : icon_seat
            carSeatDrawable = ((showNewCarDetailsIcons) ? (AppCompatResources.getDrawable(carSeatAlternative.getContext(), R.drawable.icon_bold_seat)) : (AppCompatResources.getDrawable(carSeatAlternative.getContext(), R.drawable.icon_seat)));
            // read showNewCarDetailsIcons ? vector_3 : line_2
            tinderLineDrawable = ((showNewCarDetailsIcons) ? (AppCompatResources.getDrawable(tinderLine.getContext(), R.drawable.vector_3)) : (AppCompatResources.getDrawable(tinderLine.getContext(), R.drawable.line_2)));
            // read showNewCarDetailsIcons ? icon_bold_icon : icon_insurance
            carInsuranceDrawable = ((showNewCarDetailsIcons) ? (AppCompatResources.getDrawable(carInsuranceAlternative.getContext(), R.drawable.icon_bold_icon)) : (AppCompatResources.getDrawable(carInsuranceAlternative.getContext(), R.drawable.icon_insurance)));
            // read showNewCarDetailsIcons ? icon_location_pickup : icon_location_tinder
            pickupIconDrawable = ((showNewCarDetailsIcons) ? (AppCompatResources.getDrawable(pickupIcon.getContext(), R.drawable.icon_location_pickup)) : (AppCompatResources.getDrawable(pickupIcon.getContext(), R.drawable.icon_location_tinder)));
        }
        // The outer mask joins three branch bits set earlier, and each inner read runs only for
        // its own bit. If searchArgs is null, the names and the date pair stay null.
        if ((dirtyFlags & 0x40400100000L) != 0) {
            if((dirtyFlags & 0x400000000L) != 0) {
                    if(searchArgs != null) {
                        // read searchArgs.getDropOffLocationName()
                        dropOffLocationName = searchArgs.getDropOffLocationName();
                    }
            }
            if((dirtyFlags & 0x40000000000L) != 0) {
                    if(searchArgs != null) {
                        // read searchArgs.getPickupLocationName()
                        pickupLocationName = searchArgs.getPickupLocationName();
                    }
            }
            // The date pair is read only on the daily path, because only dailyPrice takes it.
            if((dirtyFlags & 0x100000L) != 0) {
                if(searchArgs != null) {
                    // read searchArgs.getDateTimePair()
                    dateTimePair = searchArgs.getDateTimePair();
                }
            }
        }

        // Price is read again from carBundle because the 0x408 block is skipped when carBundle did
        // not change. For example, if only setShouldShowDailyPrice(true) ran, price would still be
        // null at this point. With a null price, 0.0 and a null currency are passed to
        // CurrencyUtils.
        if ((dirtyFlags & 0x100000L) != 0) {
            double dailyPrice = 0.0;
            if(carBundle != null) {
                // read carBundle.getPrice()
                price = carBundle.getPrice();
            }
            if(price != null) {
                // read carBundle.getPrice().getCurrency()
                currency = price.getCurrency();
                // read carBundle.getPrice().dailyPrice(searchArgs.getDateTimePair())
                dailyPrice = price.dailyPrice(dateTimePair);
            }

            // read CurrencyUtils.localizedTinderPriceDaily(dailyPrice, currency)
            dailyPriceText = CurrencyUtils.localizedTinderPriceDaily(dailyPrice, currency);
        }

        // On the total path the taxes switch picks the subtotal bit 0x400000000000 or the total
        // bit 0x200000000000. Exactly one of them is set, and that one decides which amount is
        // formatted at 648.
        if ((dirtyFlags & 0x80000L) != 0) {
            // read addTaxesAndFeesXo2
            if((dirtyFlags & 0x80000L) != 0) {
                if(addTaxesAndFeesXo2) {
                        dirtyFlags |= 0x400000000000L;
                } else {
                        dirtyFlags |= 0x200000000000L;
                }
            }
        }
        // Shares mask 0x40a with the station block, so the missing flags and names used here were
        // computed in this same pass. The texts are written at 728 under the same mask.
        if ((dirtyFlags & 0x40aL) != 0) {
                // fall back to the searched location names when the stations have none
                pickupText = (isPickupFailSafeMissing)
                            ? pickupLocationName
                            : pickupStationFailSafeLocation;

                dropOffText = (isDropOffFailSafeMissing)
                            ? dropOffLocationName
                            : dropOffStationFailSafeLocation;
        }
        // Price and currency are read again here for the same reason as on the daily path, because
        // the carBundle block may have been skipped in this pass.
        if ((dirtyFlags & 0x600000000000L) != 0) {
                if(carBundle != null) {
                    // read carBundle.getPrice()
                    price = carBundle.getPrice();
                }

                if(price != null) {
                    // read carBundle.getPrice().getCurrency()
                    currency = price.getCurrency();
                }
            // Both amounts are filled into the same total_tinder_price format string. For example,
            // with the taxes switch off, only getActualTotal is formatted and the subtotal text
            // stays null.
            if((dirtyFlags & 0x200000000000L) != 0) {
                    double carPriceActualTotal = 0.0;
                    if(price != null) {
                        // read carBundle.getPrice().getActualTotal()
                        carPriceActualTotal = price.getActualTotal();
                    }

                    // read String.format(total_tinder_price, CurrencyUtils.localizedTinderPrice(actualTotal, currency))
                    totalPriceText = java.lang.String.format(carPrice.getResources().getString(R.string.total_tinder_price), CurrencyUtils.localizedTinderPrice(carPriceActualTotal, currency));
            }
            if((dirtyFlags & 0x400000000000L) != 0) {
                    double carPriceActualSubtotal = 0.0;
                    if(price != null) {
                        // read carBundle.getPrice().getActualSubtotal()
                        carPriceActualSubtotal = price.getActualSubtotal();
                    }

                    // read String.format(total_tinder_price, CurrencyUtils.localizedTinderPrice(actualSubtotal, currency))
                    subtotalPriceText = java.lang.String.format(carPrice.getResources().getString(R.string.total_tinder_price), CurrencyUtils.localizedTinderPrice(carPriceActualSubtotal, currency));
            }
        }
        // With the taxes switch on, the subtotal text takes the place of the total. On the daily
        // path, bit 0x80000 is absent and the total text is cleared, since carPriceText then uses
        // the daily text.
        if ((dirtyFlags & 0x80000L) != 0) {
            // read addTaxesAndFeesXo2 ? subtotal : total
            if(addTaxesAndFeesXo2) {
                totalPriceText = subtotalPriceText;
            }
        } else {
            totalPriceText = null;
        }
        // Only the chosen path built its text, so the text that is not picked is null here.
        if ((dirtyFlags & 0x51aL) != 0) {
            // read shouldShowDailyPrice ? daily price : total price
            carPriceText = ((shouldShowDailyPrice) ? (dailyPriceText) : (totalPriceText));
        }
        // batch finished
        if ((dirtyFlags & 0x408L) != 0) {
            // The apply phase starts here. The brand logo falls back to carla_holder_crop and the
            // car photo to broken_car_photo_new, and both are loaded with CENTER_INSIDE.
            BindingAdapters.loadImage(this.brandImage, brandLogoUrl, null, AppCompatResources.getDrawable(brandImage.getContext(), R.drawable.carla_holder_crop), CenterMode.CENTER_INSIDE);
            BindingAdapters.loadCarImage(this.carImage, carImageUrl, null, AppCompatResources.getDrawable(carImage.getContext(), R.drawable.broken_car_photo_new), CenterMode.CENTER_INSIDE);
            this.carInsuranceAlternative.setVisibility(carInsuranceAlternativeVisibility);
            TextViewBindingAdapter.setText(this.carModelName, carModel);
            TextViewBindingAdapter.setText(this.carSeatAlternative, carSeatCount);
            TextViewBindingAdapter.setDrawableStart(this.carTransmissionAlternative, carTransmissionDrawable);
            TextViewBindingAdapter.setText(this.carTransmissionAlternative, carTransmissionDescription);
            TinderCardBindAdapterKt.extraVisibilitiesTinder(this.shortInfoTextView, shortInfo);
            TextViewBindingAdapter.setText(this.shortInfoTextView, shortInfo);
            TextViewBindingAdapter.setText(this.highlightText, highlight);
            this.highlightText.setVisibility(highlightTextVisibility);
            TextViewBindingAdapter.setText(this.groupDescriptionText, carGroupDescription);
            // isDiscount stays false when the product or its price is null.
            BindingAdapters.strikeThrough(this.promoAppliedPrice, isDiscount);
        }
        // Applies the icon set chosen at 569 to the insurance, mileage and seat texts and to the
        // two location icons and the line.
        if ((dirtyFlags & 0x600L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.carInsuranceAlternative, carInsuranceDrawable);
            TextViewBindingAdapter.setDrawableStart(this.carMileageAlternative, carMileageDrawable);
            TextViewBindingAdapter.setDrawableStart(this.carSeatAlternative, carSeatDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.dropoffIcon, dropoffIconDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.pickupIcon, pickupIconDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.tinderLine, tinderLineDrawable);
        }
        // Only setShowUnlimitedMileageIcon or a full rebind changes the mileage view's visibility.
        // Its icon comes from the 0x600 block.
        if ((dirtyFlags & 0x401L) != 0) {
            this.carMileageAlternative.setVisibility(carMileageAlternativeVisibility);
        }
        // Uses the same mask as the computation at 687, so the text is written only in a pass that
        // recomputed it.
        if ((dirtyFlags & 0x51aL) != 0) {
            TextViewBindingAdapter.setText(this.carPrice, carPriceText);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            this.carPrice.setVisibility(carPriceVisibility);
        }
        // The line shares the row's visibility, so it hides whenever the locations match.
        if ((dirtyFlags & 0x402L) != 0) {
            this.locationRow.setVisibility(locationRowVisibility);
            this.tinderLine.setVisibility(locationRowVisibility);
        }
        // Writes the texts resolved at 638, which are either the station fail-safe locations or
        // the searched names.
        if ((dirtyFlags & 0x40aL) != 0) {
            TextViewBindingAdapter.setText(this.dropOffLocationText, dropOffText);
            TextViewBindingAdapter.setText(this.pickupLocationText, pickupText);
        }
        // Each of the last three blocks applies one switch computed earlier in this pass.
        if ((dirtyFlags & 0x404L) != 0) {
            this.prepaidCard.setVisibility(prepaidCardVisibility);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            this.bnplCard.setVisibility(bnplCardVisibility);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            this.gPayLayout.setVisibility(gPayLayoutVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
