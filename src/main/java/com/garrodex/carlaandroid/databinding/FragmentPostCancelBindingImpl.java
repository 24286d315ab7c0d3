/*
 * Binds the post-cancel screen to a PostCancelViewModel and a PriceBreakdown. View-model fields
 * become texts, icons, styles and visibilities, and three clicks are routed back to the view
 * model. Setters and observed changes only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots those bits and rewrites only the view groups whose bits are set:
 * 0x1 is the inProgress LiveData, 0x2 the included breakdown card, 0x4 vm, 0x8 params and 0x10 a
 * full refresh. The included card_payment_breakdown binding shares this binding's lifecycle owner,
 * its pending-state check and every binding pass.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrodex.carlaandroid.R;

public class FragmentPostCancelBindingImpl extends FragmentPostCancelBinding implements com.garrodex.carlaandroid.generated.callback.OnClickListener.Listener {

    /**
     * Declares the one include: the view at binding index 1 holds a card_payment_breakdown layout,
     * and that layout's binding lands at index 13 of the 18-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expressions to fixed slots 14 to 17. This lets
     * mapBindings place them in the array that feeds the superclass fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"card_payment_breakdown"},
            new int[] {13},
            new int[] {R.layout.card_payment_breakdown});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hotelDetailsScroll, 14);
        sViewsWithIds.put(R.id.optionsList, 15);
        sViewsWithIds.put(R.id.tipInfoText, 16);
        sViewsWithIds.put(R.id.infoBagToolBar, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Card whose look follows vm.guidedTreeMode through BindingAdapters.setButtonStyle.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView10;
    /**
     * Progress bar that is VISIBLE only while vm.inProgress holds true.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView11;
    /**
     * Clickable text wired to onNextButtonClicked, made INVISIBLE while vm.inProgress holds true.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    /**
     * Each listener wraps this binding with a source id that _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;

    public FragmentPostCancelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills 18 slots. Indices 0 to 12 come from
        // tagged views, 13 from the include and 14 to 17 from sViewsWithIds; the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentPostCancelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields. Slot 0 is vm.inProgress and slot 1 is the
        // included breakdown binding, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (com.garrodex.carlaandroid.databinding.CardPaymentBreakdownBinding) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag mapBindings used to locate this view, now that the view is held in a
        // field.
        this.backIcon.setTag(null);
        // Registers the included binding as observed local field 1, so its changes return through
        // onFieldChange.
        setContainedBinding(this.breakdownLayout);
        this.descriptionText.setTag(null);
        this.goReservationButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.cardview.widget.CardView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ProgressBar) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.pageTitle.setTag(null);
        this.postCancellationNextButtonLayout.setTag(null);
        this.reservationIdText.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback76 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 2);
        mCallback75 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 1);
        mCallback77 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 3);
        // The field initializer for mDirtyFlags has already run by this point, so this call
        // replaces its all-ones value with 0x10 alone and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough for a full pass, because every group test in
                // executeBindings (0x15, 0x14, 0x18 and 0x10) includes that bit.
                mDirtyFlags = 0x10L;
        }
        // The included card is invalidated as well, so its values are rebound when
        // executeBindingsOn reaches it.
        breakdownLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters use, so a bit set from another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included card's own pending work also counts, so a caller checking for pending
        // bindings covers both layouts.
        if (breakdownLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 90 selects vm and 47 selects params; any other id returns false. A value of the wrong
        // type for a known id fails the cast with ClassCastException.
        boolean variableSet = true;
        if (90 == variableId) {
            setVm((com.garrodex.carlaandroid.ui.post_cancel.PostCancelViewModel) variable);
        }
        else if (47 == variableId) {
            setParams((com.garrodex.carlaandroid.models.PriceBreakdown) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.garrodex.carlaandroid.ui.post_cancel.PostCancelViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 makes the next pass reread every vm-derived value and re-register inProgress. It
            // does not push params to the breakdown card.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    public void setParams(@Nullable com.garrodex.carlaandroid.models.PriceBreakdown Params) {
        this.mParams = Params;
        synchronized(this) {
            // 0x8 only selects the breakdown card update in executeBindings; no vm-derived value
            // is recomputed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so any LiveData it observes follows this
        // screen's lifecycle.
        breakdownLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slots registered by updateLiveDataRegistration(0, ...) and
        // setContainedBinding. Returning true marks the change as needing a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmInProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeBreakdownLayout((com.garrodex.carlaandroid.databinding.CardPaymentBreakdownBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmInProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmInProgress, int fieldId) {
        // Sets 0x1, so the next pass rereads inProgress and updates only the progress bar and
        // mboundView12 visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBreakdownLayout(com.garrodex.carlaandroid.databinding.CardPaymentBreakdownBinding BreakdownLayout, int fieldId) {
        // 0x2 is tested by no view group in executeBindings, so the pass it leads to only reaches
        // executeBindingsOn(breakdownLayout).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A change that arrives while views are being
        // written sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep the whole pass on one vm and one params even if a setter runs
        // meanwhile.
        com.garrodex.carlaandroid.ui.post_cancel.PostCancelViewModel vm = mVm;
        com.garrodex.carlaandroid.models.PriceBreakdown params = mParams;
        int mboundView12VmInProgressValueViewINVISIBLEViewVISIBLE = 0;
        java.lang.String vmPcParamsTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmInProgress = null;
        java.lang.String reservationIdTextResourcesGetStringRStringReservationIdTextVmReservationId = null;
        java.lang.String vmPcParamsDescription = null;
        boolean vmInProgressValue = false;
        int postCancellationNextButtonLayoutVmShowNextButtonViewVISIBLEViewGONE = 0;
        com.garrodex.carlaandroid.models.guided_tree.GuidedTreeMode vmGuidedTreeMode = null;
        int descriptionTextVmPcParamsDescriptionViewVISIBLEViewGONE = 0;
        java.lang.String vmPcParamsHeader = null;
        boolean vmShowNextButton = false;
        java.lang.String vmPcParamsSubtitle = null;
        android.graphics.drawable.Drawable backIconVmIsPostCancelIconCloseIcIconArrowback = null;
        android.graphics.drawable.Drawable goReservationButtonCreditScreenClosePopIcon = null;
        int goReservationButtonVmIsPostCancelViewGONEViewVISIBLE = 0;
        int mboundView11VmInProgressValueViewVISIBLEViewINVISIBLE = 0;
        long vmReservationId = 0;
        int subtitleTextVmPcParamsSubtitleViewVISIBLEViewGONE = 0;
        int titleTextVmPcParamsTitleViewVISIBLEViewGONE = 0;
        boolean vmIsPostCancel = false;
        com.garrodex.carlaandroid.models.post_cancel.PCParams vmPcParams = null;

        // 0x15 covers inProgress (0x1), vm (0x4) and full refresh (0x10). After setVm alone,
        // dirtyFlags is 0x4: this block and the 0x14 block run, but the 0x18 card update is
        // skipped. After an inProgress change alone, 0x1 skips the 0x14 block and only the
        // progress visibilities are recomputed.
        if ((dirtyFlags & 0x15L) != 0) {

            if ((dirtyFlags & 0x14L) != 0) {

                // With a null vm the defaults stand. The mode is null, so the screen is not
                // post-cancel, the next button layout is GONE, and reservation id 0 is formatted
                // into the text. pcParams is null, so title, subtitle and description are GONE.
                if (vm != null) {
                    // read vm.guidedTreeMode
                    vmGuidedTreeMode = vm.getGuidedTreeMode();
                    // read vm.showNextButton
                    vmShowNextButton = vm.getShowNextButton();
                    // read vm.reservationId
                    vmReservationId = vm.getReservationId();
                    // read vm.pcParams
                    vmPcParams = vm.getPcParams();
                }

                // These extra bits go into the local copy only and are never written back to
                // mDirtyFlags.
                if((dirtyFlags & 0x14L) != 0) {
                    if(vmShowNextButton) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                // read vm.guidedTreeMode == com.garrodex.carlaandroid.models.guided_tree.GuidedTreeMode.POST_CANCEL
                vmIsPostCancel = (vmGuidedTreeMode) == (com.garrodex.carlaandroid.models.guided_tree.GuidedTreeMode.POST_CANCEL);
                // read vm.showNextButton ? View.VISIBLE : View.GONE
                postCancellationNextButtonLayoutVmShowNextButtonViewVISIBLEViewGONE = ((vmShowNextButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read reservationIdText.getResources().getString(R.string.reservation_id_text, vm.reservationId)
                reservationIdTextResourcesGetStringRStringReservationIdTextVmReservationId = reservationIdText.getResources().getString(R.string.reservation_id_text, vmReservationId);

                // In POST_CANCEL mode the back icon is icon_close and goReservationButton is GONE.
                // Any other mode, including a null one, shows the arrow icon and a VISIBLE button.
                if((dirtyFlags & 0x14L) != 0) {
                    if(vmIsPostCancel) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x14L) != 0) {
                    if(vmIsPostCancel) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                // A null pcParams leaves all four strings null. The header is only set as text and
                // never has its visibility changed.
                if (vmPcParams != null) {
                    // read vm.pcParams.title
                    vmPcParamsTitle = vmPcParams.getTitle();
                    // read vm.pcParams.description
                    vmPcParamsDescription = vmPcParams.getDescription();
                    // read vm.pcParams.subtitle
                    vmPcParamsSubtitle = vmPcParams.getSubtitle();
                    // read vm.pcParams.header
                    vmPcParamsHeader = vmPcParams.getHeader();
                }

                // read AppCompatResources.getDrawable(backIcon.getContext(), vm.isPostCancel ? R.drawable.icon_close : R.drawable.ic_icon_arrowback)
                backIconVmIsPostCancelIconCloseIcIconArrowback = androidx.appcompat.content.res.AppCompatResources.getDrawable(backIcon.getContext(), vmIsPostCancel ? R.drawable.icon_close : R.drawable.ic_icon_arrowback);
                // read AppCompatResources.getDrawable(goReservationButton.getContext(), R.drawable.credit_screen_close_pop_icon)
                goReservationButtonCreditScreenClosePopIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(goReservationButton.getContext(), R.drawable.credit_screen_close_pop_icon);
                // read vm.isPostCancel ? View.GONE : View.VISIBLE
                goReservationButtonVmIsPostCancelViewGONEViewVISIBLE = ((vmIsPostCancel) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read vm.pcParams.title != null
                boolean vmPcParamsTitleJavaLangObjectNull = (vmPcParamsTitle) != (null);
                // read vm.pcParams.description != null
                boolean vmPcParamsDescriptionJavaLangObjectNull = (vmPcParamsDescription) != (null);
                // read vm.pcParams.subtitle != null
                boolean vmPcParamsSubtitleJavaLangObjectNull = (vmPcParamsSubtitle) != (null);

                // Each of title, description and subtitle is VISIBLE only when its string is
                // non-null, so an empty but non-null string still shows the view.
                if((dirtyFlags & 0x14L) != 0) {
                    if(vmPcParamsTitleJavaLangObjectNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x14L) != 0) {
                    if(vmPcParamsDescriptionJavaLangObjectNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x14L) != 0) {
                    if(vmPcParamsSubtitleJavaLangObjectNull) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                // read vm.pcParams.title != null ? View.VISIBLE : View.GONE
                titleTextVmPcParamsTitleViewVISIBLEViewGONE = ((vmPcParamsTitleJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vm.pcParams.description != null ? View.VISIBLE : View.GONE
                descriptionTextVmPcParamsDescriptionViewVISIBLEViewGONE = ((vmPcParamsDescriptionJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vm.pcParams.subtitle != null ? View.VISIBLE : View.GONE
                subtitleTextVmPcParamsSubtitleViewVISIBLEViewGONE = ((vmPcParamsSubtitleJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                // Runs for 0x1, 0x4 or 0x10, so the LiveData is fetched again whenever vm changes
                // and the observed slot follows the current vm.
                if (vm != null) {
                    // read vm.inProgress
                    vmInProgress = vm.getInProgress();
                }
                // Observes vm.inProgress as local field 0; its updates return through
                // onFieldChange case 0 and set 0x1.
                updateLiveDataRegistration(0, vmInProgress);

                // read vm.inProgress.value
                vmInProgressValue = androidx.databinding.ViewDataBinding.safeUnbox(vmInProgress != null ? vmInProgress.getValue() : null);

                // vmInProgressValue is false when the LiveData or its value is null. In that case
                // the progress bar is INVISIBLE and mboundView12 is VISIBLE.
                if((dirtyFlags & 0x15L) != 0) {
                    if(vmInProgressValue) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                }

                // read vm.inProgress.value ? View.VISIBLE : View.INVISIBLE
                mboundView11VmInProgressValueViewVISIBLEViewINVISIBLE = ((vmInProgressValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read vm.inProgress.value ? View.INVISIBLE : View.VISIBLE
                mboundView12VmInProgressValueViewINVISIBLEViewVISIBLE = ((vmInProgressValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }

        // The listeners never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.backIcon.setOnClickListener(mCallback75);
            this.goReservationButton.setOnClickListener(mCallback76);
            this.mboundView12.setOnClickListener(mCallback77);
        }
        // Runs on a vm change or a full refresh and writes every vm-derived text, icon, style and
        // visibility, even if only one field differs.
        if ((dirtyFlags & 0x14L) != 0) {

            this.backIcon.setImageDrawable(backIconVmIsPostCancelIconCloseIcIconArrowback);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, vmPcParamsDescription);
            this.descriptionText.setVisibility(descriptionTextVmPcParamsDescriptionViewVISIBLEViewGONE);
            this.goReservationButton.setVisibility(goReservationButtonVmIsPostCancelViewGONEViewVISIBLE);
            this.goReservationButton.setImageDrawable(goReservationButtonCreditScreenClosePopIcon);
            // Both BindingAdapters calls receive the mode as read, which is null when vm is null.
            com.garrodex.carlaandroid.utils.BindingAdapters.setButtonStyle(this.mboundView10, vmGuidedTreeMode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pageTitle, vmPcParamsHeader);
            com.garrodex.carlaandroid.utils.BindingAdapters.setStyle(this.pageTitle, vmGuidedTreeMode);
            this.postCancellationNextButtonLayout.setVisibility(postCancellationNextButtonLayoutVmShowNextButtonViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reservationIdText, reservationIdTextResourcesGetStringRStringReservationIdTextVmReservationId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, vmPcParamsSubtitle);
            this.subtitleText.setVisibility(subtitleTextVmPcParamsSubtitleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, vmPcParamsTitle);
            this.titleText.setVisibility(titleTextVmPcParamsTitleViewVISIBLEViewGONE);
        }
        // params reaches the included card only on a params change or a full refresh; a null value
        // is passed on unchanged.
        if ((dirtyFlags & 0x18L) != 0) {

            this.breakdownLayout.setParams(params);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The two views swap using INVISIBLE rather than GONE, so the layout keeps their space
            // while they alternate.
            this.mboundView11.setVisibility(mboundView11VmInProgressValueViewVISIBLEViewINVISIBLE);
            this.mboundView12.setVisibility(mboundView12VmInProgressValueViewINVISIBLEViewVISIBLE);
        }
        // Runs the included card's pending bindings in this same pass, after its params were set
        // above.
        executeBindingsOn(breakdownLayout);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.garrodex.carlaandroid.ui.post_cancel.PostCancelViewModel vm = mVm;
        boolean vmJavaLangObjectNull = false;



        // mVm is read at click time, so a click while no vm is set does nothing. Id 1 calls
        // onBackPressed, 2 calls goReservationPage and 3 calls onNextButtonClicked.
        switch(sourceId) {
            case 1: {
                vm = mVm;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onBackPressed(callbackArg_0);
                }
                break;
            }
            case 2: {
                vm = mVm;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.goReservationPage(callbackArg_0);
                }
                break;
            }
            case 3: {
                vm = mVm;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onNextButtonClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
