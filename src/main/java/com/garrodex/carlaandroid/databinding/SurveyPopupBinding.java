/*
 * Describes the bound form of the survey_popup layout: public final fields expose its views, mVm
 * holds the ConfirmRequirementsViewModel the layout reads, and static factories create instances
 * or attach them to existing views. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.survey_popup, and each bind overload ends in ViewDataBinding.bind with that same
 * id, so the data binding library builds the concrete subclass. setVm is abstract; the subclass
 * stores the model in mVm and schedules the views to refresh from it.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.ui.confirmation.ConfirmRequirementsViewModel;

public abstract class SurveyPopupBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout BottomLayout;

  @NonNull
  public final RecyclerView SurveyRecyclerView;

  @NonNull
  public final ConstraintLayout constrainLayout1;

  @NonNull
  public final ConstraintLayout constrainLayout2;

  @NonNull
  public final TextView howDidYouHear;

  @NonNull
  public final ScrollView mainScroll;

  @NonNull
  public final CardView otherTextCard;

  @NonNull
  public final EditText otherTextInput;

  @NonNull
  public final CardView popUpCardView;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView skip;

  @NonNull
  public final CardView submitButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ConstraintLayout surveyAnswerRecyclerViewLayout;

  @NonNull
  public final ConstraintLayout surveyLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Starts null and is written by the subclass's setVm; getVm returns it as is, so it reflects the
   * last model passed in.
   */
  @Bindable
  protected ConfirmRequirementsViewModel mVm;

  /**
   * The subclass locates the views before this runs, and they are stored without checks;
   * _localFieldCount tells ViewDataBinding how many observable values the subclass will track.
   */
  protected SurveyPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout BottomLayout, RecyclerView SurveyRecyclerView,
      ConstraintLayout constrainLayout1, ConstraintLayout constrainLayout2, TextView howDidYouHear,
      ScrollView mainScroll, CardView otherTextCard, EditText otherTextInput, CardView popUpCardView,
      View separator, TextView skip, CardView submitButton, TextView subtitleText,
      ConstraintLayout surveyAnswerRecyclerViewLayout, ConstraintLayout surveyLayout,
      ConstraintLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BottomLayout = BottomLayout;
    this.SurveyRecyclerView = SurveyRecyclerView;
    this.constrainLayout1 = constrainLayout1;
    this.constrainLayout2 = constrainLayout2;
    this.howDidYouHear = howDidYouHear;
    this.mainScroll = mainScroll;
    this.otherTextCard = otherTextCard;
    this.otherTextInput = otherTextInput;
    this.popUpCardView = popUpCardView;
    this.separator = separator;
    this.skip = skip;
    this.submitButton = submitButton;
    this.subtitleText = subtitleText;
    this.surveyAnswerRecyclerViewLayout = surveyAnswerRecyclerViewLayout;
    this.surveyLayout = surveyLayout;
    this.topLayout = topLayout;
  }

  /**
   * getVm reads mVm directly, so an implementation has to assign mVm for the getter to see the new
   * model.
   */
  public abstract void setVm(@Nullable ConfirmRequirementsViewModel vm);

  @Nullable
  public ConfirmRequirementsViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component; with attachToRoot true the new layout is added to root,
   * otherwise root only shapes its layout parameters.
   */
  @NonNull
  public static SurveyPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurveyPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SurveyPopupBinding>inflateInternal(inflater, R.layout.survey_popup, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the returned root sits in no container until the
   * caller adds it.
   */
  @NonNull
  public static SurveyPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurveyPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SurveyPopupBinding>inflateInternal(inflater, R.layout.survey_popup, null, false, component);
  }

  /**
   * Wraps a view already inflated from survey_popup instead of creating new views; the library's
   * ViewDataBinding result is cast to this type.
   */
  public static SurveyPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SurveyPopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (SurveyPopupBinding)bind(component, view, R.layout.survey_popup);
  }
}
