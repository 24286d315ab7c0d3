/*
 * Binds fragment_location_search to a LocationSearchViewModel. It installs the model's query
 * listener on the search view, sets a label to a pickup or drop-off string (empty in hotel mode)
 * and routes toolbar navigation clicks to vm.onBackPressed. setVm and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and recomputes only the expressions the bits cover. No LiveData is observed, so model
 * values are read only when a bind runs.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;

/**
 * Implements the click dispatcher's Listener interface so a navigation click on the toolbar lands
 * in _internalCallbackOnClick.
 */
public class FragmentLocationSearchBindingImpl extends FragmentLocationSearchBinding implements com.garrodex.carlaandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 15 are views found by id; slots 0 to 3 (root, toolbar, label, search view)
        // are filled by mapBindings without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.locationSearchAppBar, 4);
        sViewsWithIds.put(R.id.nearMeButton, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.recentLocationLayout, 7);
        sViewsWithIds.put(R.id.recentLocationText, 8);
        sViewsWithIds.put(R.id.separator, 9);
        sViewsWithIds.put(R.id.locationResultsList, 10);
        sViewsWithIds.put(R.id.recentLocationResultsList, 11);
        sViewsWithIds.put(R.id.popularLocationLayout, 12);
        sViewsWithIds.put(R.id.popularLocationText, 13);
        sViewsWithIds.put(R.id.lineSeparator, 14);
        sViewsWithIds.put(R.id.popularLocationResultsList, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Label showing the pickup or drop-off string, or empty text in hotel mode.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback74;

    public FragmentLocationSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, one slot for each index 0 to 15 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentLocationSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields: changing appMode or locationMode on the model does not refresh the
        // views until setVm or invalidateAll runs.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.appcompat.widget.SearchView) bindings[3]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.view.View) bindings[9]
            );
        // Clears the tags that marked these views for binding, now that their slots are filled.
        this.locationSearchToolbar.setTag(null);
        this.locationSearchView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback74 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 1);
        // The callback is created first so it exists by the first executeBindings; invalidateAll
        // is the only place bit 0x2 is set, and that bit installs it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so model expressions are recomputed, and it alone
                // triggers the navigation listener.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 90 is the only variable id accepted; other ids return false and change nothing.
        if (90 == variableId) {
            setVm((com.garrodex.carlaandroid.ui.loc_date_time.LocationSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.garrodex.carlaandroid.ui.loc_date_time.LocationSearchViewModel Vm) {
        // The field is written before the flag, so a bind triggered by the flag sees the new
        // model; null is allowed.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change callback ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step keeps a change that arrives mid-bind
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrodex.carlaandroid.ui.loc_date_time.LocationSearchViewModel vm = mVm;
        androidx.appcompat.widget.SearchView.OnQueryTextListener vmOnQueryTextListener = null;
        com.garrodex.carlaandroid.models.AppMode vmAppMode = null;
        boolean vmAppModeHOTEL = false;
        com.garrodex.carlaandroid.models.LocationMode vmLocationMode = null;
        java.lang.String textLabel = null;
        boolean vmLocationModePickup = false;
        java.lang.String vmAppModeHOTELJavaLangStringTextLabel = null;

        // Mask 0x3 means either a new model or a full invalidation; both re-read appMode and the
        // query listener.
        if ((dirtyFlags & 0x3L) != 0) {


                if (vm != null) {
                    // read vm.appMode
                    vmAppMode = vm.getAppMode();
                    // read vm.OnQueryTextListener
                    vmOnQueryTextListener = vm.getOnQueryTextListener();
                }


                // read vm.appMode == AppMode.HOTEL
                vmAppModeHOTEL = (vmAppMode) == (com.garrodex.carlaandroid.models.AppMode.HOTEL);
            // Marks on the local copy which branch of the label is needed: 0x8 for hotel, 0x4
            // otherwise; only 0x4 leads to the locationMode read below.
            if((dirtyFlags & 0x3L) != 0) {
                if(vmAppModeHOTEL) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Skipped in hotel mode, so locationMode is not read when the label will be empty.
        // Example: a null vm gives a null appMode, not HOTEL, then a null locationMode, not
        // Pickup, so the drop-off string is chosen.
        if ((dirtyFlags & 0x4L) != 0) {

                if (vm != null) {
                    // read vm.locationMode
                    vmLocationMode = vm.getLocationMode();
                }


                // read vm.locationMode == LocationMode.Pickup
                vmLocationModePickup = (vmLocationMode) == (com.garrodex.carlaandroid.models.LocationMode.Pickup);
            if((dirtyFlags & 0x4L) != 0) {
                if(vmLocationModePickup) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read vm.locationMode == LocationMode.Pickup ? R.string.pickup : R.string.drop_off
                textLabel = ((vmLocationModePickup) ? (mboundView2.getResources().getString(R.string.pickup)) : (mboundView2.getResources().getString(R.string.drop_off)));
        }

        // Example: appMode HOTEL gives ""; otherwise textLabel, such as the pickup string when
        // locationMode is Pickup.
        if ((dirtyFlags & 0x3L) != 0) {

                // read vmAppModeHOTEL ? "" : textLabel
                vmAppModeHOTELJavaLangStringTextLabel = ((vmAppModeHOTEL) ? ("") : (textLabel));
        }
        // Only a full invalidation sets 0x2, so the fixed listener is installed on the first bind
        // and not reinstalled on each setVm.
        if ((dirtyFlags & 0x2L) != 0) {

            this.locationSearchToolbar.setNavigationOnClickListener(mCallback74);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both are reapplied on every model change; with a null vm the listener passed is null
            // and the label is the drop-off string.
            com.garrodex.carlaandroid.utils.BindingAdapters.setQueryTextListener(this.locationSearchView, vmOnQueryTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmAppModeHOTELJavaLangStringTextLabel);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mVm is read at click time, so the model current at the click handles it; sourceId is not
        // consulted.
        com.garrodex.carlaandroid.ui.loc_date_time.LocationSearchViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        // With no model set, the click is ignored.
        if (vmJavaLangObjectNull) {



            vm.onBackPressed(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
        flag 2 (0x4L): vm.appMode == AppMode.HOTEL ? "" : textLabel
        flag 3 (0x8L): vm.appMode == AppMode.HOTEL ? "" : textLabel
        flag 4 (0x10L): vm.locationMode == LocationMode.Pickup ? R.string.pickup : R.string.drop_off
        flag 5 (0x20L): vm.locationMode == LocationMode.Pickup ? R.string.pickup : R.string.drop_off
    flag mapping end*/
}
