/*
 * Keeps a layout's views in step with an UpgradeListViewModel: the constructor looks up the views
 * once, and each later change only sets bits in mDirtyFlags and asks for a rebind. When the rebind
 * runs, executeBindings takes and clears those bits, reads the view model's pageLoaded LiveData,
 * observes it in field slot 0, and flips two containers' visibility from its value. Bit 0x1 comes
 * from a pageLoaded change, 0x2 from setVm and 0x4 from invalidateAll. Only 0x4 installs the
 * toolbar's navigation listener, which routes clicks back through _internalCallbackOnClick to the
 * view model.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrodex.carlaandroid.R;

public class FragmentUpgradeListBindingImpl extends FragmentUpgradeListBinding implements com.garrodex.carlaandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views at binding slots 4 and 5 are found by their resource ids; slots 0 to 3 are the
        // views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.noCars, 4);
        sViewsWithIds.put(R.id.upgradeList, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.ScrollView mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentUpgradeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-slot array, slots 0 to 5, which the private constructor below
        // casts to the expected view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentUpgradeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, index 0, which executeBindings uses
        // for the pageLoaded LiveData.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.reservationsFragmentContent.setTag(null);
        this.reservationsToolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 1);
        // The field initializer set every bit, but invalidateAll overwrites that with 0x4, so the
        // first pass still meets both the 0x7 and 0x4 tests and installs the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending bits are replaced; nothing is lost,
                // because 0x4 alone triggers every step of executeBindings.
                mDirtyFlags = 0x4L;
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
        // 90 is the only variable id accepted, the same id setVm reports to property listeners;
        // any other id returns false and leaves the binding unchanged.
        if (90 == variableId) {
            setVm((com.garrodex.carlaandroid.ui.upgrade.UpgradeListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.garrodex.carlaandroid.ui.upgrade.UpgradeListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read pageLoaded and move the slot 0 observer to the
            // new view model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmPageLoaded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPageLoaded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPageLoaded, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true; any other id returns false and schedules
        // nothing.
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
        // The flags are taken and cleared under the lock, so a change arriving during this pass
        // sets bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrodex.carlaandroid.ui.upgrade.UpgradeListViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPageLoaded = null;
        boolean vmPageLoadedGetValue = false;
        java.lang.Boolean vmPageLoadedGetValueJavaLangBooleanFalse = false;
        int mboundView1androidVisibilityViewINVISIBLEViewVISIBLE = 0;
        int mboundView2androidVisibilityViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.pageLoaded
                    vmPageLoaded = vm.getPageLoaded();
                }
                updateLiveDataRegistration(0, vmPageLoaded);


                if (vmPageLoaded != null) {
                    // read vm.pageLoaded.getValue()
                    vmPageLoadedGetValueJavaLangBooleanFalse = vmPageLoaded.getValue();
                }

                // A missing view model, a missing LiveData or a null value all end as false here.
                // Example: vm null leaves the value false, so mboundView1 becomes VISIBLE and
                // mboundView2 GONE; a true value gives INVISIBLE and VISIBLE instead.
                vmPageLoadedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmPageLoadedGetValueJavaLangBooleanFalse);
            if((dirtyFlags & 0x7L) != 0) {
                if(vmPageLoadedGetValue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read vm.pageLoaded.getValue() ? View.INVISIBLE : View.VISIBLE
                mboundView1androidVisibilityViewINVISIBLEViewVISIBLE = ((vmPageLoadedGetValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read vm.pageLoaded.getValue() ? View.VISIBLE : View.GONE
                mboundView2androidVisibilityViewVISIBLEViewGONE = ((vmPageLoadedGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Any of bits 0x1, 0x2 and 0x4 re-applies both visibilities. For example, dirty 0x2 after
        // setVm passes here but skips the listener step below.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setVisibility(mboundView1androidVisibilityViewINVISIBLEViewVISIBLE);
            this.mboundView2.setVisibility(mboundView2androidVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener reads mVm at click time, so it never needs replacing when the view
            // model changes.
            this.reservationsToolbar.setNavigationOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.garrodex.carlaandroid.ui.upgrade.UpgradeListViewModel vm = mVm;



        // The view model is read once into a local, and a click while none is set does nothing.
        // sourceId is not checked, because 1 is the only id created.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.onBackPressed(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
