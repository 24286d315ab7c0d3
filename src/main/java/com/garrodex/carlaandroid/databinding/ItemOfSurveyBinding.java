/*
 * Holds typed references to three views of the item_of_survey layout (an EditText, a RadioButton
 * and a CardView) and provides static factories to inflate that layout or attach to an existing
 * view. All factories reach ViewDataBinding.inflateInternal or bind with the item_of_survey id.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;

/**
 * Exposes no field for the root view; the shown subclass keeps it privately.
 */
public abstract class ItemOfSurveyBinding extends ViewDataBinding {
  @NonNull
  public final EditText ChoiceAnswerText;

  @NonNull
  public final RadioButton howDidYouHearAboutUsSelectableRadioButton;

  @NonNull
  public final CardView otherTextCard;

  /**
   * Stores the views found by the subclass; each field is final and set only here.
   */
  protected ItemOfSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText ChoiceAnswerText, RadioButton howDidYouHearAboutUsSelectableRadioButton,
      CardView otherTextCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ChoiceAnswerText = ChoiceAnswerText;
    this.howDidYouHearAboutUsSelectableRadioButton = howDidYouHearAboutUsSelectableRadioButton;
    this.otherTextCard = otherTextCard;
  }

  @NonNull
  public static ItemOfSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated item is added to root at once; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemOfSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemOfSurveyBinding>inflateInternal(inflater, R.layout.item_of_survey, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemOfSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemOfSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Parentless inflate: the root view gets default layout parameters until a container adds it.
    return ViewDataBinding.<ItemOfSurveyBinding>inflateInternal(inflater, R.layout.item_of_survey, null, false, bindingComponent);
  }

  @NonNull
  public static ItemOfSurveyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  @Nullable
  public static ItemOfSurveyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Nullable result; the cast assumes the binding made for item_of_survey is this type.
    return (ItemOfSurveyBinding)bind(bindingComponent, view, R.layout.item_of_survey);
  }
}
