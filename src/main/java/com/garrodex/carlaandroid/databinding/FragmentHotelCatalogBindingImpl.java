/*
 * Binds a hotel catalog screen to a HotelCatalogViewModel. setVm, invalidateAll and changes to the
 * observed pageLoaded and hotelResponse LiveData each set bits in mDirtyFlags and request a
 * rebind. executeBindings later snapshots those bits and writes only the affected visibilities,
 * texts and click listeners into the views. The low four bits record what changed: 0x1 for the
 * response, 0x2 for page loaded, 0x4 for the view model and 0x8 for full invalidation. Higher bits
 * are set only on a local copy inside executeBindings, to note which branch of each conditional
 * was taken. Clicks arrive through five numbered OnClickListener wrappers that call
 * _internalCallbackOnClick, which forwards them to the view model when one is set.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrodex.carlaandroid.R;

public class FragmentHotelCatalogBindingImpl extends FragmentHotelCatalogBinding implements com.garrodex.carlaandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by id rather than by binding tag, each mapped to the slot of the bindings
        // array that the constructor reads; for example R.id.hotelsList lands in bindings[18].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.placeholder1, 12);
        sViewsWithIds.put(R.id.placeholder2, 13);
        sViewsWithIds.put(R.id.changeDatesText, 16);
        sViewsWithIds.put(R.id.hotelCatalogScroll, 17);
        sViewsWithIds.put(R.id.hotelsList, 18);
    }
    // views
    @Nullable
    private final com.garrodex.carlaandroid.databinding.LayoutHotelsNotFoundBinding mboundView11;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    /**
     * Placeholder card bound from bindings[14], or null when that view is not in the inflated
     * layout.
     */
    @Nullable
    private final com.garrodex.carlaandroid.databinding.PlaceholderCardHotelBinding mboundView31;
    /**
     * mboundView5 and mboundView9 both show the date pair text and mboundView7 shows the location
     * name; all three are refreshed only when bit 0x4 or 0x8 is set.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    /**
     * Each callback wraps this binding with a source id (mCallback28 is 1 through mCallback32 is
     * 5), which _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Scans the inflated root into a 19-slot bindings array, made of tagged views plus the ids in
     * sViewsWithIds, and hands it to the private constructor.
     */
    public FragmentHotelCatalogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentHotelCatalogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 holds hotelResponse and slot 1
        // holds pageLoaded, matching the ids used in updateLiveDataRegistration and onFieldChange.
        // Placeholder bindings for slots 12 and 13 are created only if those views exist.
        super(bindingComponent, root, 2
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ScrollView) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.FrameLayout) bindings[11]
            , (bindings[12] != null) ? com.garrodex.carlaandroid.databinding.PlaceholderCardHotelBinding.bind((android.view.View) bindings[12]) : null
            , (bindings[13] != null) ? com.garrodex.carlaandroid.databinding.PlaceholderCardHotelBinding.bind((android.view.View) bindings[13]) : null
            , (androidx.cardview.widget.CardView) bindings[10]
            );
        // Views captured from the bindings array have the tags set during inflation cleared.
        this.catalogShimmer.setTag(null);
        this.changeDatesButton.setTag(null);
        this.dateChangeButton.setTag(null);
        this.hotelCatalogContent.setTag(null);
        this.hotelCatalogToolbar.setTag(null);
        this.locChangeButton.setTag(null);
        this.mboundView11 = (bindings[15] != null) ? com.garrodex.carlaandroid.databinding.LayoutHotelsNotFoundBinding.bind((android.view.View) bindings[15]) : null;
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (bindings[14] != null) ? com.garrodex.carlaandroid.databinding.PlaceholderCardHotelBinding.bind((android.view.View) bindings[14]) : null;
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.noHotelsFrameLayout.setTag(null);
        this.seeOnMapButton.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback30 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 3);
        mCallback28 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 1);
        mCallback32 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 5);
        mCallback31 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 4);
        mCallback29 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial value of mDirtyFlags with 0x8 and schedules the first
        // pass, which installs the click listeners and computes every visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x8 instead of OR-ing it drops any pending change bits; every mask tested in
        // executeBindings (0xc, 0xe, 0xf) includes 0x8, so the next pass recomputes everything
        // anyway.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work whenever any dirty bit is set; this binding has no included
        // bindings to consult.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 90 is accepted and routed to setVm; any other id changes nothing and
        // returns false so the caller knows it was not handled.
        if (90 == variableId) {
            setVm((com.garrodex.carlaandroid.ui.hotel.HotelCatalogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.garrodex.carlaandroid.ui.hotel.HotelCatalogViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 makes executeBindings re-read pageLoaded, hotelSearchParams and, when
            // needed, hotelResponse from the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, 0 for hotelResponse and 1
        // for pageLoaded; an unknown slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVmHotelResponse((androidx.lifecycle.MutableLiveData<com.garrodex.carlaandroid.models.hotel.HotelSearchResponse>) object, fieldId);
            case 1 :
                return onChangeVmPageLoaded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmHotelResponse(androidx.lifecycle.MutableLiveData<com.garrodex.carlaandroid.models.hotel.HotelSearchResponse> VmHotelResponse, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Bit 0x1 then reruns the 0xf branches
        // (page-loaded state and see-on-map visibility) but leaves the shimmer and the texts,
        // gated by 0xe and 0xc, untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPageLoaded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPageLoaded, int fieldId) {
        // Bit 0x2 falls inside 0xe and 0xf, so a page-loaded change refreshes both the shimmer and
        // the see-on-map button but not the search-parameter text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives while this pass
        // runs sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmHotelSearchParamsLocationPrettyName = null;
        com.garrodex.carlaandroid.models.hotel.HotelSearchParams vmHotelSearchParams = null;
        java.lang.String vmHotelSearchParamsLocationId = null;
        boolean vmHotelSearchParamsLocationIdNonNull = false;
        boolean vmHotelSearchParamsLocationIdNull = false;
        int vmHotelSearchParamsLocationIdNonNullViewGONEViewVISIBLE = 0;
        int vmHotelSearchParamsLocationIdNullViewGONEViewVISIBLE = 0;
        java.lang.String vmHotelSearchParamsDatePairDisplayable = null;
        com.garrodex.carlaandroid.models.Location vmHotelSearchParamsLocation = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPageLoaded = null;
        java.lang.Boolean VmPageLoadedGetValue = null;
        boolean vmPageLoadedSafeUnbox = false;
        int vmPageLoadedViewINVISIBLEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<com.garrodex.carlaandroid.models.hotel.HotelSearchResponse> VmHotelResponse = null;
        com.garrodex.carlaandroid.models.hotel.HotelSearchResponse VmHotelResponseGetValue = null;
        boolean vmHotelResponseValueNonNull = false;
        boolean vmPageLoadedVmHotelResponseValueNonNullBooleanFalse = false;
        java.util.List<com.garrodex.carlaandroid.models.hotel.HotelProduct> vmHotelResponseValueHotels = null;
        int vmHotelResponseValueHotelsSize = 0;
        boolean vmHotelResponseValueHotelsSizeNonZero = false;
        boolean vmHotelsShown = false;
        int vmHotelsShownViewVISIBLEViewINVISIBLE = 0;
        com.garrodex.carlaandroid.ui.hotel.HotelCatalogViewModel Vm = mVm;

        // Any of the four change bits forces pageLoaded to be read and its observation refreshed;
        // safeUnbox turns a null Boolean or a missing view model into false.
        if ((dirtyFlags & 0xfL) != 0) {

                if (Vm != null) {
                    // read Vm.pageLoaded
                    VmPageLoaded = Vm.getPageLoaded();
                }
                updateLiveDataRegistration(1, VmPageLoaded);

                if (VmPageLoaded != null) {
                    // read Vm.pageLoaded.value
                    VmPageLoadedGetValue = VmPageLoaded.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.pageLoaded.value)
                vmPageLoadedSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(VmPageLoadedGetValue);
            // Bits 0x400/0x800 and 0x1000/0x2000 record which side of the pageLoaded test was
            // taken; only 0x2000 (loaded) is checked later, to decide whether hotelResponse is
            // read at all.
            if((dirtyFlags & 0xeL) != 0) {
                if(vmPageLoadedSafeUnbox) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0xfL) != 0) {
                if(vmPageLoadedSafeUnbox) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // The shimmer hides once loading is done: true gives INVISIBLE, while false or null
            // gives VISIBLE.
            if ((dirtyFlags & 0xeL) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.pageLoaded.value) ? View.INVISIBLE : View.VISIBLE
                vmPageLoadedViewINVISIBLEViewVISIBLE = ((vmPageLoadedSafeUnbox) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
        }
        // Search parameters are re-read only when the view model was replaced or everything was
        // invalidated, because they are not registered as observed fields.
        if ((dirtyFlags & 0xcL) != 0) {

                if (Vm != null) {
                    // read Vm.hotelSearchParams
                    vmHotelSearchParams = Vm.getHotelSearchParams();
                }

                if (vmHotelSearchParams != null) {
                    // read Vm.hotelSearchParams.locationId
                    vmHotelSearchParamsLocationId = vmHotelSearchParams.getLocationId();
                    // read Vm.hotelSearchParams.datePairDisplayable
                    vmHotelSearchParamsDatePairDisplayable = vmHotelSearchParams.getDatePairDisplayable();
                    // read Vm.hotelSearchParams.location
                    vmHotelSearchParamsLocation = vmHotelSearchParams.getLocation();
                }

                // read Vm.hotelSearchParams.locationId != null
                vmHotelSearchParamsLocationIdNonNull = (vmHotelSearchParamsLocationId) != (null);
                // read Vm.hotelSearchParams.locationId == null
                vmHotelSearchParamsLocationIdNull = (vmHotelSearchParamsLocationId) == (null);
            // Bits 0x10 to 0x80 record the locationId branches and are not tested again in this
            // method.
            if((dirtyFlags & 0xcL) != 0) {
                if(vmHotelSearchParamsLocationIdNonNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // With locationId null, changeDatesButton becomes VISIBLE and dateChangeButton and
            // locChangeButton become GONE; with a locationId set the three swap.
            if((dirtyFlags & 0xcL) != 0) {
                if(vmHotelSearchParamsLocationIdNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read Vm.hotelSearchParams.location.prettyName
                vmHotelSearchParamsLocationPrettyName = (vmHotelSearchParamsLocation != null) ? vmHotelSearchParamsLocation.getPrettyName() : null;
                // read (Vm.hotelSearchParams.locationId == null) ? View.GONE : View.VISIBLE
                vmHotelSearchParamsLocationIdNullViewGONEViewVISIBLE = ((vmHotelSearchParamsLocationIdNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (Vm.hotelSearchParams.locationId != null) ? View.GONE : View.VISIBLE
                vmHotelSearchParamsLocationIdNonNullViewGONEViewVISIBLE = ((vmHotelSearchParamsLocationIdNonNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // hotelResponse is read and its observation in slot 0 refreshed only when pageLoaded was
        // true. Otherwise vmHotelResponseValueNonNull stays false and the earlier registration is
        // left as it was.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (Vm != null) {
                    // read Vm.hotelResponse
                    VmHotelResponse = Vm.getHotelResponse();
                }
                updateLiveDataRegistration(0, VmHotelResponse);

                if (VmHotelResponse != null) {
                    // read Vm.hotelResponse.value
                    VmHotelResponseGetValue = VmHotelResponse.getValue();
                }

                // read Vm.hotelResponse.value != null
                vmHotelResponseValueNonNull = (VmHotelResponseGetValue) != (null);
        }
        // True only when the page is loaded and a response exists; that outcome sets 0x8000, which
        // lets the hotel list be read.
        if ((dirtyFlags & 0xfL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.pageLoaded.value) ? Vm.hotelResponse.value != null : false
                vmPageLoadedVmHotelResponseValueNonNullBooleanFalse = ((vmPageLoadedSafeUnbox) ? (vmHotelResponseValueNonNull) : (false));
            if((dirtyFlags & 0xfL) != 0) {
                if(vmPageLoadedVmHotelResponseValueNonNullBooleanFalse) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }

        // A null hotels list counts as size 0, so a response with 3 hotels gives true and one with
        // a null or empty list gives false.
        if ((dirtyFlags & 0x8000L) != 0) {

                if (Vm != null) {
                    // read Vm.hotelResponse
                    VmHotelResponse = Vm.getHotelResponse();
                }
                updateLiveDataRegistration(0, VmHotelResponse);

                if (VmHotelResponse != null) {
                    // read Vm.hotelResponse.value
                    VmHotelResponseGetValue = VmHotelResponse.getValue();
                }

                if (VmHotelResponseGetValue != null) {
                    // read Vm.hotelResponse.value.hotels
                    vmHotelResponseValueHotels = VmHotelResponseGetValue.getHotels();
                }

                // read Vm.hotelResponse.value.hotels.size()
                vmHotelResponseValueHotelsSize = (vmHotelResponseValueHotels != null) ? vmHotelResponseValueHotels.size() : 0;

                // read Vm.hotelResponse.value.hotels.size() != 0
                vmHotelResponseValueHotelsSizeNonZero = (vmHotelResponseValueHotelsSize) != (0);
        }

        // vmHotelsShown needs all three conditions: loaded, a response present and a non-empty
        // list. pageLoaded true with an empty list leaves it false.
        if ((dirtyFlags & 0xfL) != 0) {

                // read (pageLoaded && Vm.hotelResponse.value != null) ? Vm.hotelResponse.value.hotels.size() != 0 : false
                vmHotelsShown = ((vmPageLoadedVmHotelResponseValueNonNullBooleanFalse) ? (vmHotelResponseValueHotelsSizeNonZero) : (false));
            if((dirtyFlags & 0xfL) != 0) {
                if(vmHotelsShown) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // see-on-map is only visible once loaded hotels are present
                vmHotelsShownViewVISIBLEViewINVISIBLE = ((vmHotelsShown) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Search-parameter texts and button visibilities are written only under 0xc, matching
        // where they were computed; outside that mask these locals still hold their defaults.
        if ((dirtyFlags & 0xcL) != 0) {

            this.changeDatesButton.setVisibility(vmHotelSearchParamsLocationIdNonNullViewGONEViewVISIBLE);
            this.dateChangeButton.setVisibility(vmHotelSearchParamsLocationIdNullViewGONEViewVISIBLE);
            this.locChangeButton.setVisibility(vmHotelSearchParamsLocationIdNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmHotelSearchParamsDatePairDisplayable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmHotelSearchParamsLocationPrettyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmHotelSearchParamsDatePairDisplayable);
        }
        // The listeners never change, so they are attached only on a full invalidation (0x8),
        // which the constructor triggers once.
        if ((dirtyFlags & 0x8L) != 0) {

            this.changeDatesButton.setOnClickListener(mCallback29);
            this.dateChangeButton.setOnClickListener(mCallback31);
            this.hotelCatalogToolbar.setNavigationOnClickListener(mCallback28);
            this.locChangeButton.setOnClickListener(mCallback30);
            this.seeOnMapButton.setOnClickListener(mCallback32);
        }
        // The shimmer uses 0xe, so a response change alone (0x1) does not touch it.
        if ((dirtyFlags & 0xeL) != 0) {

            this.catalogShimmer.setVisibility(vmPageLoadedViewINVISIBLEViewVISIBLE);
        }
        // See-on-map visibility depends on both observed fields, so any change bit refreshes it.
        if ((dirtyFlags & 0xfL) != 0) {

            this.seeOnMapButton.setVisibility(vmHotelsShownViewVISIBLEViewINVISIBLE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Vm
        com.garrodex.carlaandroid.ui.hotel.HotelCatalogViewModel Vm = mVm;
        // Vm != null
        boolean VmJavaLangObjectNull = false;

        // Source ids map to views as wired in executeBindings: 1 is toolbar navigation, 2
        // changeDatesButton, 3 locChangeButton, 4 dateChangeButton and 5 seeOnMapButton, so ids 2
        // and 4 both lead to onDateChangeClicked. Each case skips the call when no view model is
        // set, so clicks before setVm are dropped.
        switch(sourceId) {
            case 1: {
                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {

                    Vm.onBackPressed(callbackArg_0);
                }
                break;
            }
            case 2: {
                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {

                    Vm.onDateChangeClicked(callbackArg_0);
                }
                break;
            }
            case 3: {
                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {

                    Vm.onLocationChangeClicked(callbackArg_0);
                }
                break;
            }
            case 4: {
                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {

                    Vm.onDateChangeClicked(callbackArg_0);
                }
                break;
            }
            case 5: {
                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {

                    Vm.onSeeMapClicked(callbackArg_0);
                }
                break;
            }
        }
    }
}
