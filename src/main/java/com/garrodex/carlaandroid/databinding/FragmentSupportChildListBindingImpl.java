/*
 * Binds the child list layout together with its included track message card. mapBindings fills ten
 * slots, one of them the nested TrackMessageCardBinding. The toolbar's navigation icon gets a
 * callback that calls onBackPressed on the current SupportViewModel. mDirtyFlags, guarded by
 * synchronized(this), gathers bits from setVm, invalidateAll and changes reported for the card.
 * executeBindings takes and clears those bits and then lets the card run its own pending work.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each pass on to the card as well.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrodex.carlaandroid.R;

public class FragmentSupportChildListBindingImpl extends FragmentSupportChildListBinding implements com.garrodex.carlaandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all. The view in slot 2 holds the include of track_message_card, whose
        // binding lands in slot 3 and is typed as TrackMessageCardBinding by the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(2, 
            new String[] {"track_message_card"},
            new int[] {3},
            new int[] {com.garrodex.carlaandroid.R.layout.track_message_card});
        // Views listed by id fill slots 4 to 9. Slots 0 to 2 come from binding tags, and slot 3
        // comes from the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.childListTitle, 4);
        sViewsWithIds.put(R.id.animationView, 5);
        sViewsWithIds.put(R.id.helpText, 6);
        sViewsWithIds.put(R.id.supportRecyclerView, 7);
        sViewsWithIds.put(R.id.contactUsCardLayout, 8);
        sViewsWithIds.put(R.id.contactUsButton, 9);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback104;
    // runtime
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): trackMessageCard
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/

    public FragmentSupportChildListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSupportChildListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, index 0, which onFieldChange treats as the card binding.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.garrodex.carlaandroid.databinding.TrackMessageCardBinding) bindings[3]
            );
        this.ContactUsProgressLayout.setTag(null);
        this.childList.setTag(null);
        this.supportChildListContent.setTag(null);
        // Links the card to this binding, so a rebind the card requests is handled through this
        // one.
        setContainedBinding(this.trackMessageCard);
        setRootTag(root);
        // listeners
        mCallback104 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, the bit executeBindings tests before setting the navigation
                // listener. This clears 0x1 and 0x2, and neither of them changes a view here.
                mDirtyFlags = 0x4L;
        }
        // The card is invalidated too, so a full refresh also redraws its views.
        trackMessageCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the card counts as pending here, even when this binding's own flags are
        // zero.
        if (trackMessageCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (90 == variableId) {
            setVm((com.garrodex.carlaandroid.support.SupportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.garrodex.carlaandroid.support.SupportViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 marks the model, but executeBindings never tests it, so setting a model only
            // re-runs what the card has pending.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the card, keeping both bindings on one lifecycle.
        trackMessageCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTrackMessageCard((com.garrodex.carlaandroid.databinding.TrackMessageCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTrackMessageCard(com.garrodex.carlaandroid.databinding.TrackMessageCardBinding TrackMessageCard, int fieldId) {
        // Only field id 0 from the card sets bit 0x1 and returns true; any other id is ignored and
        // returns false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrodex.carlaandroid.support.SupportViewModel vm = mVm;

        // Example: right after construction the flags are 0x4, so the listener is set. A later
        // setVm leaves 0x2, and 0x2 & 0x4 is 0, so the listener is left as it was.
        if ((dirtyFlags & 0x4L) != 0) {

            this.childList.setNavigationOnClickListener(mCallback104);
        }
        // Runs whatever the card has pending, whatever this binding's own flags are.
        executeBindingsOn(trackMessageCard);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.garrodex.carlaandroid.support.SupportViewModel vm = mVm;



        // The model is read when the click happens; with no model the click is ignored.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onBackPressed(callbackArg_0);
        }
    }
}
