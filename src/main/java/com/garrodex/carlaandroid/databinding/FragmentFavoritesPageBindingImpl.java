/*
 * Connects the favorites page layout to its binding fields and keeps the icons of the skip and
 * select buttons matched to the imageFlag string. The constructor maps the inflated views into a
 * slot array, passes the typed views to the base class and schedules a first full rebind.
 * setImageFlag stores the value, marks it dirty and schedules another rebind. executeBindings then
 * reads and clears the dirty bits under the object lock and sets both button images in one pass.
 * mDirtyFlags is the state that the setters and the binding pass share.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrodex.carlaandroid.R;

/**
 * Binds imageFlag, the remote-config choice of the skip and select icons ("2", "3" or the
 * default set), as the swipe card screen does.
 */
public class FragmentFavoritesPageBindingImpl extends FragmentFavoritesPageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its slot in the bindings array. Slots 0 to 2 hold the root and
        // the two bound buttons, so ids 3 to 9 fill the rest.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.favoriteToolbar, 3);
        sViewsWithIds.put(R.id.toolbarTitle, 4);
        sViewsWithIds.put(R.id.cardStack, 5);
        sViewsWithIds.put(R.id.previousTextLayout, 6);
        sViewsWithIds.put(R.id.previousText, 7);
        sViewsWithIds.put(R.id.rewindButton, 8);
        sViewsWithIds.put(R.id.endOfList, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFavoritesPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the total slot count: slots 0 to 2 for the root and the two buttons, plus the
        // seven id-only slots 3 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentFavoritesPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched. The endOfList slot is
        // wrapped in its own binding class only when that view was found; otherwise the field gets
        // null.
        super(bindingComponent, root, 0
            , (com.garrodex.carlaandroid.tinder.CardStackView) bindings[5]
            , bindings[9] != null ? com.garrodex.carlaandroid.databinding.FavoritePagesEndOfListBinding.bind((android.view.View) bindings[9]) : null
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The bound views carried layout markers in their tags so mapBindings could find them.
        // Those tags are cleared once the views are captured.
        this.mboundView0.setTag(null);
        this.selectButton.setTag(null);
        this.skipButton.setTag(null);
        setRootTag(root);
        // Forces the first pass. Flag 0x2 falls inside the 0x3 mask, so both icons are set even if
        // imageFlag was never given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Any bits already pending are folded into the
                // full-rebind bit, which the 0x3 test covers anyway.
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
        // Only BR.imageFlag is accepted. Any other id returns false so the caller learns that the
        // layout has no such variable, and a non-String value throws ClassCastException at the
        // cast.
        if (com.garrodex.carlaandroid.BR.imageFlag == variableId) {
            setImageFlag((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setImageFlag(@Nullable java.lang.String ImageFlag) {
        // The field is written before the dirty bit is set, so the pass that sees the bit reads
        // the new string.
        this.mImageFlag = ImageFlag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.garrodex.carlaandroid.BR.imageFlag);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen together under the lock. A setter that runs during
            // this pass therefore leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageFlag = mImageFlag;
        int skipButtonImage = 0;
        int selectButtonImage = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // Example: "2" picks icon_cancel and icon_done, and "3" picks the two *_new icons.
                // null, an empty string or any other value falls through to tinder_skip and
                // tinder_select. Calling equals on the literal keeps a null flag from throwing.
                if ("2".equals(imageFlag)) {
                    skipButtonImage = com.garrodex.carlaandroid.R.drawable.icon_cancel;
                    selectButtonImage = com.garrodex.carlaandroid.R.drawable.icon_done;
                }
                else if ("3".equals(imageFlag)) {
                    skipButtonImage = com.garrodex.carlaandroid.R.drawable.icon_cancel_white_new;
                    selectButtonImage = com.garrodex.carlaandroid.R.drawable.icon_done_green_new;
                }
                else {
                    skipButtonImage = com.garrodex.carlaandroid.R.drawable.tinder_skip;
                    selectButtonImage = com.garrodex.carlaandroid.R.drawable.tinder_select;
                }
        }
        // Uses the same mask as the selection above, so the images are written only when they were
        // just computed, never with the zero defaults.
        if ((dirtyFlags & 0x3L) != 0) {

            this.skipButton.setImageResource(skipButtonImage);
            this.selectButton.setImageResource(selectButtonImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageFlag
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
