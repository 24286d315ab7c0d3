/*
 * Fills the ancillary item card's views from two variables, an AncillaryQuotes object and a
 * Boolean flag, using dirty bits. Each setter stores its value, sets its bit in mDirtyFlags (0x1
 * for the flag, 0x2 for the quote) and requests a rebind, while invalidateAll sets 0x4 to mean
 * everything. executeBindings later takes and clears the bits under the object's lock and only
 * touches the views whose bits are set. The constructor maps the inflated tree into an array of
 * views, passes them to the superclass and ends with invalidateAll, so the first pass writes every
 * view.
 */
package com.garrodex.carlaandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;

public class AncillaryItemBindingImpl extends AncillaryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views found by id rather than by a binding tag go to fixed slots 8, 9 and 10 of the
        // array that mapBindings fills. The constructor reads those slots for ancillaryItemLayout,
        // the white border and the image.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ancillaryItemLayout, 8);
        sViewsWithIds.put(R.id.white_border, 9);
        sViewsWithIds.put(R.id.ancillaryImage, 10);
    }

    public AncillaryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree into an 11-slot array, slots 0 to 10, before the
        // private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private AncillaryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the widget type the superclass receives, and a slot holding another
        // type throws ClassCastException here. Passing 0 local fields matches onFieldChange, which
        // observes nothing.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            );
        // Clearing the tags of the mapped views drops the markers used while mapping. setRootTag
        // then ties the root back to this binding.
        this.InfoButton.setTag(null);
        this.ancillaryCardId.setTag(null);
        this.infoQuestionIcon.setTag(null);
        this.itemSecondSubtitle.setTag(null);
        this.itemSubtitle.setTag(null);
        this.priceText.setTag(null);
        this.productCheckbox.setTag(null);
        this.productTitle.setTag(null);
        setRootTag(root);
        // Sets only the 0x4 bit, replacing the all-ones starting value. Both the 0x5 and 0x6 tests
        // accept that bit, so the first executeBindings runs the flag branch and the quote branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (41 == variableId) {
            setIsTypePom((java.lang.Boolean) variable);
        }
        else if (6 == variableId) {
            setAncillaryQuote((com.garrodex.carlaandroid.models.AncillaryQuotes) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which only the 0x5 mask in executeBindings tests, so a new flag redoes
     * InfoButton's visibility and nothing else.
     */
    public void setIsTypePom(@Nullable java.lang.Boolean IsTypePom) {
        this.mIsTypePom = IsTypePom;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which the 0x6 mask catches. A new quote therefore refreshes the icon, the
     * texts and the checkbox but leaves InfoButton alone.
     */
    public void setAncillaryQuote(@Nullable com.garrodex.carlaandroid.models.AncillaryQuotes AncillaryQuote) {
        this.mAncillaryQuote = AncillaryQuote;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setter that runs during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isTypePom = mIsTypePom;
        com.garrodex.carlaandroid.models.AncillaryQuotes ancillaryQuote = mAncillaryQuote;
        java.lang.String ancillaryQuoteSubtitle = null;
        java.lang.String ancillaryQuoteTitle = null;
        com.garrodex.carlaandroid.models.InclusionInfo ancillaryQuoteInfo = null;
        boolean isTypePomUnboxed = false;
        int isTypePomViewGONEViewVISIBLE = 0;
        boolean ancillaryQuotePreSelected = false;
        java.lang.String ancillaryQuotePriceText = null;
        boolean ancillaryQuoteInfoNotNull = false;
        int ancillaryQuoteInfoNullAncillaryQuoteInfoVISIBLEViewGONE = 0;
        java.lang.String ancillaryQuoteDeselectedSubtitle = null;

        // Mask 0x5 is the flag bit plus the invalidate-all bit. For example, after only
        // setAncillaryQuote the flags are 0x2, and 0x2 & 0x5 is 0, so this block and the
        // InfoButton update are skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // read safeUnbox(isTypePom), null counts as false
                isTypePomUnboxed = ViewDataBinding.safeUnbox(isTypePom);
            if((dirtyFlags & 0x5L) != 0) {
                if(isTypePomUnboxed) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read isTypePom ? View.VISIBLE : View.GONE
                isTypePomViewGONEViewVISIBLE = ((isTypePomUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x6 is the quote bit plus invalidate-all. With a null quote every local keeps its
        // default, so the texts are set to null, the checkbox is unchecked and the question icon
        // is GONE.
        if ((dirtyFlags & 0x6L) != 0) {



                if (ancillaryQuote != null) {
                    // read ancillaryQuote.title
                    ancillaryQuoteTitle = ancillaryQuote.getTitle();
                    // read ancillaryQuote.preSelected
                    ancillaryQuotePreSelected = ancillaryQuote.getPreSelected();
                    // read ancillaryQuote.info
                    ancillaryQuoteInfo = ancillaryQuote.getInfo();
                    // read ancillaryQuote.priceText
                    ancillaryQuotePriceText = ancillaryQuote.getPriceText();
                    // read ancillaryQuote.subtitle
                    ancillaryQuoteSubtitle = ancillaryQuote.getSubtitle();
                    // read ancillaryQuote.deselectedSubtitle
                    ancillaryQuoteDeselectedSubtitle = ancillaryQuote.getDeselectedSubtitle();
                }


                // read (ancillaryQuote.info) != (null)
                ancillaryQuoteInfoNotNull = (ancillaryQuoteInfo) != (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(ancillaryQuoteInfoNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read ancillaryQuote.info != null ? View.VISIBLE : View.GONE
                ancillaryQuoteInfoNullAncillaryQuoteInfoVISIBLEViewGONE = ((ancillaryQuoteInfoNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null or false isTypePom unboxes to false, so InfoButton stays GONE unless the flag
            // is true.
            this.InfoButton.setVisibility(isTypePomViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The question icon is shown only when the quote's info is non-null. preSelected is
            // written to the checkbox on every quote pass, which overrides any state the user left
            // on a reused view.
            this.infoQuestionIcon.setVisibility(ancillaryQuoteInfoNullAncillaryQuoteInfoVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemSecondSubtitle, ancillaryQuoteDeselectedSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemSubtitle, ancillaryQuoteSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, ancillaryQuotePriceText);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.productCheckbox, ancillaryQuotePreSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productTitle, ancillaryQuoteTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
