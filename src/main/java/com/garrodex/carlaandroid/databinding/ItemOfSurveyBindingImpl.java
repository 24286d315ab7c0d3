/*
 * Concrete binding for item_of_survey that finds its three views by id, casts them into the base
 * constructor and keeps the LinearLayout root privately. It has no variables, so setVariable
 * stores nothing and executeBindings only clears the single dirty bit. View contents are left to
 * callers.
 */
package com.garrodex.carlaandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;

public class ItemOfSurveyBindingImpl extends ItemOfSurveyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 map to the three ids, and slot 0 is the root, so mapBindings below gets a
        // size of 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.howDidYouHearAboutUsSelectableRadioButton, 1);
        sViewsWithIds.put(R.id.otherTextCard, 2);
        sViewsWithIds.put(R.id.ChoiceAnswerText, 3);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public ItemOfSurveyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemOfSurveyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 3, the EditText, is passed first.
        super(bindingComponent, root, 0
            , (EditText) bindings[3]
            , (RadioButton) bindings[1]
            , (CardView) bindings[2]
            );
        // The root is cast to LinearLayout, so the layout's top element must be one or
        // construction throws ClassCastException.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the one bit in use; hasPendingBindings stays true until executeBindings
                // resets it.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
