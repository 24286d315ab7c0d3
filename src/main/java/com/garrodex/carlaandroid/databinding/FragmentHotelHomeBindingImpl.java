/*
 * Drives the hotel home screen. Two text views show the location and the dates held in
 * MainViewModel's LiveData, and two card buttons pass their clicks to HotelHomeViewModel.
 * setMainVM and LiveData changes set bits in mDirtyFlags. executeBindings re-reads only what those
 * bits cover, re-registers the LiveData observers, and chooses each label's text and colour by
 * whether its value is null. Clicks go through two OnClickListener instances holding source ids 1
 * and 2, which call back into _internalCallbackOnClick. Those listeners are attached only on a
 * full refresh.
 */
package com.garrodex.carlaandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.utils.TimeUtils;

public class FragmentHotelHomeBindingImpl extends FragmentHotelHomeBinding implements com.garrodex.carlaandroid.generated.callback.OnClickListener.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // This layout has no included layouts, so sIncludes is null.
    sIncludes = null;
    // The scroll view and the two title views have ids but no expressions. They are found by id
    // and stored at indices 5, 6 and 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.hotelScroll, 5);
    sViewsWithIds.put(R.id.hotelLocTitle, 6);
    sViewsWithIds.put(R.id.hotelDatesTitle, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView4;
  // listeners
  private final android.view.View.OnClickListener mCallback11;
  private final android.view.View.OnClickListener mCallback10;

  public FragmentHotelHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: 0 is the root, 1 and 3 are the cards, 2 and 4 are the bound text views, and 5
    // to 7 are the id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentHotelHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields, for the hotelLocation and hotelDates LiveData registered in
    // executeBindings.
    super(bindingComponent, root, 2
      , (androidx.cardview.widget.CardView) bindings[3]
      , (android.widget.TextView) bindings[7]
      , (androidx.cardview.widget.CardView) bindings[1]
      , (android.widget.TextView) bindings[6]
      , (android.widget.ScrollView) bindings[5]
      );
    this.hotelDateChangeButton.setTag(null);
    this.hotelLocButton.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // listeners
    mCallback11 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 2);
    // Source id 1 belongs to the location button and 2 to the date button.
    // _internalCallbackOnClick switches on these ids.
    mCallback10 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 1);
    // Runs after the listeners exist, because the first pass attaches them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the full-refresh bit. It is part of the 0x19 and 0x1a tests, and it alone
        // decides whether the listeners are attached.
        mDirtyFlags = 0x10L;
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
      // 90 and 44 are the ids of vm and mainVM. Any other id changes nothing and returns false.
      if (90 == variableId) {
          setVm((com.garrodex.carlaandroid.ui.home.HotelHomeViewModel) variable);
      }
      else if (44 == variableId) {
          setMainVM((com.garrodex.carlaandroid.ui.home.MainViewModel) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.garrodex.carlaandroid.ui.home.HotelHomeViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
        // Bit 0x4 is in none of the tests in executeBindings. vm is only read when a click
        // happens, so a new vm needs no view update.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(90);
    super.requestRebind();
  }
  @Override
  public void setMainVM(@Nullable com.garrodex.carlaandroid.ui.home.MainViewModel MainVM) {
    this.mMainVM = MainVM;
    synchronized(this) {
        // 0x8 is in both 0x19 and 0x1a. A new mainVM therefore refreshes both labels and
        // re-registers both LiveData observers.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(44);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field 0 is mainVM.hotelLocation and field 1 is mainVM.hotelDates. These are the slots passed
    // to updateLiveDataRegistration.
    switch (localFieldId) {
      case 0 :
        return onChangeMainVMHotelLocation((androidx.lifecycle.MutableLiveData<com.garrodex.carlaandroid.models.Location>) object, fieldId);
      case 1 :
        return onChangeMainVMHotelDates((androidx.lifecycle.MutableLiveData<kotlin.Pair<java.util.Date, java.util.Date>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMainVMHotelLocation(androidx.lifecycle.MutableLiveData<com.garrodex.carlaandroid.models.Location> MainVMHotelLocation, int fieldId) {
    // A change with field id 0 sets bit 0x1, so only the location label is recomputed.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMainVMHotelDates(androidx.lifecycle.MutableLiveData<kotlin.Pair<java.util.Date, java.util.Date>> MainVMHotelDates, int fieldId) {
    // Likewise bit 0x2, so only the dates label is recomputed.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and reset under the lock. A change arriving during the pass therefore sets
    // its bit for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.garrodex.carlaandroid.ui.home.HotelHomeViewModel vm = mVm;
    com.garrodex.carlaandroid.ui.home.MainViewModel mainVM = mMainVM;
    // colorRefText ends up on mboundView2, the location label, and colorRefLoc on mboundView4, the
    // dates label. Both stay 0 unless their block below runs.
    int colorRefText = 0;
    int colorRefLoc = 0;
    androidx.lifecycle.MutableLiveData<com.garrodex.carlaandroid.models.Location> mainVMHotelLocation = null;
    androidx.lifecycle.MutableLiveData<kotlin.Pair<java.util.Date, java.util.Date>> mainVMHotelDates = null;
    com.garrodex.carlaandroid.models.Location mainVMHotelLocationGetValue = null;
    kotlin.Pair<java.util.Date, java.util.Date> mainVMHotelDatesGetValue = null;
    boolean mainVMHotelLocationGetValueNull = false;
    boolean mainVMHotelDatesGetValueNull = false;
    java.lang.String mainVMHotelLocationPrettyName = null;
    java.lang.String datePairToDisplayable = null;
    java.lang.String locationText = null;
    java.lang.String dateText = null;

    // 0x1b covers location 0x1, dates 0x2, mainVM 0x8 and refresh 0x10. vm's 0x4 is left out.
    if ((dirtyFlags & 0x1bL) != 0) {
        // 0x19 is location, mainVM or refresh. Example: a dates-only change gives flags 0x2, which
        // fails this test and leaves the location label untouched.
        if ((dirtyFlags & 0x19L) != 0) {
                if (mainVM != null) {
                    // read mainVM.hotelLocation
                    mainVMHotelLocation = mainVM.getHotelLocation();
                }
            // Runs even when mainVM is null, so slot 0 always tracks the current mainVM's
            // hotelLocation rather than a stale one.
            updateLiveDataRegistration(0, mainVMHotelLocation);

            if (mainVMHotelLocation != null) {
                // read mainVM.hotelLocation.getValue()
                mainVMHotelLocationGetValue = mainVMHotelLocation.getValue();
            }

            // read mainVM.hotelLocation.getValue() == null
            mainVMHotelLocationGetValueNull = (mainVMHotelLocationGetValue) == (null);
            // These bits go only into the local copy. Of the four, only 0x1000 (location non-null)
            // is tested later, to decide whether the pretty name is read.
            if((dirtyFlags & 0x19L) != 0) {
                if(mainVMHotelLocationGetValueNull) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
            }

            // read mainVM.hotelLocation.getValue() == null ? @color/hintGrey : @color/textBlack
            colorRefText = ((mainVMHotelLocationGetValueNull) ? (getColorFromResource(mboundView2, R.color.hintGrey)) : (getColorFromResource(mboundView2, R.color.textBlack)));
        }
        // 0x1a is dates, mainVM or refresh.
        if ((dirtyFlags & 0x1aL) != 0) {
                if (mainVM != null) {
                    // read mainVM.hotelDates
                    mainVMHotelDates = mainVM.getHotelDates();
                }
            updateLiveDataRegistration(1, mainVMHotelDates);

            if (mainVMHotelDates != null) {
                // read mainVM.hotelDates.getValue()
                mainVMHotelDatesGetValue = mainVMHotelDates.getValue();
            }

            // read mainVM.hotelDates.getValue() == null
            mainVMHotelDatesGetValueNull = (mainVMHotelDatesGetValue) == (null);
            // Of these bits, only 0x100 (dates non-null) is tested later, to decide whether the
            // pair is formatted.
            if((dirtyFlags & 0x1aL) != 0) {
                if(mainVMHotelDatesGetValueNull) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }

            // read mainVM.hotelDates.getValue() == null ? @color/hintGrey : @color/textBlack
            colorRefLoc = ((mainVMHotelDatesGetValueNull) ? (getColorFromResource(mboundView4, R.color.hintGrey)) : (getColorFromResource(mboundView4, R.color.textBlack)));
        }
    }
    // batch finished

    if ((dirtyFlags & 0x1000L) != 0) {
        // 0x1000 is set only for a non-null location, so this inner check never fails here.
        if (mainVMHotelLocationGetValue != null) {
            // read mainVM.hotelLocation.getValue().getPrettyName()
            mainVMHotelLocationPrettyName = mainVMHotelLocationGetValue.getPrettyName();
        }
    }
    // Formatting runs only for a non-null pair, so datePairToDisplayable never receives null from
    // this code.
    if ((dirtyFlags & 0x100L) != 0) {
        // read TimeUtils.datePairToDisplayable(mainVM.hotelDates.getValue())
        datePairToDisplayable = TimeUtils.datePairToDisplayable(mainVMHotelDatesGetValue);
    }

    // A null location shows the search_location string, which is coloured hint grey further down.
    // Otherwise the pretty name is shown in black.
    if ((dirtyFlags & 0x19L) != 0) {
        // read mainVM.hotelLocation.getValue() == null ? @string/search_location : mainVMHotelLocationPrettyName
        locationText = ((mainVMHotelLocationGetValueNull) ? (mboundView2.getResources().getString(R.string.search_location)) : (mainVMHotelLocationPrettyName));
    }
    // A null pair shows the date string in hint grey. Otherwise the formatted pair is shown in
    // black.
    if ((dirtyFlags & 0x1aL) != 0) {
        // read mainVM.hotelDates.getValue() == null ? @string/date : datePairToDisplayable
        dateText = ((mainVMHotelDatesGetValueNull) ? (mboundView4.getResources().getString(R.string.date)) : (datePairToDisplayable));
    }

    // Listeners are attached only on a full refresh, the first pass after construction or
    // invalidateAll. The same two instances are reused each time.
    if ((dirtyFlags & 0x10L) != 0) {
        this.hotelDateChangeButton.setOnClickListener(mCallback11);
        this.hotelLocButton.setOnClickListener(mCallback10);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        // Text and colour are applied under the same bits, so the label and its colour change
        // together.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, locationText);
        this.mboundView2.setTextColor(colorRefText);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dateText);
        this.mboundView4.setTextColor(colorRefLoc);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // vm
    com.garrodex.carlaandroid.ui.home.HotelHomeViewModel vm = mVm;
    // vm != null
    boolean vmJavaLangObjectNull = false;

    // mVm is read at click time, so a click while vm is null does nothing. Case 2 is the date
    // button and case 1 the location button.
    switch(sourceId) {
      case 2: {
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.onDateButtonClicked(callbackArg_0);
        }
        break;
      }
      case 1: {
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.onLocationButtonClicked(callbackArg_0);
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): mainVM.hotelLocation
      flag 1 (0x2L): mainVM.hotelDates
      flag 2 (0x4L): vm
      flag 3 (0x8L): mainVM
      flag 4 (0x10L): null
      flag 5 (0x20L): mainVM.hotelLocation.getValue() == null ? @color/hintGrey : @color/textBlack
      flag 6 (0x40L): mainVM.hotelLocation.getValue() == null ? @color/hintGrey : @color/textBlack
      flag 7 (0x80L): mainVM.hotelDates.getValue() == null ? @string/date : datePairToDisplayable
      flag 8 (0x100L): mainVM.hotelDates.getValue() == null ? @string/date : datePairToDisplayable
      flag 9 (0x200L): mainVM.hotelDates.getValue() == null ? @color/hintGrey : @color/textBlack
      flag 10 (0x400L): mainVM.hotelDates.getValue() == null ? @color/hintGrey : @color/textBlack
      flag 11 (0x800L): mainVM.hotelLocation.getValue() == null ? @string/search_location : mainVMHotelLocationPrettyName
      flag 12 (0x1000L): mainVM.hotelLocation.getValue() == null ? @string/search_location : mainVMHotelLocationPrettyName
    flag mapping end*/
}
