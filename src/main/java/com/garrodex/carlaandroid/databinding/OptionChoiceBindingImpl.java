/*
 * Implements the choice option binding over three slots: card, icon and label text. It keeps one
 * dirty bit per variable plus a full-refresh bit. When executeBindings runs, it applies only the
 * groups whose bits are set: the option sets the icon image and label text, and the mode sets the
 * label's end drawable. Setters and invalidateAll only mark bits and request a rebind, and
 * executeBindings snapshots and clears the mask under the lock.
 */
package com.garrodex.carlaandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;

public class OptionChoiceBindingImpl extends OptionChoiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is located by resource id; all three slots come from the layout's binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView2;

    public OptionChoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: 0 root card, 1 icon, 2 label text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OptionChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        this.choiceCard.setTag(null);
        this.choiceIcon.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Dirties everything so the first binding sets the label and a default arrow even before
        // any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Both masks tested in executeBindings, 0x5 and 0x6,
                // include it, so both groups run.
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
        // 10 and 27 are the variable ids for the option and the mode, the same ids sent to
        // notifyPropertyChanged. Other ids return false.
        if (10 == variableId) {
            setCancellationOption((com.garrodex.carlaandroid.models.post_cancel.CancellationOption) variable);
        }
        else if (27 == variableId) {
            setGuidedTreeMode((com.garrodex.carlaandroid.models.guided_tree.GuidedTreeMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCancellationOption(@Nullable com.garrodex.carlaandroid.models.post_cancel.CancellationOption CancellationOption) {
        this.mCancellationOption = CancellationOption;
        synchronized(this) {
            // Separate bits per variable keep changes apart: changing only the option skips
            // recomputing the drawable, and changing only the mode skips reloading the image.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setGuidedTreeMode(@Nullable com.garrodex.carlaandroid.models.guided_tree.GuidedTreeMode GuidedTreeMode) {
        this.mGuidedTreeMode = GuidedTreeMode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrodex.carlaandroid.models.post_cancel.CancellationOption cancellationOption = mCancellationOption;
        com.garrodex.carlaandroid.models.guided_tree.GuidedTreeMode guidedTreeMode = mGuidedTreeMode;
        java.lang.String cancellationOptionImageUrl = null;
        boolean guidedTreeModeEqualsPOSTCANCEL = false;
        android.graphics.drawable.Drawable guidedTreeModePOSTCANCELMboundView2AndroidDrawableIcArrownextMboundView2AndroidDrawableIcIconArrowforward = null;
        java.lang.String cancellationOptionLabel = null;

        // 0x5 is the option bit or the full-refresh bit.
        if ((dirtyFlags & 0x5L) != 0) {



                if (cancellationOption != null) {
                    // read cancellationOption.imageUrl
                    cancellationOptionImageUrl = cancellationOption.imageUrl();
                    // read cancellationOption.label
                    cancellationOptionLabel = cancellationOption.label();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null mode leaves the flag false, so it falls through to the forward-arrow
                // drawable.
                if (guidedTreeMode != null) {
                    // read guidedTreeMode == GuidedTreeMode.POST_CANCEL
                    guidedTreeModeEqualsPOSTCANCEL = (guidedTreeMode) == (com.garrodex.carlaandroid.models.guided_tree.GuidedTreeMode.POST_CANCEL);
                }
            // Bits 0x8 and 0x10 record the chosen branch in the local copy only; nothing later
            // tests them.
            if((dirtyFlags & 0x6L) != 0) {
                if(guidedTreeModeEqualsPOSTCANCEL) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read guidedTreeMode == GuidedTreeMode.POST_CANCEL ? @drawable/icon_arrow_next : @drawable/ic_icon_arrowforward


                guidedTreeModePOSTCANCELMboundView2AndroidDrawableIcArrownextMboundView2AndroidDrawableIcIconArrowforward = (guidedTreeModeEqualsPOSTCANCEL) ?
                    (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.icon_arrow_next)) :
                    (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_icon_arrowforward));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null option passes a null url and null text, along with the three nulls loadImage
            // always receives here.
            com.garrodex.carlaandroid.utils.BindingAdapters.loadImage(this.choiceIcon, cancellationOptionImageUrl, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, cancellationOptionLabel);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Sets the arrow at the label's end only when the mode bit or the full-refresh bit is
            // set.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.mboundView2, guidedTreeModePOSTCANCELMboundView2AndroidDrawableIcArrownextMboundView2AndroidDrawableIcIconArrowforward);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cancellationOption
        flag 1 (0x2L): guidedTreeMode
        flag 2 (0x4L): null
        flag 3 (0x8L): guidedTreeMode == GuidedTreeMode.POST_CANCEL ? @drawable/icon_arrow_next : @drawable/ic_icon_arrowforward
        flag 4 (0x10L): guidedTreeMode == GuidedTreeMode.POST_CANCEL ? @drawable/icon_arrow_next : @drawable/ic_icon_arrowforward
    flag mapping end*/
}
