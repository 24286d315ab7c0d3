/*
 * Binds a document-upload screen to a DocumentUploadViewModel through the AndroidX data binding
 * library. Setting the view model, or a change in one of its three observed LiveData values
 * (uploaded documents, upload-in-progress flag, file list), sets a bit in mDirtyFlags and asks for
 * a rebind. executeBindings later takes and clears those bits and recomputes only the
 * visibilities, drawables and text whose inputs changed. The layout's look follows the view
 * model's guided-tree mode, and three click listeners forward to whichever view model is set at
 * click time. The stored bits are 0x1 uploaded documents, 0x2 uploading flag, 0x4 file list, 0x8
 * view model and 0x10 full refresh.
 */
package com.garrodex.carlaandroid.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.generated.callback.OnClickListener;
import com.garrodex.carlaandroid.models.document_upload.CarlaCareDocumentResponseWithName;
import com.garrodex.carlaandroid.models.guided_tree.GuidedTreeMode;
import com.garrodex.carlaandroid.models.post_cancel.FileInfo;
import com.garrodex.carlaandroid.models.post_cancel.PCParams;
import com.garrodex.carlaandroid.ui.post_cancel.DocumentUploadViewModel;
import com.garrodex.carlaandroid.utils.BindingAdapters;

import java.util.List;

/**
 * Implementing the Listener interface lets each OnClickListener created below call back into
 * _internalCallbackOnClick with its own source id.
 */
