/*
 * Copies an InfoBagItem's title, image URL and image resource into the info_bag_child_item views.
 * setInfoItem stores the item and sets dirty bit 0x1, and invalidateAll sets bit 0x2. On the next
 * rebind, executeBindings reads all three getters from a non-null item and passes the values to
 * BindingAdapters and TextViewBindingAdapter. Either bit triggers the same full refresh, so a null
 * item yields a null title, a null URL and resource 0.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class InfoBagChildItemBindingImpl extends InfoBagChildItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are mapped by id. All three slots come from the views whose tags the
        // constructor clears.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public InfoBagChildItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills three slots: 0 is the root ConstraintLayout, 1 is the icon and 2 is the title
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private InfoBagChildItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.itemIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the views are written even when no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 39 is the binding id of the "infoItem" variable
        if (39 == variableId) {
            setInfoItem((com.garrodex.carlaandroid.models.post_cancel.InfoBagItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfoItem(@Nullable com.garrodex.carlaandroid.models.post_cancel.InfoBagItem InfoItem) {
        this.mInfoItem = InfoItem;
        synchronized(this) {
            // Marks the item as changed, so the next executeBindings reads every field of the new
            // item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoItemTitle = null;
        java.lang.String infoItemImageUrl = null;
        // The item is read once into a local, so the whole pass uses the same item even if
        // setInfoItem runs meanwhile.
        com.garrodex.carlaandroid.models.post_cancel.InfoBagItem infoItem = mInfoItem;
        java.lang.Integer infoItemImagePath = null;
        int imagePathValue = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, the three locals keep their null defaults.
                if (infoItem != null) {
                    // read infoItem.title
                    infoItemTitle = infoItem.getTitle();
                    // read infoItem.imageUrl
                    infoItemImageUrl = infoItem.getImageUrl();
                    // read infoItem.imagePath
                    infoItemImagePath = infoItem.getImagePath();
                }


                // read infoItem.imagePath
                imagePathValue = androidx.databinding.ViewDataBinding.safeUnbox(infoItemImagePath);
        }
        // imagePathValue comes from safeUnbox, which turns a null imagePath into 0. For example,
        // an item that has only an image URL produces resource 0 here.
        if ((dirtyFlags & 0x3L) != 0) {

            // setImageResource runs before loadImage on the same icon. The three trailing nulls
            // fill loadImage's two Drawable arguments and its CenterMode argument.
            com.garrodex.carlaandroid.utils.BindingAdapters.setImageResource(this.itemIcon, imagePathValue);
            com.garrodex.carlaandroid.utils.BindingAdapters.loadImage(this.itemIcon, infoItemImageUrl, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, (com.garrodex.carlaandroid.models.CenterMode) null);
            // A null title is passed to setText unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infoItem
        flag 1 (0x2L): null
    flag mapping end*/
}
