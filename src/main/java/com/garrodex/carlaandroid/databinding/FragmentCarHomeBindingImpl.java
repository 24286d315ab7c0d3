/*
 * Binds a pickup and drop-off search form to two view models: text, text colour, start icons,
 * visibility and a checkbox follow LiveData values from a MainViewModel and a CarHomeViewModel,
 * and four buttons forward clicks to the CarHomeViewModel. Setting either view model, or any
 * observed LiveData changing, sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * then takes and clears those bits under a lock, re-reads only the values whose bits are set,
 * re-registers the LiveData observers by slot number, and writes the results to the views. Clicks
 * pass through OnClickListener objects that each hold a source id, which _internalCallbackOnClick
 * switches on while reading the current vm at click time.
 */
package com.garrodex.carlaandroid.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.models.car.SearchMode;
import com.garrodex.carlaandroid.ui.home.CarHomeViewModel;
import com.garrodex.carlaandroid.ui.home.MainViewModel;

/**
 * Acts as its own click target: each OnClickListener built in the constructor calls back into
 * _internalCallbackOnClick with the source id it was created with.
 */
public class FragmentCarHomeBindingImpl extends FragmentCarHomeBinding implements com.garrodex.carlaandroid.generated.callback.OnClickListener.Listener {

    /**
     * No included layout is set up through mapBindings, so this stays null; the recent-search
     * include is bound by hand in the constructor instead.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array that mapBindings fills. Slots 16 to 24 are
        // found by id; the lower slots hold the views whose tags the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        // The recent-search include's root; the constructor wraps it in a
        // RecentSearchLayoutBinding only when the view was found, otherwise it passes null.
        sViewsWithIds.put(R.id.recentSearchInclusion, 16);
        sViewsWithIds.put(R.id.homeScroll, 17);
        sViewsWithIds.put(R.id.pickupTitle, 18);
        sViewsWithIds.put(R.id.pickupTimeButton, 19);
        sViewsWithIds.put(R.id.dropOffTitle, 20);
        sViewsWithIds.put(R.id.dropOffTimeButton, 21);
        sViewsWithIds.put(R.id.separatorLine, 22);
        sViewsWithIds.put(R.id.driverAge25Text, 23);
        // Slot 24 is the highest index, which is why the public constructor asks mapBindings for
        // 25 slots.
        sViewsWithIds.put(R.id.ageEditTextRadio, 24);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows the pickup date or its placeholder; like the other mboundView fields it is reached
     * only through its slot in the bindings array.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows the drop-off location text together with a start icon chosen from the search mode.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Shows the drop-off date or its placeholder.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    /**
     * The number in each callback field's name differs from the source id it is built with:
     * mCallback45 uses id 4 and serves the drop-off date button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    /**
     * Uses source id 2 and serves the pickup date button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    /**
     * Uses source id 3 and serves the drop-off location button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback44;

    /**
     * Fills a 25-slot array with the root's views and hands it to the private constructor, which
     * casts each slot to the view type the base binding expects.
     */
    public FragmentCarHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * The order of the casts must match the base constructor's parameters; a slot holding the
     * wrong view type fails with a ClassCastException at inflation.
     */
    private FragmentCarHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of LiveData observer slots, matching local field ids 0 to 9 in
        // onFieldChange and in the updateLiveDataRegistration calls.
        super(bindingComponent, root, 10
            , (android.widget.TextView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (com.addisonelliott.segmentedbutton.SegmentedButtonGroup) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.CheckBox) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ScrollView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (bindings[16] != null) ? RecentSearchLayoutBinding.bind((android.view.View) bindings[16]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.view.View) bindings[22]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.ageEditText.setTag(null);
        this.ageEditTextCV.setTag(null);
        this.ageEditTextTitle.setTag(null);
        this.dropOffDateButton.setTag(null);
        this.dropOffLocButton.setTag(null);
        this.dropOffSameLocationCheckBox.setTag(null);
        this.dropOffTimeText.setTag(null);
        this.homeMainContent.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.pickupDateButton.setTag(null);
        this.pickupLocButton.setTag(null);
        this.pickupTimeText.setTag(null);
        this.recentSearchLayout.setTag(null);
        // Ties this binding to its root view so the binding can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback31 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 1);
        // Source ids must match the cases in _internalCallbackOnClick: 1 pickup location, 2 pickup
        // date, 3 drop-off location, 4 drop-off date.
        mCallback45 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 4);
        mCallback30 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 2);
        mCallback44 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 3);
        // Schedules the first full pass; until it runs, no click listeners are attached and the
        // views keep their layout values.
        invalidateAll();
    }

    /**
     * Sets only bit 0x1000, which every block in executeBindings tests, so one pass recomputes
     * everything and attaches the listeners; assigning instead of OR-ing is enough because that
     * bit already covers all others.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, which holds from construction until the first
     * executeBindings clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id: 90 and 44 are the same ids setVm and setMainVM pass to
     * notifyPropertyChanged. Any other id returns false and changes nothing; a value of the wrong
     * type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (90 == variableId) {
            setVm((com.garrodex.carlaandroid.ui.home.CarHomeViewModel) variable);
        }
        else if (44 == variableId) {
            setMainVM((com.garrodex.carlaandroid.ui.home.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x400 marks vm as changed; only the same-location checkbox reads it during binding,
     * because the click handlers read mVm when a click happens.
     */
    @Override
    public void setVm(@Nullable com.garrodex.carlaandroid.ui.home.CarHomeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    /**
     * Bit 0x800 reruns every MainViewModel block in executeBindings, which re-reads each LiveData
     * from the new model and moves the observers onto it.
     */
    @Override
    public void setMainVM(@Nullable com.garrodex.carlaandroid.ui.home.MainViewModel MainVM) {
        this.mMainVM = MainVM;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    /**
     * Called when the LiveData in slot localFieldId changes; each slot sets the bit 1 shifted left
     * by its number, so slot 6 (age) sets 0x40. Returning true asks for a rebind, and only fieldId
     * 0, a whole-value change, counts.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainVMDropOffTimeFormatted((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMainVMPickupDateFormatted((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmIsSameLocationChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeMainVMPickupLocationName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeMainVMPickupTimeFormatted((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeMainVMDropOffDateFormatted((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeMainVMAge((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeMainVMAgeFormatted((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeMainVMSearchMode((androidx.lifecycle.MutableLiveData<com.garrodex.carlaandroid.models.car.SearchMode>) object, fieldId);
            case 9 :
                return onChangeMainVMDropOffLocationName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        // Slots outside 0 to 9 report no change, so no rebind is requested.
        return false;
    }
    private boolean onChangeMainVMDropOffTimeFormatted(androidx.lifecycle.LiveData<java.lang.String> MainVMDropOffTimeFormatted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainVMPickupDateFormatted(androidx.lifecycle.LiveData<java.lang.String> MainVMPickupDateFormatted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSameLocationChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsSameLocationChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainVMPickupLocationName(androidx.lifecycle.LiveData<java.lang.String> MainVMPickupLocationName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainVMPickupTimeFormatted(androidx.lifecycle.LiveData<java.lang.String> MainVMPickupTimeFormatted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainVMDropOffDateFormatted(androidx.lifecycle.LiveData<java.lang.String> MainVMDropOffDateFormatted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainVMAge(androidx.lifecycle.MutableLiveData<java.lang.Integer> MainVMAge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainVMAgeFormatted(androidx.lifecycle.LiveData<java.lang.String> MainVMAgeFormatted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Search mode feeds both location rows, so bit 0x100 appears in the masks of both the pickup
     * and drop-off location blocks.
     */
    private boolean onChangeMainVMSearchMode(androidx.lifecycle.MutableLiveData<com.garrodex.carlaandroid.models.car.SearchMode> MainVMSearchMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainVMDropOffLocationName(androidx.lifecycle.LiveData<java.lang.String> MainVMDropOffLocationName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Every compute block runs before any view is written, because some results, such as isNearMe,
     * feed several views and must be settled first.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change arriving while views are
        // being written sets a fresh bit and brings another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both view models once so the whole pass works on the same pair even if a setter
        // runs meanwhile.
        CarHomeViewModel vm = mVm;
        MainViewModel mainVM = mMainVM;
        // These defaults stand in when a model or value is missing: false, null text, colour 0 and
        // a null drawable.
        boolean isSameLocationChecked = false;
        String dropOffTimeString = null;
        int dropOffTimeColor = 0;
        String pickupDateString = null;
        int pickupDateColor = 0;
        String pickupTimeString = null;
        int pickupTimeColor = 0;
        String dropOffDateString = null;
        int dropOffDateColor = 0;
        String ageString = null;
        int ageTextColor = 0;
        int ageFieldVisibility = 0;
        boolean isNearMe = false;
        String pickupLocationString = null;
        int pickupLocationColor = 0;
        Drawable pickupLocationDrawable = null;
        String dropOffLocationString = null;
        int dropOffLocationColor = 0;
        Drawable dropOffLocationDrawable = null;

        // Mask 0x1404 combines bit 0x4 (the checkbox LiveData), 0x400 (vm replaced) and 0x1000
        // (full rebind).
        if ((dirtyFlags & 0x1404L) != 0) {
            MutableLiveData<Boolean> vmIsSameLocationChecked = null;
            if (vm != null) {
                vmIsSameLocationChecked = vm.isSameLocationChecked();
            }
            // Re-registering slot 2 moves the observer to whatever LiveData the current vm
            // returns, or drops it when vm is null.
            updateLiveDataRegistration(2, vmIsSameLocationChecked);
            // safeUnbox turns a null value into false, so an unset LiveData leaves the box
            // unchecked.
            isSameLocationChecked = ViewDataBinding.safeUnbox(vmIsSameLocationChecked != null ? vmIsSameLocationChecked.getValue() : null);
        }

        // The four date and time blocks share one pattern: a null value shows a grey placeholder
        // (hour or date), a non-null value shows itself in black. For example, a drop-off time of
        // "10:00" gives that text in textBlack, while null gives R.string.hour in hintGrey.
        if ((dirtyFlags & 0x1801L) != 0) {
            LiveData<String> mainVMDropOffTimeFormatted = null;
            if (mainVM != null) {
                mainVMDropOffTimeFormatted = mainVM.getDropOffTimeFormatted();
            }
            updateLiveDataRegistration(0, mainVMDropOffTimeFormatted);
            String dropOffTimeValue = mainVMDropOffTimeFormatted != null ? mainVMDropOffTimeFormatted.getValue() : null;
            dropOffTimeColor = getColorFromResource(dropOffTimeText, dropOffTimeValue != null ? R.color.textBlack : R.color.hintGrey);
            dropOffTimeString = dropOffTimeValue == null ? dropOffTimeText.getResources().getString(R.string.hour) : dropOffTimeValue;
        }

        if ((dirtyFlags & 0x1802L) != 0) {
            LiveData<String> mainVMPickupDateFormatted = null;
            if (mainVM != null) {
                mainVMPickupDateFormatted = mainVM.getPickupDateFormatted();
            }
            updateLiveDataRegistration(1, mainVMPickupDateFormatted);
            String pickupDateValue = mainVMPickupDateFormatted != null ? mainVMPickupDateFormatted.getValue() : null;
            pickupDateColor = getColorFromResource(mboundView4, pickupDateValue != null ? R.color.textBlack : R.color.hintGrey);
            pickupDateString = pickupDateValue == null ? mboundView4.getResources().getString(R.string.date) : pickupDateValue;
        }

        if ((dirtyFlags & 0x1810L) != 0) {
            LiveData<String> mainVMPickupTimeFormatted = null;
            if (mainVM != null) {
                mainVMPickupTimeFormatted = mainVM.getPickupTimeFormatted();
            }
            updateLiveDataRegistration(4, mainVMPickupTimeFormatted);
            String pickupTimeValue = mainVMPickupTimeFormatted != null ? mainVMPickupTimeFormatted.getValue() : null;
            pickupTimeColor = getColorFromResource(pickupTimeText, pickupTimeValue != null ? R.color.textBlack : R.color.hintGrey);
            pickupTimeString = pickupTimeValue == null ? pickupTimeText.getResources().getString(R.string.hour) : pickupTimeValue;
        }

        if ((dirtyFlags & 0x1820L) != 0) {
            LiveData<String> mainVMDropOffDateFormatted = null;
            if (mainVM != null) {
                mainVMDropOffDateFormatted = mainVM.getDropOffDateFormatted();
            }
            updateLiveDataRegistration(5, mainVMDropOffDateFormatted);
            String dropOffDateValue = mainVMDropOffDateFormatted != null ? mainVMDropOffDateFormatted.getValue() : null;
            dropOffDateColor = getColorFromResource(mboundView9, dropOffDateValue != null ? R.color.textBlack : R.color.hintGrey);
            dropOffDateString = dropOffDateValue == null ? mboundView9.getResources().getString(R.string.date) : dropOffDateValue;
        }

        // Runs when the age (0x40) or its formatted text (0x80) changes; safeUnbox maps a null age
        // to 0, which then shows the hint.
        if ((dirtyFlags & 0x18c0L) != 0) {
            MutableLiveData<Integer> mainVMAge = null;
            if (mainVM != null) {
                mainVMAge = mainVM.getAge();
            }
            updateLiveDataRegistration(6, mainVMAge);
            int age = ViewDataBinding.safeUnbox(mainVMAge != null ? mainVMAge.getValue() : null);
            // an age of 0 or 26 shows the age hint instead of the formatted age
            boolean showAgeHint = age == 0 || age == 26;
            // Visibility and colour depend only on the age number, so they use the narrower 0x1840
            // mask. For example, age 20 keeps the field visible in black with the formatted text,
            // 30 hides the field and its title, and 0 leaves them visible with the grey hint.
            if ((dirtyFlags & 0x1840L) != 0) {
                ageFieldVisibility = age >= 25 ? View.GONE : View.VISIBLE;
                ageTextColor = getColorFromResource(ageEditText, showAgeHint ? R.color.hintGrey : R.color.textBlack);
            }
            // Slot 7 is registered only when the formatted age is shown; in the hint case its
            // registration is left as it was.
            if (showAgeHint) {
                ageString = ageEditText.getResources().getString(R.string.age);
            }
            else {
                LiveData<String> mainVMAgeFormatted = null;
                if (mainVM != null) {
                    mainVMAgeFormatted = mainVM.getAgeFormatted();
                }
                updateLiveDataRegistration(7, mainVMAgeFormatted);
                ageString = mainVMAgeFormatted != null ? mainVMAgeFormatted.getValue() : null;
            }
        }

        // isNearMe is computed whenever either location row needs it, so this mask joins pickup
        // name (0x8), search mode (0x100) and drop-off name (0x200); a null search mode counts as
        // not near me.
        if ((dirtyFlags & 0x1b08L) != 0) {
            MutableLiveData<SearchMode> mainVMSearchMode = null;
            if (mainVM != null) {
                mainVMSearchMode = mainVM.getSearchMode();
            }
            updateLiveDataRegistration(8, mainVMSearchMode);
            SearchMode searchModeValue = mainVMSearchMode != null ? mainVMSearchMode.getValue() : null;
            isNearMe = searchModeValue == SearchMode.NEAR_ME;
        }

        // Pickup text shows the near_me string when near me, otherwise the location name, or the
        // search_location hint when the name is null; only that hint case is grey.
        if ((dirtyFlags & 0x1908L) != 0) {
            LiveData<String> mainVMPickupLocationName = null;
            if (mainVM != null) {
                mainVMPickupLocationName = mainVM.getPickupLocationName();
            }
            updateLiveDataRegistration(3, mainVMPickupLocationName);
            String pickupLocationName = mainVMPickupLocationName != null ? mainVMPickupLocationName.getValue() : null;
            if (isNearMe) {
                pickupLocationString = mboundView2.getResources().getString(R.string.near_me);
            }
            else {
                pickupLocationString = pickupLocationName == null ? mboundView2.getResources().getString(R.string.search_location) : pickupLocationName;
            }
            pickupLocationColor = getColorFromResource(mboundView2, (pickupLocationName != null || isNearMe) ? R.color.textBlack : R.color.hintGrey);
        }

        // The pickup icon depends only on search mode, so its mask leaves out the name bit 0x8.
        if ((dirtyFlags & 0x1900L) != 0) {
            pickupLocationDrawable = AppCompatResources.getDrawable(mboundView2.getContext(), isNearMe ? R.drawable.icon_near_me : R.drawable.icon_search);
        }

        // Drop-off cases: a name shows itself in black with the search icon; no name while near me
        // shows same_location in black with the near-me icon; no name otherwise shows the grey
        // search_location hint with the search icon.
        if ((dirtyFlags & 0x1b00L) != 0) {
            LiveData<String> mainVMDropOffLocationName = null;
            if (mainVM != null) {
                mainVMDropOffLocationName = mainVM.getDropOffLocationName();
            }
            updateLiveDataRegistration(9, mainVMDropOffLocationName);
            String dropOffLocationName = mainVMDropOffLocationName != null ? mainVMDropOffLocationName.getValue() : null;
            if (dropOffLocationName == null) {
                dropOffLocationString = isNearMe ? mboundView7.getResources().getString(R.string.same_location) : mboundView7.getResources().getString(R.string.search_location);
            }
            else {
                dropOffLocationString = dropOffLocationName;
            }
            dropOffLocationDrawable = AppCompatResources.getDrawable(mboundView7.getContext(), (!isNearMe || dropOffLocationName != null) ? R.drawable.icon_search : R.drawable.icon_near_me);
            dropOffLocationColor = getColorFromResource(mboundView7, (dropOffLocationName != null || isNearMe) ? R.color.textBlack : R.color.hintGrey);
        }

        // The apply steps test the same masks as the compute steps, so each view is written only
        // when a value it shows was recomputed.
        if ((dirtyFlags & 0x18c0L) != 0) {
            TextViewBindingAdapter.setText(this.ageEditText, ageString);
        }
        // Uses 0x1840 because ageTextColor and ageFieldVisibility keep their defaults when only
        // the formatted text (0x80) changed.
        if ((dirtyFlags & 0x1840L) != 0) {
            this.ageEditText.setTextColor(ageTextColor);
            this.ageEditTextCV.setVisibility(ageFieldVisibility);
            this.ageEditTextTitle.setVisibility(ageFieldVisibility);
        }
        // The listeners depend on no variable, so they are attached only on a full rebind; the
        // callbacks read mVm at click time.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.dropOffDateButton.setOnClickListener(mCallback45);
            this.dropOffLocButton.setOnClickListener(mCallback44);
            this.pickupDateButton.setOnClickListener(mCallback30);
            this.pickupLocButton.setOnClickListener(mCallback31);
        }
        if ((dirtyFlags & 0x1404L) != 0) {
            // The adapter writes the checked state only when it differs from the current one, so
            // an unchanged value does not fire the checkbox's change listener.
            CompoundButtonBindingAdapter.setChecked(this.dropOffSameLocationCheckBox, isSameLocationChecked);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            TextViewBindingAdapter.setText(this.dropOffTimeText, dropOffTimeString);
            this.dropOffTimeText.setTextColor(dropOffTimeColor);
        }
        // Icon and text of mboundView2 use different masks, so a change to the pickup name alone
        // leaves the icon untouched.
        if ((dirtyFlags & 0x1900L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.mboundView2, pickupLocationDrawable);
        }
        if ((dirtyFlags & 0x1908L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, pickupLocationString);
            this.mboundView2.setTextColor(pickupLocationColor);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, pickupDateString);
            this.mboundView4.setTextColor(pickupDateColor);
        }
        if ((dirtyFlags & 0x1b00L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.mboundView7, dropOffLocationDrawable);
            TextViewBindingAdapter.setText(this.mboundView7, dropOffLocationString);
            this.mboundView7.setTextColor(dropOffLocationColor);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, dropOffDateString);
            this.mboundView9.setTextColor(dropOffDateColor);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            TextViewBindingAdapter.setText(this.pickupTimeText, pickupTimeString);
            this.pickupTimeText.setTextColor(pickupTimeColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.garrodex.carlaandroid.ui.home.CarHomeViewModel vm = mVm;

        // Each case reads the vm captured above and does nothing when it is null, so a click
        // before setVm is ignored. Otherwise it calls onLocationButtonClicked or
        // onDateButtonClicked with the clicked view and Pickup or DropOff.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onLocationButtonClicked(view, com.garrodex.carlaandroid.models.LocationMode.Pickup);
                }
                break;
            }
            // Source id 4 comes from mCallback45 on the drop-off date button.
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onDateButtonClicked(view, com.garrodex.carlaandroid.models.LocationMode.DropOff);
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onDateButtonClicked(view, com.garrodex.carlaandroid.models.LocationMode.Pickup);
                }
                break;
            }
            // Source id 3 comes from mCallback44 on the drop-off location button.
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onLocationButtonClicked(view, com.garrodex.carlaandroid.models.LocationMode.DropOff);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
