/*
 * Declares the binding for R.layout.fragment_document_upload: one final reference per view in that
 * layout that has an id, plus the bindable DocumentUploadViewModel. The static inflate and bind
 * methods create an instance from a LayoutInflater or an existing view through ViewDataBinding.
 * Writing the model and pushing it into the views are left to the subclass's setVm, and getVm only
 * returns the stored field.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.ui.post_cancel.DocumentUploadViewModel;

/**
 * Every view field is final and filled once in the constructor. Callers can hold these references
 * for the life of the binding instead of calling findViewById.
 */
public abstract class FragmentDocumentUploadBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout KeepTrackLayout;

  @NonNull
  public final CardView addNewImageButton;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView browseFilesButton1;

  @NonNull
  public final TextView browseFilesButton2;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ConstraintLayout documentUploadContent;

  @NonNull
  public final LinearLayout documentUploadNextButtonLayout;

  @NonNull
  public final RecyclerView filesList;

  @NonNull
  public final ImageView goReservationButton;

  @NonNull
  public final NestedScrollView hotelDetailsScroll;

  @NonNull
  public final ConstraintLayout infoBagToolBar;

  @NonNull
  public final RecyclerView optionsList;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout uploadAnotherLayout;

  @NonNull
  public final RecyclerView uploadedFileList;

  @Bindable
  protected DocumentUploadViewModel mVm;

  protected FragmentDocumentUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout KeepTrackLayout, CardView addNewImageButton, ImageView backIcon,
      TextView browseFilesButton1, TextView browseFilesButton2, TextView descriptionText,
      ConstraintLayout documentUploadContent, LinearLayout documentUploadNextButtonLayout,
      RecyclerView filesList, ImageView goReservationButton, NestedScrollView hotelDetailsScroll,
      ConstraintLayout infoBagToolBar, RecyclerView optionsList, TextView pageTitle,
      TextView subtitleText, TextView titleText, LinearLayout uploadAnotherLayout,
      RecyclerView uploadedFileList) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks, so it
    // can size its listener slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.KeepTrackLayout = KeepTrackLayout;
    this.addNewImageButton = addNewImageButton;
    this.backIcon = backIcon;
    this.browseFilesButton1 = browseFilesButton1;
    this.browseFilesButton2 = browseFilesButton2;
    this.descriptionText = descriptionText;
    this.documentUploadContent = documentUploadContent;
    this.documentUploadNextButtonLayout = documentUploadNextButtonLayout;
    this.filesList = filesList;
    this.goReservationButton = goReservationButton;
    this.hotelDetailsScroll = hotelDetailsScroll;
    this.infoBagToolBar = infoBagToolBar;
    this.optionsList = optionsList;
    this.pageTitle = pageTitle;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.uploadAnotherLayout = uploadAnotherLayout;
    this.uploadedFileList = uploadedFileList;
  }

  public abstract void setVm(@Nullable DocumentUploadViewModel vm);

  @Nullable
  public DocumentUploadViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentDocumentUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent; it is passed as null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters for the top view.
    return ViewDataBinding.<FragmentDocumentUploadBinding>inflateInternal(inflater, R.layout.fragment_document_upload, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDocumentUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout_ attributes on the layout's top view have no parent
    // to produce layout parameters and are not applied.
    return ViewDataBinding.<FragmentDocumentUploadBinding>inflateInternal(inflater, R.layout.fragment_document_upload, null, false, component);
  }

  public static FragmentDocumentUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDocumentUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of R.layout.fragment_document_upload rather than inflating a
    // new one.
    return (FragmentDocumentUploadBinding)bind(component, view, R.layout.fragment_document_upload);
  }
}
