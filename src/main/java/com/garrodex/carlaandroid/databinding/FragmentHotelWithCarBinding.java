/*
 * Gives typed access to the views of the fragment_hotel_with_car layout and holds the three view
 * models that layout binds to. Callers get an instance from one of the static inflate or bind
 * methods, which name the layout resource and hand the work to ViewDataBinding. A concrete
 * subclass supplies the constructor arguments and implements the three setters. View fields are
 * fixed once the constructor runs. The view model slots change only through the setters and are
 * read back by the matching getters.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.ui.home.MainViewModel;
import com.garrodex.carlaandroid.ui.hotel.HotelWithCarViewModel;
import com.garrodex.carlaandroid.ui.reservations.modification.ModificationViewModel;

/**
 * Abstract, so that the setters, and how view model values reach the views, live in an
 * implementing subclass. Only the view references and the view model slots are kept here.
 */
public abstract class FragmentHotelWithCarBinding extends ViewDataBinding {
  @NonNull
  public final CardView CardViewHotel;

  @NonNull
  public final CardView CardViewWithCar;

  @NonNull
  public final TextView DatesText;

  @NonNull
  public final TextView Details;

  @NonNull
  public final CardView HotelDetailsCardView;

  @NonNull
  public final ConstraintLayout HotelWithCarsButtonLayout;

  @NonNull
  public final TextView InfoText;

  @NonNull
  public final RecyclerView RecyclerViewCar;

  @NonNull
  public final TextView ageEditText;

  @NonNull
  public final CardView ageEditTextCV;

  @NonNull
  public final ConstraintLayout ageLayout;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final SegmentedButtonGroup ageValidationButton;

  @NonNull
  public final TextView dText;

  @NonNull
  public final TextView dropOffLocalTime;

  @NonNull
  public final CardView dropOffTimeButton;

  @NonNull
  public final TextView enterAgeText;

  @NonNull
  public final TextView friToSunday;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Toolbar hotelWithCarToolbar;

  @NonNull
  public final ImageView hourImage;

  @NonNull
  public final ImageView hourImage2;

  @NonNull
  public final View image1;

  @NonNull
  public final ProgressBar loadingProgressBarWithCar;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView looksLikeThereAreNo;

  @NonNull
  public final TextView ltext;

  @NonNull
  public final TextView mondayToFriday;

  @NonNull
  public final TextView nextButtonHotel;

  @NonNull
  public final TextView nextButtonWithCar;

  @NonNull
  public final ImageView noCarImage;

  @NonNull
  public final ConstraintLayout noCarsLayout;

  @NonNull
  public final TextView pcDpInfoText;

  @NonNull
  public final TextView pickUpLocalTime;

  @NonNull
  public final TextView pickupDateText;

  @NonNull
  public final TextView pickupDateText2;

  @NonNull
  public final CardView pickupTimeButton;

  @NonNull
  public final View view1;

  /**
   * Written through setVm, which a subclass implements; getVm returns whatever is stored here,
   * including null.
   */
  @Bindable
  protected HotelWithCarViewModel mVm;

  /**
   * Read back by getMainVM and replaced only through the abstract setMainVM.
   */
  @Bindable
  protected MainViewModel mMainVM;

  /**
   * Read back by getModificationVM and replaced only through the abstract setModificationVM.
   */
  @Bindable
  protected ModificationViewModel mModificationVM;

