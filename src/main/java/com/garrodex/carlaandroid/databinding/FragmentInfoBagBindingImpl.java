/*
 * Drives two views of fragment_info_bag from an InfoBagViewModel. While the model's inProgress
 * LiveData holds true, a progress bar is shown and buttonText is hidden, and the reverse
 * otherwise. setVm, invalidateAll and LiveData change callbacks each only set a bit in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits, re-reads the model,
 * re-registers the inProgress observer and applies both visibilities. mDirtyFlags is the state all
 * these methods share, which is why every access to it is synchronized on this.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;

public class FragmentInfoBagBindingImpl extends FragmentInfoBagBinding  {

    /**
     * No included layouts; sViewsWithIds maps view ids to slots in the bindings array built by
     * mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 19 are views found by id; slots 0 to 2 (root, progress bar, buttonText) are
        // filled by mapBindings without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.infoBagScroll, 3);
        sViewsWithIds.put(R.id.achievementImage, 4);
        sViewsWithIds.put(R.id.titleText, 5);
        sViewsWithIds.put(R.id.infoBagParentView, 6);
        sViewsWithIds.put(R.id.infoBagToolBar, 7);
        sViewsWithIds.put(R.id.backIcon, 8);
        sViewsWithIds.put(R.id.pageTitle, 9);
        sViewsWithIds.put(R.id.goReservationButton, 10);
        sViewsWithIds.put(R.id.infoBagNextButtonLayout, 11);
        sViewsWithIds.put(R.id.alpha, 12);
        sViewsWithIds.put(R.id.referAFriendSheet, 13);
        sViewsWithIds.put(R.id.firstTitle, 14);
        sViewsWithIds.put(R.id.close, 15);
        sViewsWithIds.put(R.id.restTitle, 16);
        sViewsWithIds.put(R.id.shareYourCodeLayout, 17);
        sViewsWithIds.put(R.id.inviteFriends, 18);
        sViewsWithIds.put(R.id.shareIcon, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Progress bar whose visibility follows vm.inProgress, always the opposite of buttonText.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView1;

    /**
     * 20 is the size of the bindings array, one slot for each index 0 to 19 used below.
     */
    public FragmentInfoBagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentInfoBagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields; slot 0 holds the inProgress LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that marked these views for binding, now that their slots are filled.
        this.buttonText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so a later bind on the same view can find it.
        setRootTag(root);
        // Forces the first full bind; without it the two views would keep their layout defaults
        // until the model changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; 0x4 lies inside the 0x7 mask, so every
                // expression is recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a change that arrived after the
            // last executeBindings took its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 90 is the only variable id accepted; any other id leaves the binding untouched and
        // returns false so the caller can tell nothing was set.
        if (90 == variableId) {
            setVm((com.garrodex.carlaandroid.ui.carla_care.InfoBagViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.garrodex.carlaandroid.ui.carla_care.InfoBagViewModel Vm) {
        // The field is written before the flag, so a bind triggered by the flag sees the new
        // model; null is allowed.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the vm property under the same id 90 that setVariable routes here.
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the inProgress LiveData registered in executeBindings; there is no
        // other, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmInProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmInProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmInProgress, int fieldId) {
        // Only field id 0 counts as a change; it sets bit 0x1 so the next executeBindings re-reads
        // the value.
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
        // Taking and zeroing the flags in one locked step means a change arriving mid-bind sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmInProgressGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmInProgress = null;
        int vmInProgressButtonTextAndroidVisibilityViewINVISIBLEViewVISIBLE = 0;
        com.garrodex.carlaandroid.ui.carla_care.InfoBagViewModel vm = mVm;
        int vmInProgressMboundView1AndroidVisibilityViewVISIBLEViewINVISIBLE = 0;

        // Bits 0x1, 0x2 and 0x4 all lead to the same work, since both views depend only on vm and
        // its inProgress value.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.inProgress
                    vmInProgress = vm.getInProgress();
                }
                // Runs even when vmInProgress is null, so the observer in slot 0 always tracks the
                // current model's LiveData, or nothing.
                updateLiveDataRegistration(0, vmInProgress);


                if (vmInProgress != null) {
                    // read vm.inProgress.getValue()
                    vmInProgressGetValue = ViewDataBinding.safeUnbox(vmInProgress.getValue());
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(vmInProgressGetValue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read vm.inProgress.getValue() ? View.INVISIBLE : View.VISIBLE
                vmInProgressButtonTextAndroidVisibilityViewINVISIBLEViewVISIBLE = ((vmInProgressGetValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read vm.inProgress.getValue() ? View.VISIBLE : View.INVISIBLE
                vmInProgressMboundView1AndroidVisibilityViewVISIBLEViewINVISIBLE = ((vmInProgressGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Example: inProgress true gives buttonText INVISIBLE and the progress bar VISIBLE; false,
        // a null LiveData or a null vm gives the opposite. INVISIBLE rather than GONE keeps each
        // view's space, so the layout does not shift when they swap.
        if ((dirtyFlags & 0x7L) != 0) {

            this.buttonText.setVisibility(vmInProgressButtonTextAndroidVisibilityViewINVISIBLEViewVISIBLE);
            this.mboundView1.setVisibility(vmInProgressMboundView1AndroidVisibilityViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.inProgress
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): vm.inProgress.getValue() ? View.INVISIBLE : View.VISIBLE
        flag 4 (0x10L): vm.inProgress.getValue() ? View.INVISIBLE : View.VISIBLE
        flag 5 (0x20L): vm.inProgress.getValue() ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): vm.inProgress.getValue() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
