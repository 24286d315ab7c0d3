/*
 * Fills one extra-protection upsell card from an AncillaryQuotes item and an
 * ExtraProtectionUpsellViewModel. The item drives the title, subtitle, price text and image, while
 * the model, through findIfSelected, picks one of two rounded backgrounds for mainLayout. Each
 * setter sets one dirty bit and requests a rebind. executeBindings snapshots the bits and skips
 * the text and image work when only the model changed. No LiveData or observable field is watched,
 * so the card changes only when a setter runs or invalidateAll is called.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrodex.carlaandroid.R;

public class CarExstraUpsellItemBindingImpl extends CarExstraUpsellItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only upsellInfoLayout needs an id-based slot (8). The other slots are found through
        // binding tags.
        sViewsWithIds.put(R.id.upsellInfoLayout, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding for the included header view. It is null when slot 7 holds no view.
     */
    @Nullable
    private final com.garrodex.carlaandroid.databinding.ProtectionUpsellHeaderViewBinding mboundView1;

    // State field definitions
    private long mDirtyFlags = -1;

    public CarExstraUpsellItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, the tagged views, the included header at 7 and upsellInfoLayout at
        // 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CarExstraUpsellItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            );
        this.header.setTag(null);
        this.mainLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Wraps the included layout's root in its own binding, so that layout's tags are resolved
        // there.
        this.mboundView1 = bindings[7] != null ? com.garrodex.carlaandroid.databinding.ProtectionUpsellHeaderViewBinding.bind((android.view.View) bindings[7]) : null;
        this.priceText.setTag(null);
        this.subTitle.setTag(null);
        this.title.setTag(null);
        this.upsellImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4, which lies in both masks 0x7 and 0x5, forces the next pass to
                // redo the background, the texts and the image.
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
        // Variable id 57 routes to the item setter and id 90 to the model setter. Any other id
        // returns false.
        if (57 == variableId) {
            setProtectUpsellItem((com.garrodex.carlaandroid.models.AncillaryQuotes) variable);
        }
        else if (90 == variableId) {
            setVm((com.garrodex.carlaandroid.ui.reservations.ExtraProtectionUpsellViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProtectUpsellItem(@Nullable com.garrodex.carlaandroid.models.AncillaryQuotes ProtectUpsellItem) {
        this.mProtectUpsellItem = ProtectUpsellItem;
        synchronized(this) {
            // Bit 0x1 falls in both masks, so a new item refreshes the texts and image and also
            // re-checks the selection.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.garrodex.carlaandroid.ui.reservations.ExtraProtectionUpsellViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 falls only in mask 0x7, so a new model re-checks the selection without
            // touching the texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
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
            // Takes and clears the flags under the lock, so a setter called during this pass
            // schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.findIfSelected(protectUpsellItem)
        boolean vmFindIfSelectedProtectUpsellItem = false;
        // protectUpsellItem.upsellPriceDifference
        com.garrodex.carlaandroid.models.reservation_upsell.UpsellPrice protectUpsellItemUpsellPriceDifference = null;
        // protectUpsellItem.title
        java.lang.String protectUpsellItemTitle = null;
        // protectUpsellItem
        com.garrodex.carlaandroid.models.AncillaryQuotes protectUpsellItem = mProtectUpsellItem;
        // AppCompatResources.getDrawable( mainLayout.context,  boolean ? R.drawable.deep_skyblue_full_12 : R.drawable.white_full_12)
        android.graphics.drawable.Drawable androidxCoreContentContextCompatGetDrawableMainLayoutContextBooleanR_drawableDeep_skyblue_full_12RDrawableWhite_full_12 = null;
        // vm
        com.garrodex.carlaandroid.ui.reservations.ExtraProtectionUpsellViewModel vm = mVm;
        // vm != null
        vmJavaLangObjectNull = (vm) != (null);
        // boolean ? R.drawable.deep_skyblue_full_12 : R.drawable.white_full_12
        boolean booleanR_drawableDeep_skyblue_full_12RDrawableWhite_full_12 = false;
        // protectUpsellItem.upsellPriceDifference.upsellPriceText
        java.lang.String protectUpsellItemUpsellPriceDifferenceUpsellPriceText = null;
        // protectUpsellItem.subtitle
        java.lang.String protectUpsellItemSubtitle = null;
        // protectUpsellItem.imageUrl
        java.lang.String protectUpsellItemImageUrl = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Example: setVm alone leaves the flags at 0x2. 0x2 & 0x5 is 0, so this block and the
            // text updates further down are skipped.
            if ((dirtyFlags & 0x5L) != 0) {

                if (protectUpsellItem != null) {
                    // read protectUpsellItem.upsellPriceDifference
                    protectUpsellItemUpsellPriceDifference = protectUpsellItem.getUpsellPriceDifference();
                    // read protectUpsellItem.title
                    protectUpsellItemTitle = protectUpsellItem.getTitle();
                    // read protectUpsellItem.subtitle
                    protectUpsellItemSubtitle = protectUpsellItem.getSubtitle();
                    // read protectUpsellItem.imageUrl
                    protectUpsellItemImageUrl = protectUpsellItem.getImageUrl();
                }
                // A missing item or a missing price difference leaves the price text null. setText
                // then shows it as empty.
                if (protectUpsellItemUpsellPriceDifference != null) {
                    // read protectUpsellItem.upsellPriceDifference.upsellPriceText
                    protectUpsellItemUpsellPriceDifferenceUpsellPriceText = protectUpsellItemUpsellPriceDifference.getUpsellPriceText();
                }
            }


                // read vm.findIfSelected(protectUpsellItem)
                vmFindIfSelectedProtectUpsellItem = vmJavaLangObjectNull ? vm.findIfSelected(protectUpsellItem) : false;
            // Runs for every pass that reaches here. A null model counts as not selected, which
            // gives the white background.
            if((dirtyFlags & 0x7L) != 0) {
                if(vmFindIfSelectedProtectUpsellItem) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read boolean ? R.drawable.deep_skyblue_full_12 : R.drawable.white_full_12
                booleanR_drawableDeep_skyblue_full_12RDrawableWhite_full_12 = ((vmFindIfSelectedProtectUpsellItem) ? (true) : (false));
                // read AppCompatResources.getDrawable( mainLayout.context,  boolean ? R.drawable.deep_skyblue_full_12 : R.drawable.white_full_12)
                androidxCoreContentContextCompatGetDrawableMainLayoutContextBooleanR_drawableDeep_skyblue_full_12RDrawableWhite_full_12 = androidx.appcompat.content.res.AppCompatResources.getDrawable(mainLayout.getContext(), booleanR_drawableDeep_skyblue_full_12RDrawableWhite_full_12 ? R.drawable.deep_skyblue_full_12 :R.drawable.white_full_12);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The background is replaced whenever any bit is set, because both inputs can change
            // the selection.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mainLayout, androidxCoreContentContextCompatGetDrawableMainLayoutContextBooleanR_drawableDeep_skyblue_full_12RDrawableWhite_full_12);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, protectUpsellItemUpsellPriceDifferenceUpsellPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitle, protectUpsellItemSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, protectUpsellItemTitle);
            // Passes the item's image URL and three null extra arguments. A null item passes a
            // null URL.
            com.garrodex.carlaandroid.utils.BindingAdapters.loadImage(this.upsellImage, protectUpsellItemImageUrl, null, null, null);
        }
    }
}
