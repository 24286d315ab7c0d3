/*
 * Declares the view references and view-model slot for the fragment_upload_driver_licence layout,
 * plus static factories that inflate or bind that layout. Each factory path ends in the
 * ViewDataBinding inflateInternal or bind call with this layout id. Because the class is abstract,
 * the object returned is a concrete subclass that implements setVm and refreshes the views.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.ui.confirmation.UploadDriverLicenceViewModel;

public abstract class FragmentUploadDriverLicenceBinding extends ViewDataBinding {
  /**
   * Each view field is final and set only once, in the constructor, from views already looked up;
   * the non-null annotation tells callers they are always present.
   */
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView browseFilesButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView dividerText;

  @NonNull
  public final ConstraintLayout documentUploadContent;

  @NonNull
  public final RecyclerView filesList;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final ConstraintLayout infoBagToolBar;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final ProgressBar payButtonProgressBar;

  @NonNull
  public final TextView takePictureButton;

  @NonNull
  public final LinearLayout uploadAnotherLayout;

  @NonNull
  public final TextView uploadButton;

  @NonNull
  public final LinearLayout uploadCardLayout;

  /**
   * Holds the view model last passed to setVm, and is null until then; the subclass reads it when
   * rebinding and when handling clicks.
   */
  @Bindable
  protected UploadDriverLicenceViewModel mVm;

  protected FragmentUploadDriverLicenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, TextView browseFilesButton, TextView descriptionText, TextView dividerText,
      ConstraintLayout documentUploadContent, RecyclerView filesList, ImageView headerIcon,
      ConstraintLayout infoBagToolBar, TextView pageTitle, ProgressBar payButtonProgressBar,
      TextView takePictureButton, LinearLayout uploadAnotherLayout, TextView uploadButton,
      LinearLayout uploadCardLayout) {
    // _localFieldCount tells the base class how many observable fields the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.browseFilesButton = browseFilesButton;
    this.descriptionText = descriptionText;
    this.dividerText = dividerText;
    this.documentUploadContent = documentUploadContent;
    this.filesList = filesList;
    this.headerIcon = headerIcon;
    this.infoBagToolBar = infoBagToolBar;
    this.pageTitle = pageTitle;
    this.payButtonProgressBar = payButtonProgressBar;
    this.takePictureButton = takePictureButton;
    this.uploadAnotherLayout = uploadAnotherLayout;
    this.uploadButton = uploadButton;
    this.uploadCardLayout = uploadCardLayout;
  }

  /**
   * Left to the subclass, which stores the value in mVm and schedules a rebind.
   */
  public abstract void setVm(@Nullable UploadDriverLicenceViewModel vm);

  @Nullable
  public UploadDriverLicenceViewModel getVm() {
    // Returns null when no view model has been set.
    return mVm;
  }

  @NonNull
  public static FragmentUploadDriverLicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, using DataBindingUtil's default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUploadDriverLicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Both parent and attachToParent are passed straight through to the inflate call.
    return ViewDataBinding.<FragmentUploadDriverLicenceBinding>inflateInternal(inflater, R.layout.fragment_upload_driver_licence, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentUploadDriverLicenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUploadDriverLicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentUploadDriverLicenceBinding>inflateInternal(inflater, R.layout.fragment_upload_driver_licence, null, false, component);
  }

  @NonNull
  public static FragmentUploadDriverLicenceBinding bind(@NonNull View view) {
    // For a view that is already inflated; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUploadDriverLicenceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view is expected to be the root of this layout.
    return (FragmentUploadDriverLicenceBinding)bind(component, view, R.layout.fragment_upload_driver_licence);
  }
}
