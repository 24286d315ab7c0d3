/*
 * Binds the upgrade-details layout to an UpgradeDetailsViewModel. The constructor fills 35 view
 * slots, clears their tags, creates two click callbacks and marks everything dirty. Setters and
 * LiveData changes set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings then snapshots and clears those bits and walks vm → upgradeArgs →
 * carRentalProduct → car, supplier, extras and station pair, pushing text, images, drawables and
 * visibility into the views. When a station's wherePickup or dateTime is null, extra bits steer
 * the pass to the station's fail-safe location or the view model's pickup or drop-off date. Clicks
 * on the send-code button and the toolbar navigation arrive in _internalCallbackOnClick, which
 * forwards them to the current vm.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrodex.carlaandroid.R;

public class FragmentUpgradeDetailsBindingImpl extends FragmentUpgradeDetailsBinding implements com.garrodex.carlaandroid.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts; it is passed straight to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to their slot in the bindings array that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The entries cover slots 19 to 34, which executeBindings never updates. Slots 0 to 18 are
        // absent here and are filled by mapBindings from the views' own tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.carGroup, 19);
        sViewsWithIds.put(R.id.carName, 20);
        sViewsWithIds.put(R.id.totalPrice, 21);
        sViewsWithIds.put(R.id.offerTotalPrice, 22);
        sViewsWithIds.put(R.id.carPropertiesLayout, 23);
        sViewsWithIds.put(R.id.pickupImage, 24);
        sViewsWithIds.put(R.id.pickupTitle, 25);
        sViewsWithIds.put(R.id.line, 26);
        sViewsWithIds.put(R.id.paying, 27);
        sViewsWithIds.put(R.id.upgradeTypeBack, 28);
        sViewsWithIds.put(R.id.upgradeType, 29);
        sViewsWithIds.put(R.id.row1, 30);
        sViewsWithIds.put(R.id.row2, 31);
        sViewsWithIds.put(R.id.row3, 32);
        sViewsWithIds.put(R.id.sendCodeLayout, 33);
        sViewsWithIds.put(R.id.detailTitle, 34);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Views in slots 1, 3, 4, 5, 6 and 8 have no field in the base binding, so they are held here.
     * executeBindings loads images into 1, 3 and 4 and sets car text on 5, 6 and 8.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Click callback with source id 1, attached to sendCodeButton. It calls
     * _internalCallbackOnClick, which routes id 1 to vm.upgradeClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    /**
     * Click callback with source id 2, attached as the toolbar's navigation listener and routed to
     * vm.onBackPressed.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback91;

    /**
     * 35 is the slot count, one past the highest index (34) used by sViewsWithIds and by the
     * constructor below.
     */
    public FragmentUpgradeDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the base constructor's parameter order. The 1 after root is the number
     * of observable slots, matching the single LiveData registered at index 0 in executeBindings.
     */
    private FragmentUpgradeDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[18]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            );
        // Clears the tag of each view once its reference is held, so the lookup tags do not stay
        // on the views.
        this.carInsurance.setTag(null);
        this.carTransmission.setTag(null);
        this.dropOffDate.setTag(null);
        this.dropOffLoc.setTag(null);
        this.dropOffTime.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.pickupDate.setTag(null);
        this.pickupLocation.setTag(null);
        this.pickupTime.setTag(null);
        this.reservationsFragmentContent.setTag(null);
        this.reservationsToolbar.setTag(null);
        this.sendCodeButton.setTag(null);
        this.sendCodeProgressBar.setTag(null);
        this.supplierLogo.setTag(null);
        // Links this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback90 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 1);
        mCallback91 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 2);
        // Sets the dirty bits to 0x20 and requests a rebind, so the first executeBindings fills
        // every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x20 is the full-refresh bit: it lies inside both masks 0x24 and 0x25 and alone gates
        // listener attachment, so every block of executeBindings runs. Plain assignment drops any
        // other pending bits, whose work that full pass covers anyway.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit is set, i.e. after a setter or LiveData change
        // and before executeBindings clears the bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id to the typed setter: 84 to setUpgradeArgs, 90 to setVm, 50 to
        // setPickup, 73 to setStationPair. Any other id returns false so the caller knows it was
        // not handled. A wrongly typed object for a matched id throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (84 == variableId) {
            setUpgradeArgs((com.garrodex.carlaandroid.models.UpgradeResponse) variable);
        }
        else if (90 == variableId) {
            setVm((com.garrodex.carlaandroid.ui.upgrade.UpgradeDetailsViewModel) variable);
        }
        else if (50 == variableId) {
            setPickup((com.garrodex.carlaandroid.models.Station) variable);
        }
        else if (73 == variableId) {
            setStationPair((com.garrodex.carlaandroid.models.PDPair) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: it sets no dirty bit and requests no rebind. executeBindings reads
     * upgrade data through vm.getUpgradeArgs.
     */
    public void setUpgradeArgs(@Nullable com.garrodex.carlaandroid.models.UpgradeResponse UpgradeArgs) {
        this.mUpgradeArgs = UpgradeArgs;
    }
    /**
     * Marks bit 0x4, notifies observers on property id 90 and schedules a rebind. In the next
     * executeBindings, 0x4 satisfies both 0x24 and 0x25, so car, station and loading state are all
     * reread from the new vm.
     */
    public void setVm(@Nullable com.garrodex.carlaandroid.ui.upgrade.UpgradeDetailsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    /**
     * Like setUpgradeArgs, this stores without marking anything dirty. The station data shown
     * comes from the vm's car rental product.
     */
    public void setPickup(@Nullable com.garrodex.carlaandroid.models.Station Pickup) {
        this.mPickup = Pickup;
    }
    public void setStationPair(@Nullable com.garrodex.carlaandroid.models.PDPair StationPair) {
        this.mStationPair = StationPair;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the loading-visibility LiveData registered in executeBindings. Any
        // other id is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLoadingVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLoadingVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLoadingVisibility, int fieldId) {
        // Only fieldId 0 sets bit 0x1, which executeBindings handles in the 0x25 path alone,
        // refreshing just the send-code button and progress bar. Returning true lets the base
        // class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so a change that arrives while views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm is read once into a local so a concurrent setVm cannot swap it mid-pass; every later
        // read uses this copy.
        com.garrodex.carlaandroid.ui.upgrade.UpgradeDetailsViewModel vm = mVm;
        // Locals start as null, false or 0. When a link in the vm chain is null, the reads below
        // are skipped and these defaults flow to the views.
        com.garrodex.carlaandroid.models.UpgradeResponse upgradeArgs = null;
        com.garrodex.carlaandroid.models.car.CarRentalProduct carrentalproduct = null;
        com.garrodex.carlaandroid.models.PDPair stationPair = null;
        com.garrodex.carlaandroid.models.Station pickupStation = null;
        com.garrodex.carlaandroid.models.Station dropOffStation = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmLoadingVisibility = null;
        java.lang.Boolean vmLoadingVisibilityValue = null;
        boolean vmLoadingVisibilityUnboxed = false;
        android.graphics.drawable.Drawable transmissionDrawable = null;
        int carInsuranceVisibility = 0;
        int sendCodeProgressBarVisibility = 0;
        int sendCodeButtonVisibility = 0;
        boolean pickupWherePickupNull = false;
        boolean dropOffWherePickupNull = false;
        boolean pickupDateTimeNull = false;
        boolean dropOffDateTimeNull = false;
        java.lang.String vmImageUrl = null;
        java.lang.String vmSupplierUrl = null;
        java.lang.String supplierLogoUrl = null;
        java.lang.String carTransmissionDescription = null;
        java.lang.String carSeatCount = null;
        java.lang.String carName = null;
        java.lang.String carImageUrl = null;
        java.lang.String carGroupDescription = null;
        java.lang.String pickupWherePickup = null;
        java.lang.String pickupDateTime = null;
        java.lang.String dropOffWherePickup = null;
        java.lang.String dropOffDateTime = null;
        java.lang.String pickupFailSafeLocation = null;
        java.lang.String dropOffFailSafeLocation = null;
        java.lang.String vmPickupDate = null;
        java.lang.String vmDropOffDate = null;

        // 0x25 combines 0x20 (full refresh), 0x4 (vm set) and 0x1 (loading LiveData changed); with
        // none of them set, all reads here are skipped.
        if ((dirtyFlags & 0x25L) != 0) {


                // Car, supplier, insurance and station data are reread only on a vm change or full
                // refresh. Example: with dirty bits 0x1 only, 0x1 & 0x24 is 0, so only the loading
                // LiveData below is read.
                if ((dirtyFlags & 0x24L) != 0) {
                    com.garrodex.carlaandroid.models.car.Supplier supplier = null;
                    com.garrodex.carlaandroid.models.car.Car car = null;
                    com.garrodex.carlaandroid.models.Extras carrentalproductExtras = null;
                    boolean carIsAutomatic = false;
                    boolean carrentalproductExtrasInsured = false;

                    // A null vm leaves upgradeArgs null, so every later read in this chain is
                    // skipped.
                    if (vm != null) {
                        // read vm.imageUrl
                        vmImageUrl = vm.getImageUrl();
                        // read vm.supplierUrl
                        vmSupplierUrl = vm.getSupplierUrl();
                        // read vm.upgradeArgs
                        upgradeArgs = vm.getUpgradeArgs();
                    }


                    if (upgradeArgs != null) {
                        // read upgradeArgs.carRentalProduct
                        carrentalproduct = upgradeArgs.getCarRentalProduct();
                    }


                    // A null product leaves supplier, car, extras and stationPair null; their
                    // views then get null text or URLs.
                    if (carrentalproduct != null) {
                        // read carrentalproduct.supplier
                        supplier = carrentalproduct.getSupplier();
                        // read carrentalproduct.car
                        car = carrentalproduct.getCar();
                        // read carrentalproduct.extras
                        carrentalproductExtras = carrentalproduct.getExtras();
                        // read carrentalproduct.stationPair
                        stationPair = carrentalproduct.getStationPair();
                    }


                    if (supplier != null) {
                        // read carrentalproduct.supplier.logoUrl
                        supplierLogoUrl = supplier.getLogoUrl();
                    }


                    if (car != null) {
                        // read carrentalproduct.car.automatic
                        carIsAutomatic = car.isAutomatic();
                        // read carrentalproduct.car.seatCount
                        carSeatCount = car.getSeatCount();
                        // read carrentalproduct.car.name
                        carName = car.getName();
                        // read carrentalproduct.car.imageUrl
                        carImageUrl = car.getImageUrl();
                        // read carrentalproduct.car.groupDescription
                        carGroupDescription = car.getGroupDescription();
                        // read carrentalproduct.car.transmissionDescription
                        carTransmissionDescription = car.getTransmissionDescription();
                    }
                    // Each branch outcome from here on is recorded as its own bit in the local
                    // dirtyFlags copy. Later blocks test some of these bits to decide which
                    // fallback values to read.
                    if ((dirtyFlags & 0x24L) != 0) {
                        if(carIsAutomatic) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }


                    // Null extras leaves insured false, so carInsurance is set INVISIBLE.
                    if (carrentalproductExtras != null) {
                        // read carrentalproduct.extras.insured
                        carrentalproductExtrasInsured = carrentalproductExtras.getInsured();
                    }
                    if ((dirtyFlags & 0x24L) != 0) {
                        if(carrentalproductExtrasInsured) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }


                    // After the station reads, the transmission drawable and insurance visibility
                    // are chosen. Example: automatic true gives carTransmission the icon_automatic
                    // start drawable and false gives ic_icon_manual; insured false makes
                    // carInsurance INVISIBLE, which unlike GONE keeps its layout space.
                    if (stationPair != null) {
                        // read carrentalproduct.stationPair.pickup
                        pickupStation = stationPair.getPickup();
                        // read carrentalproduct.stationPair.dropOff
                        dropOffStation = stationPair.getDropOff();
                    }
                    // read carrentalproduct.car.automatic ? @drawable/icon_automatic : @drawable/ic_icon_manual
                    transmissionDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.carTransmission.getContext(), carIsAutomatic ? R.drawable.icon_automatic : R.drawable.ic_icon_manual);
                    // read carrentalproduct.extras.insured ? View.VISIBLE : View.INVISIBLE
                    carInsuranceVisibility = (carrentalproductExtrasInsured) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;


                    if (pickupStation != null) {
                        // read carrentalproduct.stationPair.pickup.wherePickup
                        pickupWherePickup = pickupStation.getWherePickup();
                        // read carrentalproduct.stationPair.pickup.dateTime
                        pickupDateTime = pickupStation.getDateTime();
                    }


                    if (dropOffStation != null) {
                        // read carrentalproduct.stationPair.dropOff.wherePickup
                        dropOffWherePickup = dropOffStation.getWherePickup();
                        // read carrentalproduct.stationPair.dropOff.dateTime
                        dropOffDateTime = dropOffStation.getDateTime();
                    }
                    // read carrentalproduct.stationPair.pickup.wherePickup == null
                    pickupWherePickupNull = pickupWherePickup == null;
                    // These null tests decide which fallbacks the later blocks read.
                    boolean pickupDateTimeIsNull = pickupDateTime == null;
                    // read carrentalproduct.stationPair.dropOff.wherePickup == null
                    dropOffWherePickupNull = dropOffWherePickup == null;
                    boolean dropOffDateTimeIsNull = dropOffDateTime == null;

                    // Example: pickup wherePickup null sets 0x8000000, which makes the next pass
                    // over stations read pickup.failSafeLocation. Non-null sets 0x4000000, and the
                    // fail-safe value is never read.
                    if ((dirtyFlags & 0x24L) != 0) {
                        if(pickupWherePickupNull) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }
                    // Either outcome bit, 0x20000000 or 0x10000000 (together 0x30000000), makes
                    // the later block reread pickup.dateTime from the station.
                    if ((dirtyFlags & 0x4024L) != 0) {
                        if(pickupDateTimeIsNull) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }
                    // The drop-off counterpart of the pickup test: null wherePickup sets 0x2000,
                    // which leads to reading dropOff.failSafeLocation.
                    if ((dirtyFlags & 0x24L) != 0) {
                        if(dropOffWherePickupNull) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    // Either outcome bit, 0x80 or 0x40 (together 0xc0), makes the later block
                    // reread dropOff.dateTime.
                    if ((dirtyFlags & 0x100024L) != 0) {
                        if(dropOffDateTimeIsNull) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                }

                // Read on any of the three trigger bits, so both a new vm and a LiveData change
                // re-evaluate the loading state.
                if (vm != null) {
                    // read vm.loadingVisibility
                    vmLoadingVisibility = vm.getLoadingVisibility();
                }
            // Registers the current LiveData in observable slot 0, replacing whatever was observed
            // there. Its later changes reach onFieldChange with localFieldId 0. With a null vm,
            // null is registered.
            updateLiveDataRegistration(0, vmLoadingVisibility);


            if (vmLoadingVisibility != null) {
                // read vm.loadingVisibility.getValue()
                vmLoadingVisibilityValue = vmLoadingVisibility.getValue();
            }
            // A missing LiveData or a null value counts as false, which shows the button and hides
            // the progress bar.
            vmLoadingVisibilityUnboxed = vmLoadingVisibilityValue != null ? vmLoadingVisibilityValue : false;
            if ((dirtyFlags & 0x25L) != 0) {
                if(vmLoadingVisibilityUnboxed) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // read vm.loadingVisibility ? View.VISIBLE : View.INVISIBLE
            sendCodeProgressBarVisibility = (vmLoadingVisibilityUnboxed) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            // The button and progress bar always get opposite visibility. Example: loading true
            // makes sendCodeButton INVISIBLE and sendCodeProgressBar VISIBLE.
            boolean vmLoadingVisibilityInverse = !vmLoadingVisibilityUnboxed;
            if ((dirtyFlags & 0x25L) != 0) {
                if(vmLoadingVisibilityInverse) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            // read !vm.loadingVisibility ? View.VISIBLE : View.INVISIBLE
            sendCodeButtonVisibility = (vmLoadingVisibilityInverse) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        // batch finished

        if ((dirtyFlags & 0x380020c0L) != 0) {
                // Entered when a pickup bit (0x8000000 fail-safe, 0x30000000 date) or a drop-off
                // bit (0x2000 fail-safe, 0xc0 date) was set above. It walks vm → upgradeArgs →
                // carRentalProduct → stationPair again to reach the stations the fallbacks need.
                if (vm != null) {
                    // read vm.upgradeArgs
                    upgradeArgs = vm.getUpgradeArgs();
                }
                if (upgradeArgs != null) {
                    // read upgradeArgs.carRentalProduct
                    carrentalproduct = upgradeArgs.getCarRentalProduct();
                }
                if (carrentalproduct != null) {
                    // read carrentalproduct.stationPair
                    stationPair = carrentalproduct.getStationPair();
                }

                // 0x38000000 covers the pickup fail-safe bit and both pickup date bits.
                if ((dirtyFlags & 0x38000000L) != 0) {
                    if (stationPair != null) {
                        // read carrentalproduct.stationPair.pickup
                        pickupStation = stationPair.getPickup();
                    }
                    // The fail-safe location is read only when pickup wherePickup was null. Its
                    // own null test then records 0x800 or 0x400.
                    if ((dirtyFlags & 0x8000000L) != 0) {
                        if(pickupStation != null) {
                            // read carrentalproduct.stationPair.pickup.failSafeLocation
                            pickupFailSafeLocation = pickupStation.getFailSafeLocation();
                        }
                        if ((dirtyFlags & 0x8000000L) != 0) {
                            if(pickupFailSafeLocation == null) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }
                    }
                    // Rereads pickup.dateTime whenever either pickup date bit was set, whether the
                    // earlier value was null or not.
                    if ((dirtyFlags & 0x30000000L) != 0 && pickupStation != null) {
                        // read carrentalproduct.stationPair.pickup.dateTime
                        pickupDateTime = pickupStation.getDateTime();
                    }
                }

                // The drop-off counterpart: 0x2000 selects the fail-safe read and 0xc0 the date
                // reread.
                if ((dirtyFlags & 0x20c0L) != 0) {
                    if (stationPair != null) {
                        // read carrentalproduct.stationPair.dropOff
                        dropOffStation = stationPair.getDropOff();
                    }
                    if ((dirtyFlags & 0x2000L) != 0) {
                        if(dropOffStation != null) {
                            // read carrentalproduct.stationPair.dropOff.failSafeLocation
                            dropOffFailSafeLocation = dropOffStation.getFailSafeLocation();
                        }
                        if ((dirtyFlags & 0x2000L) != 0) {
                            if(dropOffFailSafeLocation == null) {
                                    dirtyFlags |= 0x20000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000L;
                            }
                        }
                    }
                    // Rereads dropOff.dateTime whenever either drop-off date bit was set.
                    if ((dirtyFlags & 0xc0L) != 0 && dropOffStation != null) {
                        // read carrentalproduct.stationPair.dropOff.dateTime
                        dropOffDateTime = dropOffStation.getDateTime();
                    }
                }
        }

        // Tests the dates again after the reread. A null drop-off date sets 0x200000 to fetch
        // vm.getDropOffDate; a null pickup date sets 0x8000 to fetch vm.getPickupDate.
        if ((dirtyFlags & 0x24L) != 0) {
                // read carrentalproduct.stationPair.dropOff.dateTime == null
                dropOffDateTimeNull = dropOffDateTime == null;
                // read carrentalproduct.stationPair.pickup.dateTime == null
                pickupDateTimeNull = pickupDateTime == null;
                if ((dirtyFlags & 0x24L) != 0) {
                    if(dropOffDateTimeNull) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x24L) != 0) {
                    if(pickupDateTimeNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
        }
        else {
                // Without a vm change or full refresh, the date locals are cleared. The final text
                // block that would use them is skipped under the same 0x24 condition.
                pickupDateTime = null;
                dropOffDateTime = null;
        }

        // A fail-safe location is kept only when its wherePickup was null (bit 0x8000000 for
        // pickup, 0x2000 for drop-off), so it can only act as a fallback.
        if ((dirtyFlags & 0x8000000L) == 0) {
                pickupFailSafeLocation = null;
        }
        if ((dirtyFlags & 0x2000L) == 0) {
                dropOffFailSafeLocation = null;
        }

        // vm.getPickupDate is fetched only when the pickup station's dateTime was null (bit
        // 0x8000).
        if ((dirtyFlags & 0x8000L) != 0) {
                if(vm != null) {
                    // read vm.pickupDate
                    vmPickupDate = vm.getPickupDate();
                }
        }

        // vm.getDropOffDate is fetched only when the drop-off station's dateTime was null (bit
        // 0x200000).
        if ((dirtyFlags & 0x200000L) != 0) {
                if(vm != null) {
                    // read vm.dropOffDate
                    vmDropOffDate = vm.getDropOffDate();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x24L) != 0) {
            // missing station values fall back to the fail-safe location and the view model's dates
            if (dropOffWherePickupNull) {
                // Example: drop-off wherePickup null with a non-null failSafeLocation makes
                // dropOffLoc show the fail-safe location. If both are null, dropOffLoc gets null
                // text.
                dropOffWherePickup = dropOffFailSafeLocation;
            }
            // Example: pickup dateTime null makes the string from vm.getPickupDate feed both
            // toDate and toTime for pickupDate and pickupTime.
            if (pickupDateTimeNull) {
                pickupDateTime = vmPickupDate;
            }
            if (dropOffDateTimeNull) {
                dropOffDateTime = vmDropOffDate;
            }
            if (pickupWherePickupNull) {
                pickupWherePickup = pickupFailSafeLocation;
            }

            // Every view update in this block runs only on a vm change or full refresh, never on a
            // loading-state change alone.
            this.carInsurance.setVisibility(carInsuranceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carTransmission, carTransmissionDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.carTransmission, transmissionDrawable);
            // The same dropOffDateTime string feeds both the date and the time view; formatting is
            // left to BindingAdapters.toDate and toTime.
            com.garrodex.carlaandroid.utils.BindingAdapters.toDate(this.dropOffDate, dropOffDateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dropOffLoc, dropOffWherePickup);
            com.garrodex.carlaandroid.utils.BindingAdapters.toTime(this.dropOffTime, dropOffDateTime);
            // Each image load passes a URL, a null drawable, the carla_holder_crop drawable and
            // CENTER_INSIDE to BindingAdapters.loadImage, and a null URL is passed on as is.
            // mboundView1 gets vm.imageUrl, mboundView3 the car image and mboundView4 the product
            // supplier's logo.
            com.garrodex.carlaandroid.utils.BindingAdapters.loadImage(this.mboundView1, vmImageUrl, (android.graphics.drawable.Drawable) null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.carla_holder_crop), com.garrodex.carlaandroid.models.CenterMode.CENTER_INSIDE);
            com.garrodex.carlaandroid.utils.BindingAdapters.loadImage(this.mboundView3, carImageUrl, (android.graphics.drawable.Drawable) null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView3.getContext(), R.drawable.carla_holder_crop), com.garrodex.carlaandroid.models.CenterMode.CENTER_INSIDE);
            com.garrodex.carlaandroid.utils.BindingAdapters.loadImage(this.mboundView4, supplierLogoUrl, (android.graphics.drawable.Drawable) null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView4.getContext(), R.drawable.carla_holder_crop), com.garrodex.carlaandroid.models.CenterMode.CENTER_INSIDE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, carGroupDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, carName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, carSeatCount);
            com.garrodex.carlaandroid.utils.BindingAdapters.toDate(this.pickupDate, pickupDateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickupLocation, pickupWherePickup);
            com.garrodex.carlaandroid.utils.BindingAdapters.toTime(this.pickupTime, pickupDateTime);
            // supplierLogo uses vm.supplierUrl, separate from the product supplier logo shown in
            // mboundView4.
            com.garrodex.carlaandroid.utils.BindingAdapters.loadImage(this.supplierLogo, vmSupplierUrl,
                (android.graphics.drawable.Drawable) null,
                androidx.appcompat.content.res.AppCompatResources.getDrawable(this.supplierLogo.getContext(), R.drawable.carla_holder_crop),
                com.garrodex.carlaandroid.models.CenterMode.CENTER_INSIDE);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Listeners are attached only on a full refresh (0x20). They are final and read mVm on
            // click, so vm changes need no re-attachment.
            this.reservationsToolbar.setNavigationOnClickListener(mCallback91);
            this.sendCodeButton.setOnClickListener(mCallback90);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // Also runs for bit 0x1, so a loading toggle updates only these two views.
            this.sendCodeButton.setVisibility(sendCodeButtonVisibility);
            this.sendCodeProgressBar.setVisibility(sendCodeProgressBarVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mVm is read at click time; with a null vm the click does nothing.
        com.garrodex.carlaandroid.ui.upgrade.UpgradeDetailsViewModel vm = mVm;

        // Source ids match those given to the two callbacks: 1 is the send-code button and 2 the
        // toolbar navigation. Any other id falls through with no action.
        switch(sourceId) {
            case 1: {
                if (vm != null) {
                    // read vm.upgradeClick(callbackArg_0)
                    vm.upgradeClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                if (vm != null) {
                    // read vm.onBackPressed(callbackArg_0)
                    vm.onBackPressed(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
