/*
 * Binds a card layout to one nullable Boolean variable and mirrors it into the enabled state of
 * the deals button. The constructor maps the view tree into a seven-slot array, hands the slots to
 * the superclass and marks the binding dirty so a first pass runs. setEnable, or setVariable with
 * id 23, stores the value, raises bit 0x1 and requests a rebind. executeBindings later takes and
 * clears the flags under the lock and applies the unboxed value.
 */
package com.garrodex.carlaandroid.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;

/**
 * The button field and mEnable are inherited, since neither is declared here.
 */
@SuppressLint("RestrictedApi")
public class CardViewInsuranceBindingImpl extends CardViewInsuranceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-bearing view with no expression to its slot index; slot 0 (root card) and
        // slot 1 (deals button) are absent and are captured directly in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewInsuranceImage, 2);
        sViewsWithIds.put(R.id.offerImage, 3);
        sViewsWithIds.put(R.id.referralText, 4);
        sViewsWithIds.put(R.id.upsellProgressBar, 5);
        sViewsWithIds.put(R.id.insuranceDailyPrice, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public CardViewInsuranceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot array length and must cover the highest index used, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CardViewInsuranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange can return
        // false for everything.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the layout tags on the root and button once those views are captured.
        this.mboundView0.setTag(null);
        this.viewInsuranceDealsButton.setTag(null);
        setRootTag(root);
        // The flag field starts with every bit set; invalidateAll replaces that with 0x2 and asks
        // for the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping earlier bits; 0x2 lies inside the 0x3 mask, so
                // the next pass reapplies enable even if it was never set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, branch bits included.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the id passed to notifyPropertyChanged in setEnable; other ids change nothing and
        // return false, and a non-Boolean value fails the cast.
        if (23 == variableId) {
            setEnable((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnable(@Nullable Boolean Enable) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mEnable = Enable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        // requestRebind schedules executeBindings instead of running it inline, so several setter
        // calls can be served by one pass.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter racing with this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean enable = mEnable;
        // safeUnbox maps null to false: setEnable(null) sets 0x1, unboxes to false and disables
        // the button.
        boolean androidxDatabindingViewDataBindingSafeUnboxEnable = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // read ViewDataBinding.safeUnbox(enable)
                androidxDatabindingViewDataBindingSafeUnboxEnable = ViewDataBinding.safeUnbox(enable);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxEnable) {
                        // Per the flag mapping, 0x8 and 0x4 record which branch the unboxed value
                        // took; they go into the local copy only.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs when enable changed (0x1) or everything was invalidated (0x2).
            this.viewInsuranceDealsButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxEnable);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): enable
        flag 1 (0x2L): null
        flag 2 (0x4L): ViewDataBinding.safeUnbox(enable) is false
        flag 3 (0x8L): ViewDataBinding.safeUnbox(enable) is true
    flag mapping end*/
}
