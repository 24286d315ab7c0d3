/*
 * Declares the typed views of the fragment_favorites_page layout and its one variable, the string
 * imageFlag, with factories that inflate that layout or bind a view already inflated from it. The
 * card stack, the skip, rewind and select buttons, the toolbar parts and the previous-text row are
 * final fields set once by the constructor. endOfList is the binding of an included layout, not a
 * plain view. How imageFlag reaches the views is left to the implementation of the abstract
 * setter.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.tinder.CardStackView;

/**
 * Data-binding base for the saved cars page: a card stack with skip, rewind and select buttons
 * and an end-of-list panel.
 */
public abstract class FragmentFavoritesPageBinding extends ViewDataBinding {
  @NonNull
  public final CardStackView cardStack;

  @NonNull
  public final FavoritePagesEndOfListBinding endOfList;

  @NonNull
  public final Toolbar favoriteToolbar;

  @NonNull
  public final TextView previousText;

  @NonNull
  public final LinearLayout previousTextLayout;

  @NonNull
  public final ImageButton rewindButton;

  @NonNull
  public final ImageButton selectButton;

  @NonNull
  public final ImageButton skipButton;

  @NonNull
  public final TextView toolbarTitle;

  @Bindable
  protected String mImageFlag;

  protected FragmentFavoritesPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardStackView cardStack, FavoritePagesEndOfListBinding endOfList,
      Toolbar favoriteToolbar, TextView previousText, LinearLayout previousTextLayout,
      ImageButton rewindButton, ImageButton selectButton, ImageButton skipButton,
      TextView toolbarTitle) {
    // The view arguments are stored unchanged, one to one with the fields, and none is checked for
    // null here.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardStack = cardStack;
    this.endOfList = endOfList;
    this.favoriteToolbar = favoriteToolbar;
    this.previousText = previousText;
    this.previousTextLayout = previousTextLayout;
    this.rewindButton = rewindButton;
    this.selectButton = selectButton;
    this.skipButton = skipButton;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setImageFlag(@Nullable String imageFlag);

  @Nullable
  public String getImageFlag() {
    // Returns null until setImageFlag has been called.
    return mImageFlag;
  }

  @NonNull
  public static FragmentFavoritesPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoritesPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root at once; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentFavoritesPageBinding>inflateInternal(inflater, R.layout.fragment_favorites_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFavoritesPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoritesPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the caller must add the returned root view to a container.
    return ViewDataBinding.<FragmentFavoritesPageBinding>inflateInternal(inflater, R.layout.fragment_favorites_page, null, false, component);
  }

  @NonNull
  public static FragmentFavoritesPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoritesPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFavoritesPageBinding)bind(component, view, R.layout.fragment_favorites_page);
  }
}
