/*
 * Binds the post-cancel success layout to a PCParams and a PostCancelSuccessViewModel.
 * pcParams.type decides the content. For PomSuccess, the refund box is shown with refundText and
 * the subtitle uses the POM string. Any other type, or a null pcParams, hides the box. mDirtyFlags
 * holds 0x1 for vm, 0x2 for pcParams and 0x4 for a full refresh. The view model is only read when
 * the card is clicked.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrodex.carlaandroid.R;

public class FragmentPostCancelSuccessBindingImpl extends FragmentPostCancelSuccessBinding implements com.garrodex.carlaandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The four ids here have no binding expressions and fill
        // slots 5 to 8 of the 9-slot bindings array.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pcSuccessImage, 5);
        sViewsWithIds.put(R.id.pcSuccessHeader, 6);
        sViewsWithIds.put(R.id.pcSuccessLinearLayout, 7);
        sViewsWithIds.put(R.id.pcSuccessToolbar, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Clickable card that sends onReturnMainMenuClicked to the view model.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback95;

    public FragmentPostCancelSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPostCancelSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means nothing is observed, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.cardview.widget.CardView) bindings[4];
        this.mboundView4.setTag(null);
        this.pcSuccessPOMRefundAmount.setTag(null);
        this.pcSuccessSubTitle.setTag(null);
        this.pomLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback95 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value. 0x4 alone drives a full pass, because
                // both tests in executeBindings (0x6 and 0x4) include it.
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
        // Id 90 selects vm and 48 selects pcParams; any other id returns false.
        if (90 == variableId) {
            setVm((com.garrodex.carlaandroid.ui.post_cancel.PostCancelSuccessViewModel) variable);
        }
        else if (48 == variableId) {
            setPcParams((com.garrodex.carlaandroid.models.post_cancel.PCParams) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.garrodex.carlaandroid.ui.post_cancel.PostCancelSuccessViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // No test in executeBindings includes 0x1, so a new vm changes no views; only the
            // click handler sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    public void setPcParams(@Nullable com.garrodex.carlaandroid.models.post_cancel.PCParams PcParams) {
        this.mPcParams = PcParams;
        synchronized(this) {
            // 0x2 makes the next pass recompute the subtitle, refund text and refund box
            // visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running during the pass sets fresh
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrodex.carlaandroid.ui.post_cancel.PostCancelSuccessViewModel vm = mVm;
        java.lang.String pcSuccessSubTitleResourcesGetStringPcParamsTypePomSuccess = null;
        com.garrodex.carlaandroid.models.post_cancel.PCPageType pcParamsType = null;
        int pomLayoutPcParamsTypePomSuccessViewVISIBLEViewGONE = 0;
        com.garrodex.carlaandroid.models.post_cancel.PCParams pcParams = mPcParams;
        java.lang.String pcParamsRefundText = null;
        java.lang.String pcSuccessPOMRefundAmountPcParamsTypePomSuccessPcParamsRefundText = null;
        boolean pcParamsTypePomSuccess = false;

        // 0x6 covers a pcParams change or a full refresh. With type PomSuccess: pomLayout VISIBLE,
        // refundText shown, subtitle post_cancel_success_desc_pom. With a null pcParams: type is
        // null, pomLayout GONE, refund text empty, subtitle post_cancel_success_desc.
        if ((dirtyFlags & 0x6L) != 0) {


                // read pcParams.type
                pcParamsType = pcParams != null ? pcParams.getType() : null;

                // read pcParams.type == com.garrodex.carlaandroid.models.post_cancel.PCPageType.PomSuccess
                pcParamsTypePomSuccess = (pcParamsType) == (com.garrodex.carlaandroid.models.post_cancel.PCPageType.PomSuccess);

            // Bits go into the local copy only; 0x10 marks the PomSuccess branch for the
            // refundText read below.
            if((dirtyFlags & 0x6L) != 0) {
                if(pcParamsTypePomSuccess) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read pcParams.type == com.garrodex.carlaandroid.models.post_cancel.PCPageType.PomSuccess ? View.VISIBLE : View.GONE
                pomLayoutPcParamsTypePomSuccessViewVISIBLEViewGONE = ((pcParamsTypePomSuccess) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read pcSuccessSubTitle.getResources().getString(pcParams.type == com.garrodex.carlaandroid.models.post_cancel.PCPageType.PomSuccess ? R.string.post_cancel_success_desc_pom : R.string.post_cancel_success_desc)
                pcSuccessSubTitleResourcesGetStringPcParamsTypePomSuccess = pcSuccessSubTitle.getResources().getString(pcParamsTypePomSuccess ? R.string.post_cancel_success_desc_pom : R.string.post_cancel_success_desc);
        }
        // 0x10 comes only from the PomSuccess branch of this pass, so refundText is read only when
        // it will be shown; otherwise it stays null.
        if ((dirtyFlags & 0x10L) != 0) {

                if (pcParams != null) {
                    // read pcParams.refundText
                    pcParamsRefundText = pcParams.getRefundText();
                }
        }
        // Types other than PomSuccess get an empty string, so the refund text view is cleared
        // rather than keeping an older amount.
        if ((dirtyFlags & 0x6L) != 0) {

                // read pcParams.type == com.garrodex.carlaandroid.models.post_cancel.PCPageType.PomSuccess ? pcParams.refundText : ""
                pcSuccessPOMRefundAmountPcParamsTypePomSuccessPcParamsRefundText = ((pcParamsTypePomSuccess) ? (pcParamsRefundText) : (""));
        }

        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pcSuccessPOMRefundAmount, pcSuccessPOMRefundAmountPcParamsTypePomSuccessPcParamsRefundText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pcSuccessSubTitle, pcSuccessSubTitleResourcesGetStringPcParamsTypePomSuccess);
            this.pomLayout.setVisibility(pomLayoutPcParamsTypePomSuccessViewVISIBLEViewGONE);
        }
        // The listener never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView4.setOnClickListener(mCallback95);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.garrodex.carlaandroid.ui.post_cancel.PostCancelSuccessViewModel vm = mVm;
        boolean vmJavaLangObjectNull = false;


        // mVm is read at click time; a click while no vm is set does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onReturnMainMenuClicked(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