  /**
   * Takes every view already found in the inflated hierarchy, plus the root and a local field
   * count for the superclass. Callers must keep this parameter order because many parameters share
   * a type. Swapping two TextView arguments, such as pickupDateText and pickupDateText2, would
   * still compile but would store each view under the other's name.
   */
  protected FragmentHotelWithCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView CardViewHotel, CardView CardViewWithCar, TextView DatesText, TextView Details,
      CardView HotelDetailsCardView, ConstraintLayout HotelWithCarsButtonLayout,
      TextView InfoText, RecyclerView RecyclerViewCar, TextView ageEditText,
      CardView ageEditTextCV, ConstraintLayout ageLayout, TextView ageText,
      SegmentedButtonGroup ageValidationButton, TextView dText, TextView dropOffLocalTime,
      CardView dropOffTimeButton, TextView enterAgeText, TextView friToSunday, Guideline guideline5,
      Toolbar hotelWithCarToolbar, ImageView hourImage, ImageView hourImage2, View image1,
      ProgressBar loadingProgressBarWithCar, TextView locationText, TextView looksLikeThereAreNo,
      TextView ltext, TextView mondayToFriday, TextView nextButtonHotel, TextView nextButtonWithCar,
      ImageView noCarImage, ConstraintLayout noCarsLayout, TextView pcDpInfoText,
      TextView pickUpLocalTime, TextView pickupDateText, TextView pickupDateText2,
      CardView pickupTimeButton, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CardViewHotel = CardViewHotel;
    this.CardViewWithCar = CardViewWithCar;
    this.DatesText = DatesText;
    this.Details = Details;
    this.HotelDetailsCardView = HotelDetailsCardView;
    this.HotelWithCarsButtonLayout = HotelWithCarsButtonLayout;
    this.InfoText = InfoText;
    this.RecyclerViewCar = RecyclerViewCar;
    this.ageEditText = ageEditText;
    this.ageEditTextCV = ageEditTextCV;
    this.ageLayout = ageLayout;
    this.ageText = ageText;
    this.ageValidationButton = ageValidationButton;
    this.dText = dText;
    this.dropOffLocalTime = dropOffLocalTime;
    this.dropOffTimeButton = dropOffTimeButton;
    this.enterAgeText = enterAgeText;
    this.friToSunday = friToSunday;
    this.guideline5 = guideline5;
    this.hotelWithCarToolbar = hotelWithCarToolbar;
    this.hourImage = hourImage;
    this.hourImage2 = hourImage2;
    this.image1 = image1;
    this.loadingProgressBarWithCar = loadingProgressBarWithCar;
    this.locationText = locationText;
    this.looksLikeThereAreNo = looksLikeThereAreNo;
    this.ltext = ltext;
    this.mondayToFriday = mondayToFriday;
    this.nextButtonHotel = nextButtonHotel;
    this.nextButtonWithCar = nextButtonWithCar;
    this.noCarImage = noCarImage;
    this.noCarsLayout = noCarsLayout;
    this.pcDpInfoText = pcDpInfoText;
    this.pickUpLocalTime = pickUpLocalTime;
    this.pickupDateText = pickupDateText;
    this.pickupDateText2 = pickupDateText2;
    this.pickupTimeButton = pickupTimeButton;
    this.view1 = view1;
  }

  /**
   * The subclass decides how the new model is stored and which bindings it refreshes. The
   * annotation allows null.
   */
  public abstract void setVm(@Nullable HotelWithCarViewModel vm);

  /**
   * Plain read of the slot, with no refresh or copy.
   */
  @Nullable
  public HotelWithCarViewModel getVm() {
    return mVm;
  }

  public abstract void setMainVM(@Nullable MainViewModel mainVM);

  @Nullable
  public MainViewModel getMainVM() {
    return mMainVM;
  }

  public abstract void setModificationVM(@Nullable ModificationViewModel modificationVM);

  @Nullable
  public ModificationViewModel getModificationVM() {
    return mModificationVM;
  }

  /**
   * Inflates the layout with the default binding component. When attachToParent is false, parent
   * only supplies layout parameters and the root is not added to it.
   */
  @NonNull
  public static FragmentHotelWithCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHotelWithCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passes R.layout.fragment_hotel_with_car so that ViewDataBinding creates the concrete binding
    // for this layout, typed as this class.
    return ViewDataBinding.<FragmentHotelWithCarBinding>inflateInternal(inflater, R.layout.fragment_hotel_with_car, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentHotelWithCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes no container, so it is used when the root view will be placed or attached later by the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHotelWithCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false means the root view is returned detached, with no
    // layout parameters taken from any container.
    return ViewDataBinding.<FragmentHotelWithCarBinding>inflateInternal(inflater, R.layout.fragment_hotel_with_car, null, false, component);
  }

  @NonNull
  public static FragmentHotelWithCarBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this same layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHotelWithCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind looks up a binding for the given view and layout id. The cast narrows
    // that general result to this type.
    return (FragmentHotelWithCarBinding)bind(component, view, R.layout.fragment_hotel_with_car);
  }
}
