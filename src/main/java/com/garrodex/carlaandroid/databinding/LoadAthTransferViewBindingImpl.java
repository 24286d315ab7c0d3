/*
 * Keeps four amount buttons of the transfer screen in step with the selected amount and forwards
 * their clicks to the view model. Each setter ORs a bit into mDirtyFlags and requests a rebind;
 * executeBindings then takes and clears those bits under the lock and restyles only what the bits
 * call for. The four click listeners are created once in the constructor, each with its own source
 * id, and all report to _internalCallbackOnClick, which turns that id into a SelectedAmount. The
 * view model receives the choice, and the buttons change their look only when setSelectedAmount is
 * called.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrodex.carlaandroid.R;

/**
 * Implements the Listener interface so the shared OnClickListener objects can call back into
 * _internalCallbackOnClick with their source id.
 */
public class LoadAthTransferViewBindingImpl extends LoadAthTransferViewBinding implements com.garrodex.carlaandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Maps view ids to slots in the bindings array: slots 5 to 13 are found by id, while the
        // root and the four amount views, absent from this map, fill slots 0 to 4 from the
        // layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollViewTransferMoney, 5);
        sViewsWithIds.put(R.id.selectAmountText, 6);
        sViewsWithIds.put(R.id.selectAmountLayout, 7);
        sViewsWithIds.put(R.id.enterAmountText, 8);
        sViewsWithIds.put(R.id.transferAmount, 9);
        sViewsWithIds.put(R.id.infoImages, 10);
        sViewsWithIds.put(R.id.iconLock, 11);
        sViewsWithIds.put(R.id.iconNorton, 12);
        sViewsWithIds.put(R.id.bottomView, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * One listener per amount view. The number passed at construction decides which SelectedAmount
     * a click selects, not the field name: callbacks 17, 18, 19 and 20 carry ids 1, 2, 3 and 4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * 14 is the size of the bindings array: the root at 0, the amount views at 1 to 4, and the
     * nine id-mapped views at 5 to 13.
     */
    public LoadAthTransferViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LoadAthTransferViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, which matches onFieldChange returning false for
        // everything.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[9]
            );
        // Clears the tags these views carried in the layout, once they have been located.
        this.amount100.setTag(null);
        this.amount250.setTag(null);
        this.amount350.setTag(null);
        this.amount400.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root, so it can later be retrieved from that view.
        setRootTag(root);
        // listeners
        mCallback19 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 3);
        mCallback17 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 1);
        mCallback20 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 4);
        mCallback18 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 2);
        // Sets the flags to 0x4, so the first executeBindings styles the buttons and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: it replaces the all-ones starting value. 0x4 alone is
                // enough, because each block in executeBindings tests a mask that contains it: 0x5
                // for styling and 0x4 for listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including 0x2 alone, which executeBindings acts on in no
            // block.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 63 and 87 are accepted; any other id returns false so the caller can tell
        // nothing was applied, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (63 == variableId) {
            setSelectedAmount((com.garrodex.carlaandroid.models.SelectedAmount) variable);
        }
        else if (87 == variableId) {
            setVModel((com.garrodex.carlaandroid.ui.carla_card.card_transaction.CarlaCardTransactionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelectedAmount(@Nullable com.garrodex.carlaandroid.models.SelectedAmount SelectedAmount) {
        // Bit 0x1 marks a new selection; together with 0x4 it forms the 0x5 mask that gates
        // restyling.
        this.mSelectedAmount = SelectedAmount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public void setVModel(@Nullable com.garrodex.carlaandroid.ui.carla_card.card_transaction.CarlaCardTransactionViewModel VModel) {
        // Bit 0x2 is set, but no block in executeBindings tests it, so a new view model causes no
        // view updates. The click handler reads mVModel when a click happens, so it picks up the
        // new model anyway.
        this.mVModel = VModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    /**
     * Returns false because there are no observable local fields to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags inside the lock, so a setter called while this pass runs
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once into locals, so the whole pass works from one consistent pair
        // even if a setter runs meanwhile.
        com.garrodex.carlaandroid.models.SelectedAmount selectedAmount = mSelectedAmount;
        com.garrodex.carlaandroid.ui.carla_card.card_transaction.CarlaCardTransactionViewModel vModel = mVModel;
        boolean selectedAmountFirst = false;
        boolean SelectedAmountThirty = false;
        boolean SelectedAmountSecond = false;
        boolean selectedAmountFourth = false;
        int amount100AndroidColorWhiteAmount100AndroidColorTextBlack = 0;
        int amount400AndroidColorWhiteAmount400AndroidColorTextBlack = 0;
        android.graphics.drawable.Drawable amount400ContextGetDrawableAmount400ContextSelectAmountUnselect = null;
        android.graphics.drawable.Drawable amount100SelectAmount1Amount100ContextSelectAmountUnselect = null;
        int amount250AndroidColorWhiteAmount250AndroidColorTextBlack = 0;
        android.graphics.drawable.Drawable amount250ContextGetDrawableAmount250ContextSelectAmountUnselect = null;
        int amount350AndroidColorWhiteAmount350AndroidColorTextBlack = 0;
        android.graphics.drawable.Drawable amount350ContextGetDrawableAmount350ContextSelectAmountUnselect = null;

        // Runs on a new selection (0x1) or a full invalidate (0x4). Example: after invalidateAll
        // then setSelectedAmount(Second), the flags are 0x5 and only the amount250 test is true. A
        // null selection makes all four tests false, and every button gets the unselected look.
        if ((dirtyFlags & 0x5L) != 0) {



                    // read selectedAmount == SelectedAmount.Fourth
                    selectedAmountFourth = (selectedAmount) == (com.garrodex.carlaandroid.models.SelectedAmount.Fourth);
                    // read selectedAmount == SelectedAmount.First
                    selectedAmountFirst = (selectedAmount) == (com.garrodex.carlaandroid.models.SelectedAmount.First);
                    // read selectedAmount == SelectedAmount.Second
                    SelectedAmountSecond = (selectedAmount) == (com.garrodex.carlaandroid.models.SelectedAmount.Second);
                    // read selectedAmount == SelectedAmount.Thirty
                    SelectedAmountThirty = (selectedAmount) == (com.garrodex.carlaandroid.models.SelectedAmount.Thirty);
            if((dirtyFlags & 0x5L) != 0) {
                if(selectedAmountFourth) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(selectedAmountFirst) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(SelectedAmountSecond) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(SelectedAmountThirty) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read selectedAmount == SelectedAmount.Fourth ? @color/white : @color/textBlack
                amount400AndroidColorWhiteAmount400AndroidColorTextBlack = ((selectedAmountFourth) ? (getColorFromResource(amount400, R.color.white)) : (getColorFromResource(amount400, R.color.textBlack)));
                // read selectedAmount == SelectedAmount.Fourth ? @drawable/select_amount_selected : @drawable/select_amount_unselect
                amount400ContextGetDrawableAmount400ContextSelectAmountUnselect = ((selectedAmountFourth) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(amount400.getContext(), R.drawable.select_amount_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(amount400.getContext(), R.drawable.select_amount_unselect)));
                // read selectedAmount == SelectedAmount.First ? @color/white : @color/textBlack
                amount100AndroidColorWhiteAmount100AndroidColorTextBlack = ((selectedAmountFirst) ? (getColorFromResource(amount100, R.color.white)) : (getColorFromResource(amount100, R.color.textBlack)));
                // read selectedAmount == SelectedAmount.First ? @drawable/select_amount_selected : @drawable/select_amount_unselect
                amount100SelectAmount1Amount100ContextSelectAmountUnselect = ((selectedAmountFirst) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(amount100.getContext(), R.drawable.select_amount_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(amount100.getContext(), R.drawable.select_amount_unselect)));
                // read selectedAmount == SelectedAmount.Second ? @color/white : @color/textBlack
                amount250AndroidColorWhiteAmount250AndroidColorTextBlack = ((SelectedAmountSecond) ? (getColorFromResource(amount250, R.color.white)) : (getColorFromResource(amount250, R.color.textBlack)));
                // read selectedAmount == SelectedAmount.Second ? @drawable/select_amount_selected : @drawable/select_amount_unselect
                amount250ContextGetDrawableAmount250ContextSelectAmountUnselect = ((SelectedAmountSecond) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(amount250.getContext(), R.drawable.select_amount_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(amount250.getContext(), R.drawable.select_amount_unselect)));
                // read selectedAmount == SelectedAmount.Thirty ? @color/white : @color/textBlack
                amount350AndroidColorWhiteAmount350AndroidColorTextBlack = ((SelectedAmountThirty) ? (getColorFromResource(amount350, R.color.white)) : (getColorFromResource(amount350, R.color.textBlack)));
                // read selectedAmount == SelectedAmount.Thirty ? @drawable/select_amount_selected : @drawable/select_amount_unselect
                amount350ContextGetDrawableAmount350ContextSelectAmountUnselect = ((SelectedAmountThirty) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(amount350.getContext(), R.drawable.select_amount_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(amount350.getContext(), R.drawable.select_amount_unselect)));
        }

        // A button gets white text and the selected drawable when its test matched, otherwise
        // textBlack and the unselected drawable. amountTextFamily also receives the current
        // selection and that button's own constant: First for amount100, Second for amount250,
        // Thirty for amount350 and Fourth for amount400.
        if ((dirtyFlags & 0x5L) != 0) {

                this.amount100.setTextColor(amount100AndroidColorWhiteAmount100AndroidColorTextBlack);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.amount100, amount100SelectAmount1Amount100ContextSelectAmountUnselect);
            com.garrodex.carlaandroid.utils.bindadapters.CarlaCardBindAdaptersKt.amountTextFamily(this.amount100, selectedAmount, com.garrodex.carlaandroid.models.SelectedAmount.First);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.amount250, amount250ContextGetDrawableAmount250ContextSelectAmountUnselect);
                this.amount250.setTextColor(amount250AndroidColorWhiteAmount250AndroidColorTextBlack);
            com.garrodex.carlaandroid.utils.bindadapters.CarlaCardBindAdaptersKt.amountTextFamily(this.amount250, selectedAmount, com.garrodex.carlaandroid.models.SelectedAmount.Second);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.amount350, amount350ContextGetDrawableAmount350ContextSelectAmountUnselect);
                this.amount350.setTextColor(amount350AndroidColorWhiteAmount350AndroidColorTextBlack);
            com.garrodex.carlaandroid.utils.bindadapters.CarlaCardBindAdaptersKt.amountTextFamily(this.amount350, selectedAmount, com.garrodex.carlaandroid.models.SelectedAmount.Thirty);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.amount400, amount400ContextGetDrawableAmount400ContextSelectAmountUnselect);
                this.amount400.setTextColor(amount400AndroidColorWhiteAmount400AndroidColorTextBlack);
            com.garrodex.carlaandroid.utils.bindadapters.CarlaCardBindAdaptersKt.amountTextFamily(this.amount400, selectedAmount, com.garrodex.carlaandroid.models.SelectedAmount.Fourth);
        }
        // Only a full invalidate (0x4) attaches listeners. They are final objects created in the
        // constructor, so attaching them on each invalidate is enough, and selection changes skip
        // this block.
        if ((dirtyFlags & 0x4L) != 0) {

            this.amount100.setOnClickListener(mCallback17);
            this.amount250.setOnClickListener(mCallback18);
            this.amount350.setOnClickListener(mCallback19);
            this.amount400.setOnClickListener(mCallback20);
        }
    }
    /**
     * The listeners call this with the source id given at construction: 1 selects First, 2 Second,
     * 3 Thirty and 4 Fourth, and any other id does nothing. The view model is read at click time,
     * and a click made while it is null is dropped without throwing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean VModelNotNull = false;
        switch(sourceId) {
            case 1 : {
                com.garrodex.carlaandroid.ui.carla_card.card_transaction.CarlaCardTransactionViewModel vModel = mVModel;
                // vModel != null
                VModelNotNull = (vModel) != (null);



                if (VModelNotNull) {

                    vModel.changeSelectedAmount(com.garrodex.carlaandroid.models.SelectedAmount.First);
                }
                break;
            }
            case 2 : {
                com.garrodex.carlaandroid.ui.carla_card.card_transaction.CarlaCardTransactionViewModel vModel = mVModel;
                // vModel != null
                VModelNotNull = (vModel) != (null);



                if (VModelNotNull) {

                    vModel.changeSelectedAmount(com.garrodex.carlaandroid.models.SelectedAmount.Second);
                }
                break;
            }
            case 3 : {
                com.garrodex.carlaandroid.ui.carla_card.card_transaction.CarlaCardTransactionViewModel vModel = mVModel;
                // vModel != null
                VModelNotNull = (vModel) != (null);



                if (VModelNotNull) {

                    vModel.changeSelectedAmount(com.garrodex.carlaandroid.models.SelectedAmount.Thirty);
                }
                break;
            }
            case 4 : {
                com.garrodex.carlaandroid.ui.carla_card.card_transaction.CarlaCardTransactionViewModel vModel = mVModel;
                // vModel != null
                VModelNotNull = (vModel) != (null);



                if (VModelNotNull) {

                    vModel.changeSelectedAmount(com.garrodex.carlaandroid.models.SelectedAmount.Fourth);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
