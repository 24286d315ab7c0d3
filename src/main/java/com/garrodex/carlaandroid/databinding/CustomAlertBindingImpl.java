/*
 * Connects one alert card to two binding variables: a CustomAlertFields object and a separate
 * notYetButtonText string. The constructor finds every view once through mapBindings and passes
 * the named ones to the base class. Each setter stores its value, raises a dirty bit and requests
 * a rebind, and executeBindings later copies the stored values into the views. mDirtyFlags is the
 * state they share: bit 0x1 marks the fields, 0x2 the extra button text and 0x4 a full refresh.
 * Each group of views is touched only when one of its bits is set.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrodex.carlaandroid.R;

/**
 * Binds CustomAlertFields to the alert: image, title, subtitle and button texts, hiding what
 * is null; notYetButtonText shows a third button when set.
 */
public class CustomAlertBindingImpl extends CustomAlertBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array for views that have an id but no bound
        // expression. Slots 0 to 6 go to the views whose tags the constructor clears, so these
        // three buttons take 7 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.positiveButton, 7);
        sViewsWithIds.put(R.id.negativeButton, 8);
        sViewsWithIds.put(R.id.notYetButton, 9);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;

    public CustomAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 covers slots 0 to 9; a smaller size would leave the three button
        // slots outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CustomAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four views the base class exposes are passed by slot, in that constructor's
        // parameter order. The 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[7]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Tags that served only to find a view during mapping are cleared once the view is
        // captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.negativeButtonText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        // Runs last so every view field is assigned before the first rebind is scheduled. It also
        // replaces the all-ones initial flags with the single refresh bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone matches both masks in executeBindings, 0x5
                // and 0x6, so every view is refreshed on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter call until executeBindings takes and clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids that do not belong to this layout, so a caller that sets variables
        // generically can tell the value was not used. A value of the wrong type fails with
        // ClassCastException at the cast.
        if (com.garrodex.carlaandroid.BR.customAlertFields == variableId) {
            setCustomAlertFields((com.garrodex.carlaandroid.models.CustomAlertFields) variable);
        }
        else if (com.garrodex.carlaandroid.BR.notYetButtonText == variableId) {
            setNotYetButtonText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCustomAlertFields(@Nullable com.garrodex.carlaandroid.models.CustomAlertFields CustomAlertFields) {
        // The value is stored before the flag is raised, so a bind pass that sees 0x1 reads the
        // new object.
        this.mCustomAlertFields = CustomAlertFields;
        synchronized(this) {
            // OR keeps any bit already pending, such as 0x2 from setNotYetButtonText, so both
            // updates apply in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.garrodex.carlaandroid.BR.customAlertFields);
        // Schedules executeBindings instead of running it now, so several setter calls in a row
        // lead to a single bind pass.
        super.requestRebind();
    }

    @Override
    public void setNotYetButtonText(@Nullable java.lang.String NotYetButtonText) {
        this.mNotYetButtonText = NotYetButtonText;
        synchronized(this) {
            // Bit 0x2 matches only mask 0x6, so a new button text updates the third button without
            // rereading CustomAlertFields.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.garrodex.carlaandroid.BR.notYetButtonText);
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
            // The flags are taken and cleared under the same lock the setters use. A setter that
            // runs while the views are being updated sets its bit again afterwards and gets
            // another pass, so its update is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrodex.carlaandroid.models.CustomAlertFields customAlertFields = mCustomAlertFields;
        java.lang.Integer customAlertFieldsImageResId = null;
        java.lang.String customAlertFieldsTitle = null;
        java.lang.String customAlertFieldsSubtitle = null;
        java.lang.String customAlertFieldsPositiveButtonText = null;
        java.lang.String customAlertFieldsNegativeButtonText = null;

        // Example: after setCustomAlertFields alone the flags are 0x1, and 0x1 & 0x5 is nonzero,
        // so the fields are read. After setNotYetButtonText alone they are 0x2, and 0x2 & 0x5 is
        // 0, so this block and the next are skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null CustomAlertFields leaves every local null. That hides the image, title,
                // subtitle and negative button below, and sets the positive button text to null.
                if (customAlertFields != null) {
                    // read customAlertFields.imageResId
                    customAlertFieldsImageResId = customAlertFields.getImageResId();
                    // read customAlertFields.title
                    customAlertFieldsTitle = customAlertFields.getTitle();
                    // read customAlertFields.subtitle
                    customAlertFieldsSubtitle = customAlertFields.getSubtitle();
                    // read customAlertFields.positiveButtonText
                    customAlertFieldsPositiveButtonText = customAlertFields.getPositiveButtonText();
                    // read customAlertFields.negativeButtonText
                    customAlertFieldsNegativeButtonText = customAlertFields.getNegativeButtonText();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A missing image, title or subtitle hides its view rather than leaving it empty.
            if (customAlertFieldsImageResId != null) {
                // The null check is needed because this call unboxes the Integer. When the id is
                // null the old drawable stays, but the view is GONE.
                this.mboundView1.setImageResource(customAlertFieldsImageResId);
            }
            this.mboundView1.setVisibility(((customAlertFieldsImageResId != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, customAlertFieldsTitle);
            this.mboundView2.setVisibility(((customAlertFieldsTitle != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, customAlertFieldsSubtitle);
            this.mboundView3.setVisibility(((customAlertFieldsSubtitle != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            // There is no visibility rule for the positive button here, so it stays shown even
            // when its text is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, customAlertFieldsPositiveButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.negativeButtonText, customAlertFieldsNegativeButtonText);
            // Visibility is set on the negativeButton container, not on its text view, so the
            // whole button disappears when the text is null.
            this.negativeButton.setVisibility(((customAlertFieldsNegativeButtonText != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        // Mask 0x6 covers a new notYetButtonText or a full refresh. The third button shows only
        // while the text is non-null, so setting null hides it again.
        if ((dirtyFlags & 0x6L) != 0) {

            java.lang.String notYetButtonText = mNotYetButtonText;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, notYetButtonText);
            this.notYetButton.setVisibility(((notYetButtonText != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customAlertFields
        flag 1 (0x2L): notYetButtonText
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
