/*
 * Keeps a document-upload layout in step with an UploadDriverLicenceViewModel: the divider text
 * follows whether the view model's file list is empty, and three buttons send clicks to the view
 * model. Changes only set bits in mDirtyFlags and request a rebind: 0x1 when the observed
 * fileInfos LiveData changes, 0x2 when setVm runs, and 0x4 from invalidateAll. executeBindings
 * takes and clears those bits, re-reads fileInfos, observes it in field slot 0, and sets the click
 * listeners only on a 0x4 pass. Every listener leads to _internalCallbackOnClick, which picks the
 * view-model method by the id the listener was created with.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrodex.carlaandroid.R;

public class FragmentUploadDriverLicenceBindingImpl extends FragmentUploadDriverLicenceBinding implements com.garrodex.carlaandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 13 are found by resource id; slots 0 to 4 are the views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerIcon, 5);
        sViewsWithIds.put(R.id.descriptionText, 6);
        sViewsWithIds.put(R.id.filesList, 7);
        sViewsWithIds.put(R.id.uploadAnotherLayout, 8);
        sViewsWithIds.put(R.id.infoBagToolBar, 9);
        sViewsWithIds.put(R.id.backIcon, 10);
        sViewsWithIds.put(R.id.pageTitle, 11);
        sViewsWithIds.put(R.id.uploadCardLayout, 12);
        sViewsWithIds.put(R.id.payButtonProgressBar, 13);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;

    public FragmentUploadDriverLicenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 14 slots, 0 to 13, which the private constructor casts and hands to
        // the superclass in its parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentUploadDriverLicenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, is reserved for the fileInfos LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            );
        // Only the views the bindings write to, at slots 0 to 4, have their tags cleared.
        this.browseFilesButton.setTag(null);
        this.dividerText.setTag(null);
        this.documentUploadContent.setTag(null);
        this.takePictureButton.setTag(null);
        this.uploadButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 3);
        mCallback65 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 1);
        mCallback66 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 2);
        // Overwrites the all-bits start value with 0x4, so the first pass sets both the listeners
        // and the divider text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs; 0x4 alone already passes every test in
                // executeBindings, so dropping other pending bits loses no work.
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
        // Only id 90, the same id setVm notifies, is handled; other ids return false without
        // touching the binding.
        if (90 == variableId) {
            setVm((com.garrodex.carlaandroid.ui.confirmation.UploadDriverLicenceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.garrodex.carlaandroid.ui.confirmation.UploadDriverLicenceViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes the next pass read fileInfos from the new view model and move the slot
            // 0 observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast holds because slot 0 is only ever registered with the fileInfos
                // LiveData.
                return onChangeVmFileInfos((androidx.lifecycle.MutableLiveData<java.util.List<com.garrodex.carlaandroid.models.post_cancel.FileInfo>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFileInfos(androidx.lifecycle.MutableLiveData<java.util.List<com.garrodex.carlaandroid.models.post_cancel.FileInfo>> VmFileInfos, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true; any other id is ignored.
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
        // The flags are snapshotted and cleared under the lock, so bits set while this pass runs
        // survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrodex.carlaandroid.ui.confirmation.UploadDriverLicenceViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.util.List<com.garrodex.carlaandroid.models.post_cancel.FileInfo>> vmFileInfos = null;
        java.lang.String dividerTextAndroidStringUploadHereDividerTextAndroidStringChangeDocument = null;
        boolean vmFileInfosGetValueIsEmpty = false;
        java.util.List<com.garrodex.carlaandroid.models.post_cancel.FileInfo> vmFileInfosGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.fileInfos
                    vmFileInfos = vm.getFileInfos();
                }
                // With no view model this registers null, so slot 0 observes nothing until a view
                // model is set.
                updateLiveDataRegistration(0, vmFileInfos);


                if (vmFileInfos != null) {
                    // read vm.fileInfos.getValue()
                    vmFileInfosGetValue = vmFileInfos.getValue();
                }


                // A missing view model, LiveData or list leaves isEmpty false, which picks
                // change_document rather than upload_here.
                if (vmFileInfosGetValue != null) {
                    // read vm.fileInfos.getValue().isEmpty()
                    vmFileInfosGetValueIsEmpty = vmFileInfosGetValue.isEmpty();
                }

            if((dirtyFlags & 0x7L) != 0) {
                if(vmFileInfosGetValueIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                    // read vm.fileInfos.getValue().isEmpty() ? @string/upload_here : @string/change_document
                    dividerTextAndroidStringUploadHereDividerTextAndroidStringChangeDocument = ((vmFileInfosGetValueIsEmpty) ? (dividerText.getResources().getString(R.string.upload_here)) : (dividerText.getResources().getString(R.string.change_document)));
        }
        // Listeners are attached only during a full invalidation. They read mVm at click time, so
        // a new view model needs no new listeners.
        if ((dirtyFlags & 0x4L) != 0) {

            this.browseFilesButton.setOnClickListener(mCallback65);
            this.takePictureButton.setOnClickListener(mCallback66);
            this.uploadButton.setOnClickListener(mCallback67);
        }
        // Re-applied on any of bits 0x1, 0x2 and 0x4. Examples: an empty list gives upload_here,
        // while a two-file list or a null list gives change_document, both read from dividerText's
        // resources; after setVm alone (dirty 0x2) only the text updates.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dividerText, dividerTextAndroidStringUploadHereDividerTextAndroidStringChangeDocument);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Each case reads mVm once into a local and calls nothing when it is null; a sourceId
            // outside 1 to 3 matches no case and does nothing.
            case 3: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.garrodex.carlaandroid.ui.confirmation.UploadDriverLicenceViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // Id 3 comes from mCallback67, the listener on uploadButton.
                    vm.onNextButtonClicked(callbackArg_0);
                }
                break;
            }
            case 1: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.garrodex.carlaandroid.ui.confirmation.UploadDriverLicenceViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // Id 1 comes from mCallback65 on browseFilesButton.
                    vm.onBrowseFilesClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.garrodex.carlaandroid.ui.confirmation.UploadDriverLicenceViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // Id 2 comes from mCallback66 on takePictureButton.
                    vm.onCameraClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
