/*
 * Keeps the survey popup's otherTextInput field and the view model's SurveyOtherText LiveData in
 * step in both directions. Model to screen: setVm or a LiveData change sets a bit in mDirtyFlags
 * and requests a rebind, then executeBindings clears the bits, re-registers the LiveData and
 * copies its value into the EditText. Screen to model: a text watcher installed on the first full
 * bind calls otherTextInputandroidTextAttrChanged, which writes typed text into the LiveData.
 * Outside its initializer, mDirtyFlags is read and written only inside synchronized(this).
 */
package com.garrodex.carlaandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;

public class SurveyPopupBindingImpl extends SurveyPopupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 2 to 15 of the array that mapBindings fills; slot 0, the root
        // ScrollView, and slot 1, the EditText, are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constrainLayout1, 2);
        sViewsWithIds.put(R.id.popUpCardView, 3);
        sViewsWithIds.put(R.id.surveyAnswerRecyclerViewLayout, 4);
        sViewsWithIds.put(R.id.surveyLayout, 5);
        sViewsWithIds.put(R.id.SurveyRecyclerView, 6);
        sViewsWithIds.put(R.id.topLayout, 7);
        sViewsWithIds.put(R.id.howDidYouHear, 8);
        sViewsWithIds.put(R.id.separator, 9);
        sViewsWithIds.put(R.id.subtitleText, 10);
        sViewsWithIds.put(R.id.BottomLayout, 11);
        sViewsWithIds.put(R.id.otherTextCard, 12);
        sViewsWithIds.put(R.id.submitButton, 13);
        sViewsWithIds.put(R.id.constrainLayout2, 14);
        sViewsWithIds.put(R.id.skip, 15);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener otherTextInputandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the EditText's current text into vm.SurveyOtherText; when vm or that LiveData is
        // null, the text stays only in the view.
        @Override
        public void onChange() {
            // Inverse of vm.SurveyOtherText.getValue()
            //         is vm.SurveyOtherText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(otherTextInput);
            // localize variables for thread safety
            // vm.SurveyOtherText
            androidx.lifecycle.MutableLiveData<java.lang.String> vmSurveyOtherText = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.garrodex.carlaandroid.ui.confirmation.ConfirmRequirementsViewModel vm = mVm;
            // vm.SurveyOtherText != null
            boolean vmSurveyOtherTextJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmSurveyOtherText = vm.getSurveyOtherText();

                vmSurveyOtherTextJavaLangObjectNull = (vmSurveyOtherText) != (null);
                if (vmSurveyOtherTextJavaLangObjectNull) {




                    // When the binding observes this LiveData, this write sets flag 0x1, and the
                    // next executeBindings sends the same text back to the EditText, which then
                    // has unchanged contents.
                    vmSurveyOtherText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };



    public SurveyPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private SurveyPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed slot, slot 0, for vm.SurveyOtherText. Cast indexes follow
        // the id table: R.id.BottomLayout maps to 11, so bindings[11] becomes BottomLayout.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ScrollView) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.EditText) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        // Clears the binding tags of the two views not found by id, then tags the root so a later
        // bind on it finds this binding.
        this.mainScroll.setTag(null);
        this.otherTextInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting just 0x4 runs every step of executeBindings, because 0x4 passes both the
                // 0x7 test and the 0x4 test; the constructor relies on this for the first full
                // bind.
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
        // Only variable id 90, the id setVm passes to notifyPropertyChanged, is accepted; other
        // ids return false.
        if (90 == variableId) {
            setVm((com.garrodex.carlaandroid.ui.confirmation.ConfirmRequirementsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.garrodex.carlaandroid.ui.confirmation.ConfirmRequirementsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Only bit 0x2 is set, so the next pass rereads the LiveData and text but does not
            // install the text watcher again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmSurveyOtherText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSurveyOtherText(androidx.lifecycle.MutableLiveData<java.lang.String> VmSurveyOtherText, int fieldId) {
        // fieldId 0 means the LiveData's value changed: flag 0x1 is set, and returning true asks
        // the base class for a rebind.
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
        // Takes and resets the flags in one locked step, so bits set while the views update stay
        // set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        com.garrodex.carlaandroid.ui.confirmation.ConfirmRequirementsViewModel vm = mVm;
        // vm.SurveyOtherText
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSurveyOtherText = null;
        // vm.SurveyOtherText.getValue()
        java.lang.String vmSurveyOtherTextGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.SurveyOtherText
                    vmSurveyOtherText = vm.getSurveyOtherText();
                }
                // Registering null, when vm or its LiveData is null, removes the observer in slot
                // 0; a different LiveData replaces the old one, so only the current one is
                // watched.
                updateLiveDataRegistration(0, vmSurveyOtherText);


                if (vmSurveyOtherText != null) {
                    // read vm.SurveyOtherText.getValue()
                    vmSurveyOtherTextGetValue = vmSurveyOtherText.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otherTextInput, vmSurveyOtherTextGetValue);
        }
        // The watcher is installed only on a full bind, not on every vm change; with three null
        // callbacks, the inverse listener is its only work.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.otherTextInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, otherTextInputandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.SurveyOtherText
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