public class FragmentDocumentUploadBindingImpl extends FragmentDocumentUploadBinding implements com.garrodex.carlaandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps resource ids to slots 13 through 20 of the bindings array that mapBindings fills;
        // several of these views are handed to the superclass constructor by the same slot
        // numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hotelDetailsScroll, 13);
        sViewsWithIds.put(R.id.titleText, 14);
        sViewsWithIds.put(R.id.subtitleText, 15);
        sViewsWithIds.put(R.id.descriptionText, 16);
        sViewsWithIds.put(R.id.uploadAnotherLayout, 17);
        sViewsWithIds.put(R.id.optionsList, 18);
        sViewsWithIds.put(R.id.infoBagToolBar, 19);
        sViewsWithIds.put(R.id.documentUploadNextButtonLayout, 20);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView10;
    /**
     * The card, progress bar and text view in slots 10 to 12 are kept only in private fields,
     * because only this class sets their style, visibility or click listener.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    // listeners
    private final View.OnClickListener mCallback55;
    /**
     * Source ids: mCallback53 carries 1 (back icon), mCallback54 carries 2 (reservation button),
     * mCallback55 carries 3 (mboundView12).
     */
    private final View.OnClickListener mCallback54;
    private final View.OnClickListener mCallback53;

    public FragmentDocumentUploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the length of the bindings array, slots 0 to 20, that mapBindings fills from the
        // root's view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentDocumentUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots this binding observes, matching ids 0 to 2 in
        // onFieldChange; each cast index must match the slot mapBindings put that view in.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Resets the tag of each view whose reference is now stored, once mapBindings has found
        // them.
        this.KeepTrackLayout.setTag(null);
        this.addNewImageButton.setTag(null);
        this.backIcon.setTag(null);
        this.browseFilesButton1.setTag(null);
        this.browseFilesButton2.setTag(null);
        this.documentUploadContent.setTag(null);
        this.filesList.setTag(null);
        this.goReservationButton.setTag(null);
        this.mboundView10 = (androidx.cardview.widget.CardView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ProgressBar) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.pageTitle.setTag(null);
        this.uploadedFileList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new OnClickListener(this, 3);
        // The listeners are created once here but only attached in executeBindings when the 0x10
        // bit is set.
        mCallback54 = new OnClickListener(this, 2);
        mCallback53 = new OnClickListener(this, 1);
        // Replaces the all-ones initial mDirtyFlags with 0x10, which every mask in executeBindings
        // includes, so the first pass fills every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because 0x10 is part of every mask and so
                // covers any finer bits already pending.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Flags stay nonzero from the moment a change is marked until executeBindings copies
            // and zeroes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 90 is the same id setVm reports through notifyPropertyChanged; any other id returns
        // false so the caller knows this binding has no such variable.
        if (90 == variableId) {
            setVm((com.garrodex.carlaandroid.ui.post_cancel.DocumentUploadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.garrodex.carlaandroid.ui.post_cancel.DocumentUploadViewModel Vm) {
        // The reference is stored before the bit is set, so the rebind reads the new view model;
        // bit 0x8 is in every vm-derived mask, which re-registers all three LiveData slots against
        // the new instance.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 uploaded documents, 1
        // uploading flag, 2 file list; an unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUploadedDocuments((androidx.lifecycle.MutableLiveData<com.garrodex.carlaandroid.models.document_upload.CarlaCareDocumentResponseWithName>) object, fieldId);
            case 1 :
                return onChangeVmUploadingInProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmFileInfos((androidx.lifecycle.MutableLiveData<java.util.List<com.garrodex.carlaandroid.models.post_cancel.FileInfo>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUploadedDocuments(androidx.lifecycle.MutableLiveData<com.garrodex.carlaandroid.models.document_upload.CarlaCareDocumentResponseWithName> VmUploadedDocuments, int fieldId) {
        // Only the whole-object id BR._all marks the slot dirty; returning true reports that a
        // rebind is needed, any other field id returns false.
        if (fieldId == com.garrodex.carlaandroid.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUploadingInProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmUploadingInProgress, int fieldId) {
        // Same rule as for uploaded documents, marking bit 0x2 so only the progress bar and
        // mboundView12 are recomputed.
        if (fieldId == com.garrodex.carlaandroid.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFileInfos(androidx.lifecycle.MutableLiveData<java.util.List<com.garrodex.carlaandroid.models.post_cancel.FileInfo>> VmFileInfos, int fieldId) {
        // Same rule, marking bit 0x4, which feeds the file-list visibility and the browse-button
        // choice.
        if (fieldId == com.garrodex.carlaandroid.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change marked while this pass runs sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once so the whole pass works on one instance even if setVm runs meanwhile; a
        // null vm leaves every derived value at its default.
        DocumentUploadViewModel vm = mVm;
        List<FileInfo> vmFileInfosGetValue = null;
        MutableLiveData<CarlaCareDocumentResponseWithName> vmUploadedDocuments = null;
        CarlaCareDocumentResponseWithName vmUploadedDocumentsGetValue = null;
        boolean vmUploadedDocumentsGetValueNull = false;
        int vmUploadedDocumentsGetValueNullViewGONEViewVISIBLE = 0;
        int vmUploadingInProgressViewVISIBLEViewINVISIBLE = 0;
        int vmUploadingInProgressViewINVISIBLEViewVISIBLE = 0;
        GuidedTreeMode vmGuidedTreeMode = null;
        java.lang.String vmPcParamsHeader = null;
        Drawable browseFilesButton1Background = null;
        Drawable browseFilesButton2Background = null;
        Drawable backIconDrawable = null;
        Drawable goReservationButtonDrawable = null;
        int vmGuidedTreeModeCarlaCareViewVISIBLEViewGONE = 0;
        int vmGuidedTreeModePostCancelViewGONEViewVISIBLE = 0;
        boolean vmFileInfosGetValueEmpty = false;
        int vmFileInfosGetValueEmptyViewGONEViewVISIBLE = 0;
        boolean showBrowseFiles = false;
        int showBrowseFilesViewVISIBLEViewGONE = 0;
        int showBrowseFilesViewGONEViewVISIBLE = 0;

        // 0x1f covers all five stored bits; each inner mask joins one input bit with 0x8 and 0x10,
        // so 0x19 means uploaded documents, view model or full refresh.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                if (vm != null) {
                    // read vm.uploadedDocuments
                    vmUploadedDocuments = vm.getUploadedDocuments();
                }
                // Registering slot 0 each time vm or its value is reread keeps observation on the
                // current view model's LiveData.
                updateLiveDataRegistration(0, vmUploadedDocuments);

                if (vmUploadedDocuments != null) {
                    // read vm.uploadedDocuments.getValue()
                    vmUploadedDocumentsGetValue = vmUploadedDocuments.getValue();
                }

                // read vm.uploadedDocuments.getValue() == null
                vmUploadedDocumentsGetValueNull = (vmUploadedDocumentsGetValue) == (null);
                // Bits from 0x20 upward are set only in the local copy to record which branch was
                // taken; they are never written back to mDirtyFlags.
                if((dirtyFlags & 0x19L) != 0) {
                    if(vmUploadedDocumentsGetValueNull) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                // read vm.uploadedDocuments.getValue() == null ? View.GONE : View.VISIBLE
                vmUploadedDocumentsGetValueNullViewGONEViewVISIBLE = ((vmUploadedDocumentsGetValueNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Runs when the uploading flag, the view model or a full refresh is dirty.
            if ((dirtyFlags & 0x1aL) != 0) {
                MutableLiveData<java.lang.Boolean> vmUploadingInProgress = null;
                java.lang.Boolean vmUploadingInProgressGetValue = null;
                if (vm != null) {
                    // read vm.uploadingInProgress
                    vmUploadingInProgress = vm.getUploadingInProgress();
                }
                updateLiveDataRegistration(1, vmUploadingInProgress);

                if (vmUploadingInProgress != null) {
                    // read vm.uploadingInProgress.getValue()
                    vmUploadingInProgressGetValue = vmUploadingInProgress.getValue();
                }
                // A null LiveData or null value unboxes to false, giving progress bar INVISIBLE
                // and mboundView12 VISIBLE; true swaps them, so one of the two is always shown.
                boolean safeUnboxVmUploadingInProgressGetValue = ViewDataBinding.safeUnbox(vmUploadingInProgressGetValue);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(safeUnboxVmUploadingInProgressGetValue) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x800000L;
                    }
                }

                // read vm.uploadingInProgress.getValue() ? View.VISIBLE : View.INVISIBLE
                vmUploadingInProgressViewVISIBLEViewINVISIBLE = ((safeUnboxVmUploadingInProgressGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));

                // read vm.uploadingInProgress.getValue() ? View.INVISIBLE : View.VISIBLE
                vmUploadingInProgressViewINVISIBLEViewVISIBLE = ((safeUnboxVmUploadingInProgressGetValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // Mode and pcParams are plain getters, not LiveData, so title, icons and backgrounds
            // refresh only when vm is set or on a full refresh.
            if ((dirtyFlags & 0x18L) != 0) {
                PCParams vmPcParams = null;
                if (vm != null) {
                    // read vm.guidedTreeMode
                    vmGuidedTreeMode = vm.getGuidedTreeMode();
                    // read vm.pcParams
                    vmPcParams = vm.getPcParams();
                }

                // read vm.guidedTreeMode == CARLA_CARE
                boolean vmGuidedTreeModeCarlaCare = (vmGuidedTreeMode) == (GuidedTreeMode.CARLA_CARE);
                // read vm.guidedTreeMode == POST_CANCEL
                boolean vmGuidedTreeModePostCancel = (vmGuidedTreeMode) == (GuidedTreeMode.POST_CANCEL);
                if((dirtyFlags & 0x18L) != 0) {
                    // A null mode matches neither constant, so it takes both else branches:
                    // KeepTrackLayout GONE, arrow back icon and goReservationButton VISIBLE.
                    if(vmGuidedTreeModeCarlaCare) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(vmGuidedTreeModePostCancel) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x20000000L;
                    }
                }

                // A null pcParams leaves the header null, which is then set as the page title
                // text.
                if (vmPcParams != null) {
                    // read vm.pcParams.header
                    vmPcParamsHeader = vmPcParams.getHeader();
                }
                Context browseFilesButton1Context = browseFilesButton1.getContext();
                // CARLA_CARE picks bg_browse_files for both browse buttons; POST_CANCEL, any other
                // mode or null picks upload_document_background_color.
                browseFilesButton1Background = ((vmGuidedTreeModeCarlaCare) ? (AppCompatResources.getDrawable(browseFilesButton1Context, R.drawable.bg_browse_files)) : (AppCompatResources.getDrawable(browseFilesButton1Context, R.drawable.upload_document_background_color)));

                // read vm.guidedTreeMode == CARLA_CARE ? View.VISIBLE : View.GONE
                vmGuidedTreeModeCarlaCareViewVISIBLEViewGONE = ((vmGuidedTreeModeCarlaCare) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                browseFilesButton2Background = ((vmGuidedTreeModeCarlaCare) ? (AppCompatResources.getDrawable(browseFilesButton2.getContext(), R.drawable.bg_browse_files)) : (AppCompatResources.getDrawable(browseFilesButton2.getContext(), R.drawable.upload_document_background_color)));
                // Close icon only in POST_CANCEL mode; an arrow otherwise, including when the mode
                // is null.
                backIconDrawable = AppCompatResources.getDrawable(backIcon.getContext(), ((vmGuidedTreeModePostCancel) ? (R.drawable.icon_close) : (R.drawable.ic_icon_arrowback)));
                // The drawable does not depend on the mode, but is reloaded on every vm or full
                // refresh along with the others.
                goReservationButtonDrawable = AppCompatResources.getDrawable(goReservationButton.getContext(), R.drawable.credit_screen_close_pop_icon);

                // read vm.guidedTreeMode == POST_CANCEL ? View.GONE : View.VISIBLE
                vmGuidedTreeModePostCancelViewGONEViewVISIBLE = ((vmGuidedTreeModePostCancel) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x1d includes bit 0x1 because showBrowseFiles below also depends on uploaded
            // documents, so a documents change recomputes the browse buttons too.
            if ((dirtyFlags & 0x1dL) != 0) {
                MutableLiveData<List<FileInfo>> vmFileInfos = null;
                if (vm != null) {
                    // read vm.fileInfos
                    vmFileInfos = vm.getFileInfos();
                }
                updateLiveDataRegistration(2, vmFileInfos);

                if (vmFileInfos != null) {
                    // read vm.fileInfos.getValue()
                    vmFileInfosGetValue = vmFileInfos.getValue();
                }
                // A null list leaves empty as false, so filesList stays VISIBLE and
                // showBrowseFiles is false.
                if (vmFileInfosGetValue != null) {
                    // read vm.fileInfos.getValue().isEmpty()
                    vmFileInfosGetValueEmpty = vmFileInfosGetValue.isEmpty();
                }
                if((dirtyFlags & 0x1dL) != 0) {
                    if(vmFileInfosGetValueEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // 0x1c leaves out 0x1: filesList visibility depends only on the file list, not on
                // uploaded documents.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(vmFileInfosGetValueEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    // read vm.fileInfos.getValue().isEmpty() ? View.GONE : View.VISIBLE
                    vmFileInfosGetValueEmptyViewGONEViewVISIBLE = ((vmFileInfosGetValueEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
        }
        // with an empty file list the uploaded documents decide which browse buttons show
        if ((dirtyFlags & 0x100L) != 0) {
            // Needed when only the file list changed: with dirtyFlags 0x4 the 0x19 block is
            // skipped, so without this read the null test would keep its default false and
            // showBrowseFiles would come out false even with no documents.
            if (vm != null) {
                // read vm.uploadedDocuments
                vmUploadedDocuments = vm.getUploadedDocuments();
            }
            updateLiveDataRegistration(0, vmUploadedDocuments);

            if (vmUploadedDocuments != null) {
                // read vm.uploadedDocuments.getValue()
                vmUploadedDocumentsGetValue = vmUploadedDocuments.getValue();
            }

            // read vm.uploadedDocuments.getValue() == null
            vmUploadedDocumentsGetValueNull = (vmUploadedDocumentsGetValue) == (null);
            // Tested against the original input bits, so with only 0x4 set this marks no branch;
            // it affects only local marker bits, not the null test itself.
            if((dirtyFlags & 0x19L) != 0) {
                if(vmUploadedDocumentsGetValueNull) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        // Example: empty list and null documents give true; an empty list with a documents value,
        // or a non-empty list, gives false.
        if ((dirtyFlags & 0x1dL) != 0) {

                // read vm.fileInfos.getValue().isEmpty() ? vm.uploadedDocuments.getValue() == null : false
                showBrowseFiles = ((vmFileInfosGetValueEmpty) ? (vmUploadedDocumentsGetValueNull) : (false));
            if((dirtyFlags & 0x1dL) != 0) {
                if(showBrowseFiles) {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                }
            }

                // addNewImageButton and browseFilesButton2 share one visibility and
                // browseFilesButton1 takes the opposite, so either that pair or the single button
                // shows.
                showBrowseFilesViewVISIBLEViewGONE = ((showBrowseFiles) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                showBrowseFilesViewGONEViewVISIBLE = ((showBrowseFiles) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Applies everything derived from mode and pcParams; BindingAdapters helpers receive the
        // mode as read, including null.
        if ((dirtyFlags & 0x18L) != 0) {
            this.KeepTrackLayout.setVisibility(vmGuidedTreeModeCarlaCareViewVISIBLEViewGONE);
            ImageViewBindingAdapter.setImageDrawable(this.backIcon, backIconDrawable);
            ViewBindingAdapter.setBackground(this.browseFilesButton1, browseFilesButton1Background);
            ViewBindingAdapter.setBackground(this.browseFilesButton2, browseFilesButton2Background);
            this.goReservationButton.setVisibility(vmGuidedTreeModePostCancelViewGONEViewVISIBLE);
            ImageViewBindingAdapter.setImageDrawable(this.goReservationButton, goReservationButtonDrawable);
            BindingAdapters.setButtonStyle(this.mboundView10, vmGuidedTreeMode);
            TextViewBindingAdapter.setText(this.pageTitle, vmPcParamsHeader);
            BindingAdapters.setStyle(this.pageTitle, vmGuidedTreeMode);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            this.addNewImageButton.setVisibility(showBrowseFilesViewVISIBLEViewGONE);
            this.browseFilesButton1.setVisibility(showBrowseFilesViewGONEViewVISIBLE);
            this.browseFilesButton2.setVisibility(showBrowseFilesViewVISIBLEViewGONE);
        }
        // Only a full refresh reattaches the listeners; setVm needs none, since each click reads
        // mVm when it happens.
        if ((dirtyFlags & 0x10L) != 0) {
            this.backIcon.setOnClickListener(mCallback53);
            this.goReservationButton.setOnClickListener(mCallback54);
            this.mboundView12.setOnClickListener(mCallback55);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // GONE only for a non-null empty list; a null or non-empty list keeps it VISIBLE.
            this.filesList.setVisibility(vmFileInfosGetValueEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The progress bar and mboundView12 take opposite values from the same flag.
            this.mboundView11.setVisibility(vmUploadingInProgressViewVISIBLEViewINVISIBLE);
            this.mboundView12.setVisibility(vmUploadingInProgressViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The uploaded-documents list hides whenever the documents value is null, including
            // when vm is null.
            this.uploadedFileList.setVisibility(vmUploadedDocumentsGetValueNullViewGONEViewVISIBLE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // sourceId is the id each OnClickListener was built with in the constructor.
        switch(sourceId) {
            case 3: {
                // vm.onNextButtonClicked(view)
                com.garrodex.carlaandroid.ui.post_cancel.DocumentUploadViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;
                // With no view model set at click time the click is dropped without error; the
                // same holds for the other two cases.
                vmJavaLangObjectNull = (vm) != (null);
                if(vmJavaLangObjectNull) {


                    vm.onNextButtonClicked(view);
                }
                break;
            }
            case 2: {
                // vm.goReservationPage(view)
                com.garrodex.carlaandroid.ui.post_cancel.DocumentUploadViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if(vmJavaLangObjectNull) {


                    vm.goReservationPage(view);
                }
                break;
            }
            case 1: {
                // vm.onBackPressed(view)
                com.garrodex.carlaandroid.ui.post_cancel.DocumentUploadViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if(vmJavaLangObjectNull) {


                    vm.onBackPressed(view);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
