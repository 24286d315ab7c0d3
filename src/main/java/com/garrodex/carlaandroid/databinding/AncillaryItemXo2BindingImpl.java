/*
 * Concrete binding for the ancillary_item_xo2 card. It copies an AncillaryQuotes object's title,
 * subtitles, price text, preselection and whether it has info into the views. setAncillaryQuote
 * records the quote, sets dirty bit 0x2 and requests a rebind, and invalidateAll sets 0x4.
 * executeBindings takes and clears those bits under the lock and rewrites the views when either
 * bit is set. The constructor maps the view tree into nine slots, passes them to the superclass
 * and ends with invalidateAll, so the first pass fills everything.
 */
package com.garrodex.carlaandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;

public class AncillaryItemXo2BindingImpl extends AncillaryItemXo2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 7 and 8 hold the two views found by id. mapBindings fills the remaining slots from
        // its own mapping of the layout.
        sViewsWithIds.put(R.id.ancillaryItemLayout, 7);
        sViewsWithIds.put(R.id.white_border, 8);
    }

    public AncillaryItemXo2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size, covering slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private AncillaryItemXo2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root card. Each cast must match the type of its superclass parameter.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.ancillaryCardId.setTag(null);
        this.infoQuestionIcon.setTag(null);
        this.itemSecondSubtitle.setTag(null);
        this.itemSubtitle.setTag(null);
        this.priceText.setTag(null);
        this.productCheckbox.setTag(null);
        this.productTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with 0x4, which passes the 0x6 test, so the views
        // are written on the first pass.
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
     * Only records the value. Nothing in executeBindings reads it, so no dirty bit is set and no
     * rebind is requested.
     */
    public void setIsTypePom(@Nullable java.lang.Boolean IsTypePom) {
        this.mIsTypePom = IsTypePom;
    }
    /**
     * notifyPropertyChanged(6) informs observers of this binding, and requestRebind schedules
     * executeBindings.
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
        // The flags are snapshotted and cleared under the lock, so a bit set by a setter running
        // at the same time survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrodex.carlaandroid.models.AncillaryQuotes ancillaryQuote = mAncillaryQuote;
        java.lang.String ancillaryQuoteSubtitle = null;
        java.lang.String ancillaryQuoteTitle = null;
        com.garrodex.carlaandroid.models.InclusionInfo ancillaryQuoteInfo = null;
        boolean ancillaryQuotePreSelected = false;
        java.lang.String ancillaryQuotePriceText = null;
        boolean ancillaryQuoteInfoNotNull = false;
        int ancillaryQuoteInfoNullAncillaryQuoteInfoVISIBLEViewGONE = 0;
        java.lang.String ancillaryQuoteDeselectedSubtitle = null;

        // Both 0x2 and 0x4 pass the 0x6 mask. For example, after construction the flags are 0x4,
        // and 0x4 & 0x6 = 0x4, so the quote is read.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null quote leaves every local at its default: the texts are set to null, the
                // checkbox is unchecked and the icon is GONE.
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
        if ((dirtyFlags & 0x6L) != 0) {

            // The icon is VISIBLE only when getInfo returned a non-null value.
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
