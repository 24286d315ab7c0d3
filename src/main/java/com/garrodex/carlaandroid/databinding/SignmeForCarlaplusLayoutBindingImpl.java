/*
 * Keeps a two-choice selector in sync with viewModel.applyCarlaPlusClicked: when the value is
 * true, the apply row (applyCarlaPlusLayout and radioImage1) is highlighted; otherwise the
 * no-thanks row (noThanksTextLayout and radioImage2) is. Changes are tracked as bits in
 * mDirtyFlags. setViewModel, invalidateAll and LiveData callbacks through onFieldChange set bits
 * and request a rebind, and executeBindings takes and clears the bits under the lock and then
 * resets both backgrounds and both images. The LiveData is observed through local field slot 0,
 * which executeBindings re-registers on every pass.
 */
package com.garrodex.carlaandroid.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.ui.activities.BookingActivityViewModel;

public class SignmeForCarlaplusLayoutBindingImpl extends SignmeForCarlaplusLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the view IDs without binding expressions to slots 5 to 13 of the bindings array;
        // slots 0 to 4 hold the root, the two row layouts and the two radio images, which are
        // found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.learnMore, 5);
        sViewsWithIds.put(R.id.signMeText, 6);
        sViewsWithIds.put(R.id.onlyForText, 7);
        sViewsWithIds.put(R.id.divider1, 8);
        sViewsWithIds.put(R.id.cancelAnyTimeText, 9);
        sViewsWithIds.put(R.id.benefitsRecyclerView, 10);
        sViewsWithIds.put(R.id.benefitsRecyclerViewOverlay, 11);
        sViewsWithIds.put(R.id.divider2, 12);
        sViewsWithIds.put(R.id.noThanksText, 13);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public SignmeForCarlaplusLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, one past the highest slot (13).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SignmeForCarlaplusLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: only the applyCarlaPlusClicked LiveData is observed.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[1]
            , (RecyclerView) bindings[10]
            , (View) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (View) bindings[12]
            , (TextView) bindings[5]
            , (TextView) bindings[13]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[7]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[6]
            );
        // The tags were needed only while mapBindings located these views; clearing them leaves
        // setTag free for other uses.
        this.applyCarlaPlusLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noThanksTextLayout.setTag(null);
        this.radioImage1.setTag(null);
        this.radioImage2.setTag(null);
        // setRootTag links this binding to its root view; invalidateAll then queues the first full
        // binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the rebind-everything bit, and assignment replaces the initial all-ones
                // value with just that bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due; this layout has no included bindings to check
            // as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 89 is the same ID setViewModel passes to notifyPropertyChanged. Any other ID returns
        // false so the caller knows the variable is not part of this layout.
        if (89 == variableId) {
            setViewModel((BookingActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BookingActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks the view model as changed; observers of the bindable property are then
            // notified and a binding pass is scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is where executeBindings registers the LiveData; a true result marks the binding
        // dirty so a rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelApplyCarlaPlusClicked((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelApplyCarlaPlusClicked(MutableLiveData<Boolean> ViewModelApplyCarlaPlusClicked, int fieldId) {
        // fieldId 0 is a change to the whole LiveData value; it sets bit 0x1 and reports true so a
        // rebind follows.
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
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BookingActivityViewModel viewModel = mViewModel;
        MutableLiveData<Boolean> viewModelApplyCarlaPlusClicked = null;
        Boolean viewModelApplyCarlaPlusClickedGetValue = null;
        Drawable applyCarlaPlusLayoutBackground = null;
        Drawable noThanksTextLayoutBackground = null;
        Drawable radioImage1Drawable = null;
        Drawable radioImage2Drawable = null;

        // 0x7 covers all three tracked bits, so a change to the model, to its LiveData, or a full
        // invalidation all recompute the four drawables.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    viewModelApplyCarlaPlusClicked = viewModel.getApplyCarlaPlusClicked();
                }
                // Points slot 0 at the current LiveData, or clears it when there is no model, so
                // swapping the view model stops observing the old LiveData.
                updateLiveDataRegistration(0, viewModelApplyCarlaPlusClicked);

                if (viewModelApplyCarlaPlusClicked != null) {
                    viewModelApplyCarlaPlusClickedGetValue = viewModelApplyCarlaPlusClicked.getValue();
                }

                // safeUnbox turns null into false. For example, with no model or a LiveData with
                // no value yet, the apply row gets transparant_background and affirm_off_blue, and
                // the no-thanks row gets light_orange_12_full and affirm_on_blue.
                boolean viewModelApplyCarlaPlusClickedGetValueJavaLangBooleanFalse = ViewDataBinding.safeUnbox(viewModelApplyCarlaPlusClickedGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelApplyCarlaPlusClickedGetValueJavaLangBooleanFalse) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }

                // True means the apply row is chosen: radioImage1 shows affirm_on_blue and the
                // apply layout gets the light_orange_12_full background.
                radioImage1Drawable = viewModelApplyCarlaPlusClickedGetValueJavaLangBooleanFalse
                        ? AppCompatResources.getDrawable(radioImage1.getContext(), R.drawable.affirm_on_blue)
                        : AppCompatResources.getDrawable(radioImage1.getContext(), R.drawable.affirm_off_blue);
                applyCarlaPlusLayoutBackground = viewModelApplyCarlaPlusClickedGetValueJavaLangBooleanFalse
                        ? AppCompatResources.getDrawable(applyCarlaPlusLayout.getContext(), R.drawable.light_orange_12_full)
                        : AppCompatResources.getDrawable(applyCarlaPlusLayout.getContext(), R.drawable.transparant_background);

                // The no-thanks row is driven by the negated value, so exactly one of the two rows
                // is highlighted at a time.
                boolean notViewModelApplyCarlaPlusClickedGetValue = !viewModelApplyCarlaPlusClickedGetValueJavaLangBooleanFalse;
            if((dirtyFlags & 0x7L) != 0) {
                if(notViewModelApplyCarlaPlusClickedGetValue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }

                noThanksTextLayoutBackground = notViewModelApplyCarlaPlusClickedGetValue
                        ? AppCompatResources.getDrawable(noThanksTextLayout.getContext(), R.drawable.light_orange_12_full)
                        : AppCompatResources.getDrawable(noThanksTextLayout.getContext(), R.drawable.transparant_background);
                radioImage2Drawable = notViewModelApplyCarlaPlusClickedGetValue
                        ? AppCompatResources.getDrawable(radioImage2.getContext(), R.drawable.affirm_on_blue)
                        : AppCompatResources.getDrawable(radioImage2.getContext(), R.drawable.affirm_off_blue);
        }
        // The views are touched only when a tracked bit was set, which avoids reloading drawables
        // on a pass with nothing changed.
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapter.setBackground(this.applyCarlaPlusLayout, applyCarlaPlusLayoutBackground);
            ViewBindingAdapter.setBackground(this.noThanksTextLayout, noThanksTextLayoutBackground);
            ImageViewBindingAdapter.setImageDrawable(this.radioImage1, radioImage1Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.radioImage2, radioImage2Drawable);
        }
    }
    // flag 0 (0x1L): viewModel.applyCarlaPlusClicked
    // flag 1 (0x2L): viewModel
    // flag 2 (0x4L): rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
