/*
 * Implements the call center card binding: setCallCenter stores the data and marks it dirty, and
 * executeBindings turns it into two visibilities, two texts and an image resource. Dirty state is
 * one long guarded by the object's monitor, where 0x1 means new data and 0x2 a full refresh. The
 * constructor maps eight view slots, clears their tags and invalidates, so the first pass always
 * runs. A null CallCenterBindingData is accepted; it hides the call button and the closed notice
 * and clears both texts.
 */
package com.garrodex.carlaandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.models.CallCenterBindingData;

public class DoubleTextAndStartCenterImageBindingImpl extends DoubleTextAndStartCenterImageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mainContent and animationView get slots 6 and 7 from this map. The constructor takes the
        // other slots by position: 0 is the root ConstraintLayout held as mboundView0, and 1 to 5
        // are the image, title, closed notice, description and call button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainContent, 6);
        sViewsWithIds.put(R.id.animationView, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DoubleTextAndStartCenterImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DoubleTextAndStartCenterImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.CallButton.setTag(null);
        this.closeNowText.setTag(null);
        this.description.setTag(null);
        // The root is held only here, and executeBindings never writes to it; animationView and
        // mainContent are not touched by the bindings either.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.startImage.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 7 is the variable id accepted for callCenter, matching notifyPropertyChanged(7). Any
        // other id returns false without a rebind.
        if (7 == variableId) {
            setCallCenter((com.garrodex.carlaandroid.models.CallCenterBindingData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallCenter(@Nullable CallCenterBindingData CallCenter) {
        this.mCallCenter = CallCenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int callCenterShowCallButtonViewVISIBLEViewGONE = 0;
        int callCenterClosedBooleanTrueCallCenterClosedBooleanFalseViewVISIBLEViewGONE = 0;
        boolean callCenterClosedBoolean = false;
        java.lang.String callCenterSubTitle = null;
        int callCenterImage = 0;
        java.lang.String callCenterTitle = null;
        java.lang.Boolean callCenterClosed = null;
        boolean callCenterShowCallButton = false;

        // Snapshot and clear under the lock, so a setCallCenter during this pass sets bits for the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrodex.carlaandroid.models.CallCenterBindingData callCenter = mCallCenter;
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data every local keeps its default: both texts null, image 0, closed
                // null and showCallButton false.
                if (callCenter != null) {
                    // read callCenter.subTitle
                    callCenterSubTitle = callCenter.getSubTitle();
                    // read callCenter.image
                    callCenterImage = callCenter.getImage();
                    // read callCenter.title
                    callCenterTitle = callCenter.getTitle();
                    // read callCenter.closed
                    callCenterClosed = callCenter.isClosed();
                    // read callCenter.showCallButton
                    callCenterShowCallButton = callCenter.getShowCallButton();
                }
                // These bits record in the local copy of the flags which side of the
                // showCallButton choice was taken; the visibility itself comes from the ternary
                // below.
                if((dirtyFlags & 0x3L) != 0) {
                    if(callCenterShowCallButton) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read callCenter.showCallButton ? View.VISIBLE : View.GONE
                callCenterShowCallButtonViewVISIBLEViewGONE = ((callCenterShowCallButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read callCenter.closed == true
                callCenterClosedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(callCenterClosed);

                // safeUnbox above turns a null closed into false, so a missing value hides
                // closeNowText just like an explicit false.
                if((dirtyFlags & 0x3L) != 0) {
                    if(callCenterClosedBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read callCenter.closed == true ? View.VISIBLE : View.GONE
                callCenterClosedBooleanTrueCallCenterClosedBooleanFalseViewVISIBLEViewGONE = ((callCenterClosedBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: data with showCallButton false and closed TRUE gives CallButton GONE and
        // closeNowText VISIBLE. Each pass sets all five properties together.
        if ((dirtyFlags & 0x3L) != 0) {
            this.CallButton.setVisibility(callCenterShowCallButtonViewVISIBLEViewGONE);
            this.closeNowText.setVisibility(callCenterClosedBooleanTrueCallCenterClosedBooleanFalseViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, callCenterSubTitle);
            // callCenterImage is passed as it is, so null data passes 0 to setImageResource.
            com.garrodex.carlaandroid.utils.BindingAdapters.setImageResource(this.startImage, callCenterImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, callCenterTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callCenter
        flag 1 (0x2L): null
        flag 2 (0x4L): callCenter.showCallButton ? View.VISIBLE : View.GONE
        flag 3 (0x8L): callCenter.showCallButton ? View.VISIBLE : View.GONE
        flag 4 (0x10L): callCenter.closed == true ? View.VISIBLE : View.GONE
        flag 5 (0x20L): callCenter.closed == true ? View.VISIBLE : View.GONE
    flag mapping end*/
}
