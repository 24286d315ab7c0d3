/*
 * Concrete binding for activity_near_me that wires four click targets to NearMeViewModel actions.
 * The constructor maps the view tree into an 11-slot array, hands the slots to the abstract parent
 * and creates one OnClickListener per source id 1 to 4, each calling back into
 * _internalCallbackOnClick. invalidateAll sets flag 0x2, so the first executeBindings attaches
 * those listeners. setVm sets only 0x1, so a model change alone does not reattach them. At click
 * time the handler reads mVm and does nothing while it is null.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrodex.carlaandroid.R;

public class ActivityNearMeBindingImpl extends ActivityNearMeBinding implements com.garrodex.carlaandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps child view ids to fixed slots 5 to 10 in the array filled by mapBindings; slots 0 to 4
     * hold the root and the tagged views: toolbar, zoom out, zoom in and GPS.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nearMeSeekBarLayout, 5);
        sViewsWithIds.put(R.id.distanceSeekBar, 6);
        sViewsWithIds.put(R.id.minDistanceTextView, 7);
        sViewsWithIds.put(R.id.maxDistanceTextView, 8);
        sViewsWithIds.put(R.id.searchNearMeButton, 9);
        sViewsWithIds.put(R.id.searchAroundText, 10);
    }
    /**
     * The four callbacks are built once in the constructor and kept for the binding's life; their
     * source ids decide which branch of _internalCallbackOnClick runs.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;

    public ActivityNearMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: root at 0, the four tagged views at 1 to 4 and the six id-mapped
        // views at 5 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityNearMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.SeekBar) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            );
        // Clears the tags mapBindings used to locate these views, so getTag() on them returns null
        // afterwards.
        this.gpsButton.setTag(null);
        this.nearMeMainContent.setTag(null);
        this.nearMeToolbar.setTag(null);
        this.zoomInButton.setTag(null);
        this.zoomOutButton.setTag(null);
        // Stores this binding on the root view so a later bind on the same root can find this
        // instance.
        setRootTag(root);
        // Source ids are 1 for toolbar navigation, 2 for zoom out, 3 for zoom in and 4 for GPS;
        // the numbers in the field names do not match these ids.
        mCallback72 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 3);
        mCallback73 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 4);
        mCallback70 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 1);
        mCallback71 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; executeBindings tests only
                // 0x2.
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
        // 90 is the id of the vm variable; any other id returns false so the caller knows this
        // layout has no such variable.
        if (90 == variableId) {
            setVm((com.garrodex.carlaandroid.ui.activities.near_me.NearMeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.garrodex.carlaandroid.ui.activities.near_me.NearMeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields exist and nothing is ever reported
        // as changed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setVm arriving during this pass leaves
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrodex.carlaandroid.ui.activities.near_me.NearMeViewModel vm = mVm;
        // Only 0x2 attaches listeners; for example, after setVm alone dirtyFlags is 0x1 and this
        // block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.gpsButton.setOnClickListener(mCallback73);
            this.nearMeToolbar.setNavigationOnClickListener(mCallback70);
            this.zoomInButton.setOnClickListener(mCallback72);
            this.zoomOutButton.setOnClickListener(mCallback71);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each branch copies mVm into a local once, so the null check and the call use the same
        // reference.
        switch(sourceId) {
            case 3: {
                boolean vmJavaLangObjectNull = false;
                com.garrodex.carlaandroid.ui.activities.near_me.NearMeViewModel vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onZoomClicked(com.garrodex.carlaandroid.ui.activities.near_me.NearMeViewModel.Zoom.In);
                }
                break;
            }
            case 4: {
                boolean vmJavaLangObjectNull = false;
                com.garrodex.carlaandroid.ui.activities.near_me.NearMeViewModel vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    // Only the GPS and back actions receive the clicked view; the zoom actions
                    // pass a fixed Zoom value instead.
                    vm.onGpsClicked(callbackArg_0);
                }
                break;
            }
            case 1: {
                boolean vmJavaLangObjectNull = false;
                com.garrodex.carlaandroid.ui.activities.near_me.NearMeViewModel vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onBackPressed(callbackArg_0);
                }
                break;
            }
            case 2: {
                boolean vmJavaLangObjectNull = false;
                com.garrodex.carlaandroid.ui.activities.near_me.NearMeViewModel vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onZoomClicked(com.garrodex.carlaandroid.ui.activities.near_me.NearMeViewModel.Zoom.Out);
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2 before any
     * binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
