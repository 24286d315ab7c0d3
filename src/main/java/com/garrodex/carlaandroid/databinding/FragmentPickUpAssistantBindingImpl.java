/*
 * Binds the pick-up assistant screen to a PostCancelViewModel. Calling setVm, or a change in the
 * model's in-progress LiveData, sets bits in mDirtyFlags and requests a rebind; executeBindings
 * then reads and clears those bits, recomputes texts and visibilities from the model's page
 * parameters and pushes them into the views. Bit 0x1 means the in-progress value changed, 0x2 that
 * a new model was set, and 0x4 that everything must be rebound, so each pass does only the work
 * its bits ask for. Toolbar navigation and mboundView9 forward clicks through two callback
 * listeners into _internalCallbackOnClick, which calls the model.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.garrodex.carlaandroid.R;

public class FragmentPickUpAssistantBindingImpl extends FragmentPickUpAssistantBinding implements com.garrodex.carlaandroid.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 10–13 of the bindings array so the constructor can take these
        // views by index; mapBindings fills slots 0–9 itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hotelDetailsScroll, 10);
        sViewsWithIds.put(R.id.optionsList, 11);
        sViewsWithIds.put(R.id.guidelineTop, 12);
        sViewsWithIds.put(R.id.postCancellationNextButtonLayout, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Visible unless the page type is PCPageType.Choice.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView7;
    /**
     * Shown only while the model's in-progress value is true.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView8;
    /**
     * Receives mCallback69 and turns INVISIBLE while in progress, the reverse of mboundView8.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    /**
     * mCallback68 carries id 1 and goes on the toolbar's navigation; mCallback69 carries id 2 and
     * goes on mboundView9.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback68;

    /**
     * Collects the layout's 14 views into one array, indexed as in sViewsWithIds, and hands it to
     * the private constructor.
     */
    public FragmentPickUpAssistantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed up is the local field count, matching the single observed LiveData (local field
     * 0, the model's in-progress value); each view is cast out of the array at a fixed index.
     */
    private FragmentPickUpAssistantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tags on the captured views are cleared one by one; setRootTag then attaches this binding
        // to the root view.
        this.descriptionText.setTag(null);
        this.infoBagToolBar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.cardview.widget.CardView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ProgressBar) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.reservationIdText.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 2);
        mCallback68 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 1);
        // Starts with a full rebind, since click listeners are attached only when bit 0x4 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone is enough, because every mask in
                // executeBindings (0x7, 0x6, 0x4) includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 90 is handled, the same id setVm passes to notifyPropertyChanged; any
        // other id returns false to signal that nothing was set.
        if (90 == variableId) {
            setVm((com.garrodex.carlaandroid.ui.post_cancel.PostCancelViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.garrodex.carlaandroid.ui.post_cancel.PostCancelViewModel Vm) {
        // Bit 0x2 makes the next pass re-read firstPage, pcParams, reservation id and the
        // in-progress LiveData from this model, which may be null.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the in-progress LiveData registered in executeBindings; no other id is
        // observed, so every other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmInProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmInProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmInProgress, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; true tells the base class a rebind is
        // needed.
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
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long vmReservationId = 0L;
        int reservationIdTextVisibility = 0;
        java.lang.String pcParamsTitle = null;
        int titleTextVisibility = 0;
        int descriptionTextVisibility = 0;
        int mboundView7Visibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmInProgress = null;
        com.garrodex.carlaandroid.models.post_cancel.PCPageType pcParamsType = null;
        boolean vmFirstPage = false;
        java.lang.String pcParamsSubtitle = null;
        java.lang.String pcParamsDescription = null;
        int mboundView9AndroidVisibility = 0;
        com.garrodex.carlaandroid.ui.post_cancel.PostCancelViewModel vm = mVm;
        java.lang.Boolean vmInProgressGetValue = null;
        boolean vmInProgressGetValueUnboxVmInProgress = false;
        int mboundView8Visibility = 0;
        java.lang.String java1ApplicationGetStringReservationIdTextVmReservationId = null;
        boolean vmFirstPageBooleanTrueVmFirstPageBooleanFalse = false;
        com.garrodex.carlaandroid.models.post_cancel.PCParams pcParams = null;
        java.lang.String pcParamsHeader = null;
        android.graphics.drawable.Drawable infoBagToolBarAndroidNavigationIconInfoBagToolBarAndroidDrawableDrawableIcArrowback = null;
        int subtitleTextVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {


                // Model values are re-read only for a new model or a full rebind (0x2 or 0x4); a
                // lone in-progress change (0x1) skips this block and the text updates further
                // down.
                if ((dirtyFlags & 0x6L) != 0) {

                    // With a null model the defaults stay: firstPage false, pcParams null,
                    // reservation id 0.
                    if (vm != null) {
                        // read vm.firstPage
                        vmFirstPage = vm.isFirstPage();
                        // read vm.pcParams
                        pcParams = vm.getPcParams();
                        // read vm.reservationId
                        vmReservationId = vm.getReservationId();
                    }
                // Further down, the reservation line is VISIBLE only when firstPage is true and
                // GONE otherwise; its text is formatted anyway, putting vmReservationId into
                // R.string.reservation_id_text.
                if((dirtyFlags & 0x6L) != 0) {
                    if(vmFirstPage) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read BooleanTrue : vmFirstPage
                    vmFirstPageBooleanTrueVmFirstPageBooleanFalse = ((vmFirstPage) ? (true) : (false));
                    // read BooleanTrue() ? View.VISIBLE:View.GONE : vmFirstPage
                    reservationIdTextVisibility = ((vmFirstPageBooleanTrueVmFirstPageBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read R.drawable.ic_icon_arrowback
                    infoBagToolBarAndroidNavigationIconInfoBagToolBarAndroidDrawableDrawableIcArrowback = AppCompatResources.getDrawable(infoBagToolBar.getContext(), R.drawable.ic_icon_arrowback);
                    // read getStringReservationIdText : R.string.reservation_id_text
                    java1ApplicationGetStringReservationIdTextVmReservationId = reservationIdText.getResources().getString(R.string.reservation_id_text, vmReservationId);

                // With pcParams null, every text stays null, so title, subtitle and description
                // become GONE; a null type still differs from Choice, which leaves mboundView7
                // VISIBLE.
                if (pcParams != null) {
                    // read pcParams.title
                    pcParamsTitle = pcParams.getTitle();
                    // read pcParams.subtitle
                    pcParamsSubtitle = pcParams.getSubtitle();
                    // read pcParams.header
                    pcParamsHeader = pcParams.getHeader();
                    // read pcParams.description
                    pcParamsDescription = pcParams.getDescription();
                    // read pcParams.type
                    pcParamsType = pcParams.getType();
                }


                // read pcParams.title != null
                boolean pcParamsTitleJava1LangStringNull = (pcParamsTitle) != (null);
                // read pcParams.subtitle != null
                boolean pcParamsSubtitleJava1LangStringNull = (pcParamsSubtitle) != (null);
                // read pcParams.description != null
                boolean pcParamsDescriptionJava1LangStringNull = (pcParamsDescription) != (null);
                // read pcParams.type != PCPageType.Choice
                boolean pcParamsTypePCPageTypeChoice = (pcParamsType) != (com.garrodex.carlaandroid.models.post_cancel.PCPageType.Choice);
                if((dirtyFlags & 0x6L) != 0) {
                    if(pcParamsTitleJava1LangStringNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(pcParamsSubtitleJava1LangStringNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(pcParamsDescriptionJava1LangStringNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(pcParamsTypePCPageTypeChoice) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read pcParams.title != null ? View.VISIBLE:View.GONE
                    titleTextVisibility = ((pcParamsTitleJava1LangStringNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read pcParams.subtitle != null ? View.VISIBLE:View.GONE
                    subtitleTextVisibility = ((pcParamsSubtitleJava1LangStringNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read pcParams.description != null ? View.VISIBLE:View.GONE
                    descriptionTextVisibility = ((pcParamsDescriptionJava1LangStringNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read pcParams.type != PCPageType.Choice ? View.VISIBLE:View.GONE
                    mboundView7Visibility = ((pcParamsTypePCPageTypeChoice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Runs on every pass, unlike the block above, so the LiveData read here always belongs
            // to the current model.
            if (vm != null) {
                // read vm.InProgress
                vmInProgress = vm.getInProgress();
            }
            // Moves the local field 0 observer onto the current model's LiveData, or drops it when
            // that is null; later value changes come back through onFieldChange with id 0.
            updateLiveDataRegistration(0, vmInProgress);


            if (vmInProgress != null) {
                // read vm.InProgress.getValue()
                vmInProgressGetValue = vmInProgress.getValue();
            }


            // read safeUnbox(vm.InProgress.getValue())
            vmInProgressGetValueUnboxVmInProgress = androidx.databinding.ViewDataBinding.safeUnbox(vmInProgressGetValue);
            // safeUnbox turns a null value into false, so with no model or no value yet,
            // mboundView8 is INVISIBLE and mboundView9 VISIBLE; true swaps the two. INVISIBLE
            // keeps each view's space in the layout.
            if((dirtyFlags & 0x7L) != 0) {
                if(vmInProgressGetValueUnboxVmInProgress) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                }
            }


                // read safeUnbox(vm.InProgress.getValue()) ? View.INVISIBLE:View.VISIBLE
                mboundView9AndroidVisibility = ((vmInProgressGetValueUnboxVmInProgress) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read safeUnbox(vm.InProgress.getValue()) ? View.VISIBLE:View.INVISIBLE
                mboundView8Visibility = ((vmInProgressGetValueUnboxVmInProgress) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Texts, their visibilities, the navigation icon and the card are applied only when model
        // values were re-read.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, pcParamsDescription);
            this.descriptionText.setVisibility(descriptionTextVisibility);
            this.infoBagToolBar.setNavigationIcon(infoBagToolBarAndroidNavigationIconInfoBagToolBarAndroidDrawableDrawableIcArrowback);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, pcParamsHeader);
            this.mboundView7.setVisibility(mboundView7Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reservationIdText, java1ApplicationGetStringReservationIdTextVmReservationId);
            this.reservationIdText.setVisibility(reservationIdTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, pcParamsSubtitle);
            this.subtitleText.setVisibility(subtitleTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, pcParamsTitle);
            this.titleText.setVisibility(titleTextVisibility);
        }
        // Listeners are set only on a full rebind; they stay valid afterwards because the click
        // handler reads mVm when the click happens.
        if ((dirtyFlags & 0x4L) != 0) {
            this.infoBagToolBar.setNavigationOnClickListener(mCallback68);
            this.mboundView9.setOnClickListener(mCallback69);
        }
        // Progress visibilities are applied on every pass, since every pass recomputes them.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView8.setVisibility(mboundView8Visibility);
            this.mboundView9.setVisibility(mboundView9AndroidVisibility);
        }
    }
    /**
     * Reads mVm at click time, so a model set after the listeners were attached still gets clicks;
     * with no model the click is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJava1LangObjectNull = false;
        // vm
        com.garrodex.carlaandroid.ui.post_cancel.PostCancelViewModel vm = mVm;



        switch(sourceId) {
            case 2: {
                // vm != null
                vmJava1LangObjectNull = (vm) != (null);
                if (vmJava1LangObjectNull) {
                    vm.onNextButtonClicked(callbackArg_0);
                }
                break;
            }
            case 1: {
                // vm != null
                vmJava1LangObjectNull = (vm) != (null);
                if (vmJava1LangObjectNull) {
                    vm.onBackPressed(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
