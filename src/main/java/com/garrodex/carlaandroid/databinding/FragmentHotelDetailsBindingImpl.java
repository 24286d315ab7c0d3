/*
 * Binds the hotel details screen to `HotelDetailsViewModel`. A `long` of dirty bits records what
 * changed. `setVm`, `invalidateAll` and the LiveData observers (reached through `onFieldChange`)
 * each set bits and request a rebind. `executeBindings` takes a snapshot of the bits and clears
 * them under a lock, reads only the values the set bits affect, writes text, visibility,
 * enablement, images and listeners onto the views, and then runs the nested card binding. Clicks
 * go through four numbered callback objects into `_internalCallbackOnClick`, which forwards them
 * to the current view model.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrodex.carlaandroid.BR;
import com.garrodex.carlaandroid.R;

/**
 * Implements the listener interface so that the numbered click wrappers can call back into this
 * binding with their source id.
 */
public class FragmentHotelDetailsBindingImpl extends FragmentHotelDetailsBinding implements com.garrodex.carlaandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 20 slots hold every view the layout maps. The card layout included under container
        // slot 2 is stored in slot 15.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(2, 
            new String[] {"card_hotel_cancellation_note"},
            new int[] {15},
            new int[] {com.garrodex.carlaandroid.R.layout.card_hotel_cancellation_note});
        // Views that carry ids but no bound expressions get the last slots, 16 to 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garrodex.carlaandroid.R.id.hotelDetailsScroll, 16);
        sViewsWithIds.put(com.garrodex.carlaandroid.R.id.mapView, 17);
        sViewsWithIds.put(com.garrodex.carlaandroid.R.id.amenitiesList, 18);
        sViewsWithIds.put(com.garrodex.carlaandroid.R.id.hotelNextButtonLayout, 19);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Walks the view tree once to fill the 20-slot array, then hands the array to the private
     * constructor.
     */
    public FragmentHotelDetailsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentHotelDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 4 matches the local field ids 0 to 3 that `onFieldChange` handles; each
        // cast picks a slot, for example slot 0 is the root `ConstraintLayout`.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.garrodex.carlaandroid.databinding.CardHotelCancellationNoteBinding) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.google.android.gms.maps.MapView) bindings[17]
            , (com.borjabravo.readmoretextview.ReadMoreTextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        // Registers the nested card so that its changes reach this binding as local field 1.
        setContainedBinding(this.cancellationNoteCard);
        // Clears the placeholder tags that `mapBindings` used to locate each bound view, so that
        // view tags are free for other use.
        this.distanceFromCenter.setTag(null);
        this.favoriteIcon.setTag(null);
        this.hotelCatalogContent.setTag(null);
        this.hotelDetailsContent.setTag(null);
        this.hotelDetailsToolbar.setTag(null);
        this.mapLayout.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.ProgressBar) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.readMoreText.setTag(null);
        this.tcButton.setTag(null);
        // Links this binding to the root view so that a later `bind` on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback2 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 4);
        mCallback4 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 2);
        // Forces a full first pass; `invalidateAll` replaces the all-ones starting value of
        // `mDirtyFlags` with the single full-refresh bit.
        invalidateAll();
    }

    /**
     * Bit `0x20` means "refresh everything": every mask tested in `executeBindings` (`0x3d`,
     * `0x30`, `0x34`, `0x39`, `0x20`) contains it. The nested card is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        cancellationNoteCard.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this binding or the nested card has dirty bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cancellationNoteCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 90 is accepted, and it is routed to `setVm`. Any other id returns false so
     * the caller knows the variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (90 == variableId) {
            setVm((com.garrodex.carlaandroid.ui.hotel.HotelDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit `0x10`, which is in every value mask, so a new model recomputes all derived values.
     * Listeners, which only `0x20` reattaches, are left as they are because they read `mVm` at
     * click time.
     */
    public void setVm(@Nullable com.garrodex.carlaandroid.ui.hotel.HotelDetailsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cancellationNoteCard.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local ids map as 0 = prefetch-complete LiveData, 1 = nested card, 2 = hotel details
     * LiveData, 3 = page-loaded LiveData. A true result tells the base class to rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsPrefetchCarsComplete((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeCancellationNoteCard((com.garrodex.carlaandroid.databinding.CardHotelCancellationNoteBinding) object, fieldId);
            case 2 :
                return onChangeVmHotelDetails((androidx.lifecycle.MutableLiveData<com.garrodex.carlaandroid.models.hotel.HotelDetails>) object, fieldId);
            case 3 :
                return onChangeVmPageLoaded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (`BR._all`) counts; it sets bit `0x1`. The other handlers below
     * set `0x2`, `0x4` and `0x8` in the same way.
     */
    private boolean onChangeVmIsPrefetchCarsComplete(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsPrefetchCarsComplete, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCancellationNoteCard(com.garrodex.carlaandroid.databinding.CardHotelCancellationNoteBinding CancellationNoteCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHotelDetails(androidx.lifecycle.MutableLiveData<com.garrodex.carlaandroid.models.hotel.HotelDetails> VmHotelDetails, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPageLoaded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPageLoaded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and reset happen under the lock, so a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrodex.carlaandroid.ui.hotel.HotelDetailsViewModel vm = mVm;
        int vmTcButtonVisibility = 0;
        java.lang.String vmDistanceLabel = null;
        int vmAmenitiesVisibility = 0;
        androidx.lifecycle.MutableLiveData<com.garrodex.carlaandroid.models.hotel.HotelDetails> vmHotelDetails = null;
        com.garrodex.carlaandroid.models.hotel.HotelDetails vmHotelDetailsValue = null;
        boolean vmIsHotelDetailsLoaded = false;
        java.lang.String vmHotelDetailsDescription = null;
        boolean vmPageLoaded = false;
        java.lang.String vmHotelProductStars = null;
        com.garrodex.carlaandroid.models.hotel.HotelProduct vmHotelProduct = null;
        java.lang.String vmThumbnailUrl = null;
        java.lang.String vmHotelProductAddress = null;
        java.lang.String vmHotelProductName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsPrefetchCarsComplete = null;
        java.lang.Boolean vmIsPrefetchCarsCompleteValue = null;
        boolean vmIsPrefetchCarsComplete1 = false;
        boolean pageLoadedAndDetailsLoaded = false;
        boolean pageLoadedAndPrefetchComplete = false;
        int vmProgressVisibility = 0;
        int vmNextButtonVisibility = 0;
        boolean vmHasPhotos = false;
        boolean vmNextButtonEnabled = false;
        boolean vmImageClickable = false;

        // `0x3d` covers full refresh, vm, page-loaded, hotel details and prefetch, and leaves out
        // the card bit `0x2`. A card change does not recompute anything here; the card rebinds
        // itself at the end of the method.
        if ((dirtyFlags & 0x3dL) != 0) {


            // Product-derived values are recomputed only on a new vm or a full refresh, because
            // `getHotelProduct()` is a plain getter, not observed LiveData.
            if ((dirtyFlags & 0x30L) != 0) {
                    java.lang.String vmDeviceCountry = null;
                    java.lang.String vmHotelProductTerms = null;
                    java.util.List<com.garrodex.carlaandroid.models.hotel.Amenity> vmHotelProductAmenities = null;
                    double vmDistance = 0.0;
                    boolean vmIsTermsEmpty = false;
                    boolean vmIsAmenitiesEmpty = false;

                    if (vm != null) {
                        // read vm.getHotelProduct()
                        vmHotelProduct = vm.getHotelProduct();
                        // read vm.deviceCountry
                        vmDeviceCountry = vm.getDeviceCountry();
                    }


                    if (vmHotelProduct != null) {
                        vmHotelProductTerms = vmHotelProduct.getTerms();
                        vmHotelProductStars = vmHotelProduct.getStars();
                        vmDistance = vmHotelProduct.getDistanceFromCenter();
                        vmHotelProductAmenities = vmHotelProduct.getAmenities();
                        vmThumbnailUrl = vmHotelProduct.getThumbnailUrl();
                        vmHotelProductAddress = vmHotelProduct.getAddress();
                        vmHotelProductName = vmHotelProduct.getName();
                    }


                    // Null terms leave `vmIsTermsEmpty` false, so the T&C button stays `VISIBLE`;
                    // only an empty string hides it. Null amenities behave the same way for
                    // `mboundView9`.
                    if (vmHotelProductTerms != null) {
                        // read vm.hotelProduct.terms.isEmpty()
                        vmIsTermsEmpty = vmHotelProductTerms.isEmpty();
                    }
                    if(vmIsTermsEmpty){
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }

                    // read HotelUtils.getDistanceLocalized(vm.hotelProduct.distanceFromCenter, vm.deviceCountry)
                    java.lang.String vmDistanceLocalized = com.garrodex.carlaandroid.utils.HotelUtils.getDistanceLocalized(vmDistance, vmDeviceCountry);

                    if (vmHotelProductAmenities != null) {
                        // read vm.hotelProduct.amenities.isEmpty()
                        vmIsAmenitiesEmpty = vmHotelProductAmenities.isEmpty();
                    }
                    if((dirtyFlags & 0x30L) != 0) {
                        if(vmIsAmenitiesEmpty){
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }

                    // read vm.hotelProduct.terms.isEmpty() ? View.GONE : View.VISIBLE
                    vmTcButtonVisibility = ((vmIsTermsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read String.format(distanceFromCenter.getResources().getString(R.string.hotel_distance_from_center), vm.distanceLabel)
                    vmDistanceLabel = java.lang.String.format(distanceFromCenter.getResources().getString(R.string.hotel_distance_from_center), vmDistanceLocalized);
                    // read vm.hotelProduct.amenities.isEmpty() ? View.GONE : View.VISIBLE
                    vmAmenitiesVisibility = ((vmIsAmenitiesEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // `0x34` is full refresh, vm or a hotel-details LiveData change.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.hotelDetails
                        vmHotelDetails = vm.getHotelDetails();
                    }
                    // Points the local-id-2 observer at the current model's LiveData, so a new
                    // value reaches `onChangeVmHotelDetails`.
                    updateLiveDataRegistration(2, vmHotelDetails);


                    if (vmHotelDetails != null) {
                        // read vm.hotelDetails.getValue()
                        vmHotelDetailsValue = vmHotelDetails.getValue();
                    }


                    // read vm.hotelDetails.getValue() != null
                    vmIsHotelDetailsLoaded = (vmHotelDetailsValue) != (null);
                    // Bit `0x800` marks the details as loaded and gates the photo lookup further
                    // down.
                    if(vmIsHotelDetailsLoaded) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }

                    if (vmHotelDetailsValue != null) {
                        // read vm.hotelDetails.getValue().getDescription()
                        vmHotelDetailsDescription = vmHotelDetailsValue.getDescription();
                    }
            }

            // Page-loaded is read for any bit in `0x3d`, because all three gated flags
            // (progress/next visibility, enabled state, prefetch read) depend on it; `safeUnbox`
            // turns a missing value into false.
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPageLoaded1 = null;
            if (vm != null) {
                // read vm.pageLoaded
                vmPageLoaded1 = vm.getPageLoaded();
            }
            updateLiveDataRegistration(3, vmPageLoaded1);


            // read vm.pageLoaded.getValue()
            vmPageLoaded = androidx.databinding.ViewDataBinding.safeUnbox(vmPageLoaded1 != null ? vmPageLoaded1.getValue() : null);
            // Bit `0x8000` (page loaded) makes the hotel details be re-read further down even when
            // their own bits were not set.
            if(vmPageLoaded) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
            // `0x39` is full refresh, vm, page-loaded or prefetch; bit `0x200000` is set only when
            // one of those changed and the page is loaded.
            if((dirtyFlags & 0x39L) != 0) {
                if(vmPageLoaded) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x200000L) != 0) {

                if (vm != null) {
                    // read vm.isPrefetchCarsComplete
                    vmIsPrefetchCarsComplete = vm.isPrefetchCarsComplete();
                }
                updateLiveDataRegistration(0, vmIsPrefetchCarsComplete);


                if (vmIsPrefetchCarsComplete != null) {
                    // read vm.isPrefetchCarsComplete.getValue()
                    vmIsPrefetchCarsCompleteValue = vmIsPrefetchCarsComplete.getValue();
                }
                vmIsPrefetchCarsComplete1 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsPrefetchCarsCompleteValue);
        }
        // Suppose only page-loaded changed (`0x8`): the `0x34` block was skipped, so this re-read
        // gives `vmIsHotelDetailsLoaded` its current value for the combined check below.
        if ((dirtyFlags & 0x8000L) != 0) {

                if (vm != null) {
                    // read vm.hotelDetails
                    vmHotelDetails = vm.getHotelDetails();
                }
                updateLiveDataRegistration(2, vmHotelDetails);


                if (vmHotelDetails != null) {
                    // read vm.hotelDetails.getValue()
                    vmHotelDetailsValue = vmHotelDetails.getValue();
                }


                // read vm.hotelDetails.getValue() != null
                vmIsHotelDetailsLoaded = (vmHotelDetailsValue) != (null);
                if ((dirtyFlags & 0x34L) != 0) {
                    if(vmIsHotelDetailsLoaded) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
        }
        // `pageLoadedAndDetailsLoaded` is `pageLoaded && detailsLoaded`, and bit `0x200` records
        // that it is true.
        if ((dirtyFlags & 0x3dL) != 0) {

                // read vm.pageLoaded && vm.isHotelDetailsLoaded
                pageLoadedAndDetailsLoaded = ((vmPageLoaded) ? (vmIsHotelDetailsLoaded) : (false));
                if(pageLoadedAndDetailsLoaded) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
        }

        // Example: page loaded and prefetch true gives a hidden progress bar and a shown next
        // button; page not loaded gives a shown progress bar and a hidden next button, whatever
        // prefetch says. `INVISIBLE` keeps the view's layout space.
        if ((dirtyFlags & 0x39L) != 0) {

                // read vm.pageLoaded ? vm.isPrefetchCarsComplete : false
                pageLoadedAndPrefetchComplete = ((vmPageLoaded) ? (vmIsPrefetchCarsComplete1) : (false));
                if(pageLoadedAndPrefetchComplete) {
                        dirtyFlags |= 0x20000L | 0x80000L;
                }
                else {
                        dirtyFlags |= 0x10000L | 0x40000L;
                }
                // the progress bar hides and the next button shows once cars are prefetched
                vmProgressVisibility = ((pageLoadedAndPrefetchComplete) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                vmNextButtonVisibility = ((pageLoadedAndPrefetchComplete) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Suppose only hotel details changed (`0x4`): no `0x39` bit is set, prefetch was not read,
        // and `vmIsPrefetchCarsComplete1` is still false. When both loads are done, prefetch is
        // read here before the enabled state uses it.
        if ((dirtyFlags & 0x200L) != 0) {

                if (vm != null) {
                    // read vm.isPrefetchCarsComplete
                    vmIsPrefetchCarsComplete = vm.isPrefetchCarsComplete();
                }
                updateLiveDataRegistration(0, vmIsPrefetchCarsComplete);


                // read vm.isPrefetchCarsComplete.getValue()
                vmIsPrefetchCarsComplete1 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsPrefetchCarsComplete != null ? vmIsPrefetchCarsComplete.getValue() : vmIsPrefetchCarsCompleteValue);
        }
        // A null photo list counts as having photos: the ternary gives false, so `vmHasPhotos` is
        // true. Only an empty list makes it false.
        if ((dirtyFlags & 0x800L) != 0) {
                java.util.List<java.lang.String> vmHotelDetailsPhotos = null;

                if (vmHotelDetailsValue != null) {
                    // read vm.hotelDetails.getValue().getPhotos()
                    vmHotelDetailsPhotos = vmHotelDetailsValue.getPhotos();
                }
                // read !vm.hotelDetails.getValue().getPhotos().isEmpty()
                vmHasPhotos = !(vmHotelDetailsPhotos != null ? vmHotelDetailsPhotos.isEmpty() : false);
        }
        // batch finished
        if ((dirtyFlags & 0x3dL) != 0) {

                // read vm.pageLoaded && vm.isHotelDetailsLoaded ? vm.isPrefetchCarsComplete : false
                vmNextButtonEnabled = ((pageLoadedAndDetailsLoaded) ? (vmIsPrefetchCarsComplete1) : (false));
        }
        // The image stays non-clickable unless the details are loaded and have photos; otherwise
        // `vmImageClickable` keeps its false default.
        if ((dirtyFlags & 0x34L) != 0 && vmIsHotelDetailsLoaded) {

                // read vm.isHotelDetailsLoaded && !vm.hotelDetails.getValue().getPhotos().isEmpty()
                vmImageClickable = vmHasPhotos;
        }

        // The product name is written to two views, `mboundView14` and `mboundView3`. The card
        // receives the same product before its own bindings run at the end.
        if ((dirtyFlags & 0x30L) != 0) {

            this.cancellationNoteCard.setHotelProduct(vmHotelProduct);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceFromCenter, vmDistanceLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.favoriteIcon, vmHotelProductStars);
            // The same placeholder drawable is passed for both drawable arguments, with a null
            // center mode.
            com.garrodex.carlaandroid.utils.BindingAdapters.loadImage(this.mboundView1, vmThumbnailUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.image_hotel_placeholder), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.image_hotel_placeholder), (com.garrodex.carlaandroid.models.CenterMode) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, vmHotelProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmHotelProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmHotelProductAddress);
            this.mboundView9.setVisibility(vmAmenitiesVisibility);
            this.tcButton.setVisibility(vmTcButtonVisibility);
        }
        // Listeners are attached only on a full refresh, which the constructor always triggers.
        // Each listener reads `mVm` when clicked, so a new model needs no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {

            this.hotelDetailsToolbar.setNavigationOnClickListener(mCallback5);
            this.mapLayout.setOnClickListener(mCallback3);
            this.mboundView12.setOnClickListener(mCallback4);
            com.garrodex.carlaandroid.utils.BindingAdapters.underline(this.tcButton, true);
        }
        // Focusable and clickable are switched together, so an image without photos takes neither
        // focus nor clicks.
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView1.setFocusable(vmImageClickable);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView1, mCallback2, vmImageClickable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.readMoreText, vmHotelDetailsDescription);
        }
        // Both views are updated together from the same prefetch condition, so the progress bar
        // and the next button are never shown at once.
        if ((dirtyFlags & 0x39L) != 0) {

            this.mboundView11.setVisibility(vmProgressVisibility);
            this.mboundView12.setVisibility(vmNextButtonVisibility);
        }
        if ((dirtyFlags & 0x3dL) != 0) {

            this.mboundView12.setEnabled(vmNextButtonEnabled);
        }
        // Runs last, so the card binds the product handed to it above within the same pass.
        executeBindingsOn(cancellationNoteCard);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.garrodex.carlaandroid.ui.hotel.HotelDetailsViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onImageClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.garrodex.carlaandroid.ui.hotel.HotelDetailsViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onMapClicked(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.garrodex.carlaandroid.ui.hotel.HotelDetailsViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onNextButtonClicked(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.garrodex.carlaandroid.ui.hotel.HotelDetailsViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onBackPressed(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
