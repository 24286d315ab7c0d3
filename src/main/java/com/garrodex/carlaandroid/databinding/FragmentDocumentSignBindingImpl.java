/*
 * Binds the document-signing screen's views to a DocumentSignViewModel: it shows the title,
 * subtitle, description and header from the model's PCParams, shows the progress bar until the
 * pdfLoaded LiveData becomes true, and routes clicks on the card and on the toolbar's navigation
 * icon to the model. setVm, pdfLoaded changes and invalidateAll each set bits in mDirtyFlags under
 * the object lock and ask for a rebind. executeBindings then takes those bits and updates only the
 * views whose inputs changed. Click listeners are attached only during a full invalidation, and
 * they read the current model when each click happens.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrodex.carlaandroid.R;

/**
 * Also acts as the OnClickListener.Listener target, so both click listeners report back into
 * _internalCallbackOnClick with their source id.
 */
public class FragmentDocumentSignBindingImpl extends FragmentDocumentSignBinding implements com.garrodex.carlaandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression but with an id are placed in bindings slots 8 to 11,
        // after the bound views in slots 0 to 7, which is why mapBindings is asked for 12 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hotelDetailsScroll, 8);
        sViewsWithIds.put(R.id.webView, 9);
        sViewsWithIds.put(R.id.guideline2, 10);
        sViewsWithIds.put(R.id.documentSignNextButtonLayout, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;

    public FragmentDocumentSignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentDocumentSignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: slot 0 holds the pdfLoaded LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.garrodex.carlaandroid.ui.custom_views.TouchyWebView) bindings[9]
            );
        // Clearing the tags that mapBindings used to find the bound views keeps them from being
        // treated as binding markers later.
        this.descriptionText.setTag(null);
        this.documentSignToolbar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.cardview.widget.CardView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 1);
        mCallback60 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 2);
        // Forces the first executeBindings to fill every view and attach the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 alone triggers a full pass because
                // executeBindings tests 0x6 and 0x7 as well, and 0x4 & 0x6 = 0x4 is non-zero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is recorded and executeBindings has not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 90 is the same id setVm passes to notifyPropertyChanged; returning false for any other
        // id tells the caller this layout has no such variable.
        if (90 == variableId) {
            setVm((com.garrodex.carlaandroid.ui.post_cancel.DocumentSignViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.garrodex.carlaandroid.ui.post_cancel.DocumentSignViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read pcParams and pdfLoaded from the new model. It
            // leaves 0x4 clear, so the click listeners are not re-attached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the pdfLoaded LiveData, registered through
                // updateLiveDataRegistration(0, ...).
                return onChangeVmPdfLoaded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPdfLoaded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPdfLoaded, int fieldId) {
        // Only a change to the whole value (field id 0) marks bit 0x1. Returning true lets the
        // base class schedule a rebind.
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
        synchronized(this) {
            // The flags are read and reset together under the lock, so a change arriving during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmPcParamsDescription = null;
        java.lang.String vmPcParamsTitle = null;
        java.lang.String vmPcParamsHeader = null;
        com.garrodex.carlaandroid.ui.post_cancel.DocumentSignViewModel Vm = mVm;
        java.lang.String vmPcParamsSubtitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPdfLoaded = null;
        com.garrodex.carlaandroid.models.post_cancel.PCParams vmPcParams = null;
        boolean vmPcParamsDescriptionJavaLangObjectNull = false;
        boolean vmPcParamsSubtitleJavaLangObjectNull = false;
        int vmPdfLoadedViewINVISIBLEViewVISIBLE = 0;
        boolean vmPdfLoadedGetValue = false;
        int vmPcParamsDescriptionViewVISIBLEViewGONE = 0;
        boolean vmPcParamsTitleJavaLangObjectNull = false;
        int vmPcParamsSubtitleViewVISIBLEViewGONE = 0;
        int vmPcParamsTitleViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            // Text and visibility are recomputed only when the model changed or everything was
            // invalidated. A bare pdfLoaded change (0x1) skips this block.
            if ((dirtyFlags & 0x6L) != 0) {
                    // read Vm.pcParams
                    vmPcParams = (Vm != null) ? Vm.getPcParams() : null;


                    // With a null model or null pcParams, all four strings stay null, so the three
                    // text views below get empty text and GONE.
                    if (vmPcParams != null) {
                        // read Vm.pcParams.description
                        vmPcParamsDescription = vmPcParams.getDescription();
                        // read Vm.pcParams.title
                        vmPcParamsTitle = vmPcParams.getTitle();
                        // read Vm.pcParams.header
                        vmPcParamsHeader = vmPcParams.getHeader();
                        // read Vm.pcParams.subtitle
                        vmPcParamsSubtitle = vmPcParams.getSubtitle();
                    }


                    // read (Vm.pcParams.description) != (null)
                    vmPcParamsDescriptionJavaLangObjectNull = (vmPcParamsDescription) != (null);
                    // read (Vm.pcParams.title) != (null)
                    vmPcParamsTitleJavaLangObjectNull = (vmPcParamsTitle) != (null);
                    // read (Vm.pcParams.subtitle) != (null)
                    vmPcParamsSubtitleJavaLangObjectNull = (vmPcParamsSubtitle) != (null);
                if((dirtyFlags & 0x6L) != 0) {
                    if(vmPcParamsDescriptionJavaLangObjectNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(vmPcParamsTitleJavaLangObjectNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(vmPcParamsSubtitleJavaLangObjectNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read (Vm.pcParams.description) != (null) ? View.VISIBLE : View.GONE
                    vmPcParamsDescriptionViewVISIBLEViewGONE = ((vmPcParamsDescriptionJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (Vm.pcParams.title) != (null) ? View.VISIBLE : View.GONE
                    vmPcParamsTitleViewVISIBLEViewGONE = ((vmPcParamsTitleJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (Vm.pcParams.subtitle) != (null) ? View.VISIBLE : View.GONE
                    vmPcParamsSubtitleViewVISIBLEViewGONE = ((vmPcParamsSubtitleJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Runs for any of the three bits, so the LiveData registration is updated to the
            // current model's pdfLoaded each time the model changes.
            if((dirtyFlags & 0x7L) != 0) {

                    // read Vm.pdfLoaded
                    VmPdfLoaded = (Vm != null) ? Vm.getPdfLoaded() : null;
                    updateLiveDataRegistration(0, VmPdfLoaded);


                    // read Vm.pdfLoaded.getValue()
                    vmPdfLoadedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(VmPdfLoaded != null ? VmPdfLoaded.getValue() : null);
                if((dirtyFlags & 0x7L) != 0) {
                    if(vmPdfLoadedGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read Vm.pdfLoaded.getValue() ? View.INVISIBLE : View.VISIBLE
                    vmPdfLoadedViewINVISIBLEViewVISIBLE = ((vmPdfLoadedGetValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, vmPcParamsDescription);
            this.descriptionText.setVisibility(vmPcParamsDescriptionViewVISIBLEViewGONE);
            // The header view gets its text but no visibility rule, so it stays laid out even when
            // the header is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmPcParamsHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, vmPcParamsSubtitle);
            this.subtitleText.setVisibility(vmPcParamsSubtitleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, vmPcParamsTitle);
            this.titleText.setVisibility(vmPcParamsTitleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on full invalidation; the listeners read mVm at click time, so a later
            // setVm needs no re-attachment.
            this.documentSignToolbar.setNavigationOnClickListener(mCallback60);
            this.mboundView5.setOnClickListener(mCallback59);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The progress bar is updated on any dirty bit, including a pdfLoaded change alone.
            this.mboundView4.setVisibility(vmPdfLoadedViewINVISIBLEViewVISIBLE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.garrodex.carlaandroid.ui.post_cancel.DocumentSignViewModel vm = mVm;
                // vm.onNextButtonClicked(callbackArg_0)
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onNextButtonClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.garrodex.carlaandroid.ui.post_cancel.DocumentSignViewModel vm = mVm;
                // vm.onBackPressed(callbackArg_0)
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
    /* flag mapping
        flag 0 (0x1L): vm.pdfLoaded
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): vm.pcParams.title != null ? View.VISIBLE : View.GONE
        flag 4 (0x10L): vm.pcParams.title != null ? View.VISIBLE : View.GONE
        flag 5 (0x20L): vm.pdfLoaded.getValue() ? View.INVISIBLE : View.VISIBLE
        flag 6 (0x40L): vm.pdfLoaded.getValue() ? View.INVISIBLE : View.VISIBLE
        flag 7 (0x80L): vm.pcParams.description != null ? View.VISIBLE : View.GONE
        flag 8 (0x100L): vm.pcParams.description != null ? View.VISIBLE : View.GONE
        flag 9 (0x200L): vm.pcParams.subtitle != null ? View.VISIBLE : View.GONE
        flag 10 (0x400L): vm.pcParams.subtitle != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
