/*
 * Declares handles to the views of the fragment_support_detail_list layout, among them a
 * ScrollView, an ImageView and a WebView, along with a bindable SupportViewModel that a subclass
 * sets. Instances come from the static inflate and bind factories, which pass this layout's id to
 * ViewDataBinding. Each handle is assigned once in the constructor.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.support.SupportViewModel;

public abstract class FragmentSupportDetailListBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView detailListScrollView;

  @NonNull
  public final Toolbar detailListToolbar;

  @NonNull
  public final TextView detailTitle;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed as LinearLayout rather than a button class, and the binding for this layout sets no
   * listener on either of them.
   */
  @NonNull
  public final LinearLayout noButton;

  @NonNull
  public final ConstraintLayout supportDetailListFragement;

  @NonNull
  public final WebView webView;

  @NonNull
  public final LinearLayout yesButton;

  /**
   * Null until setVm runs in the subclass; getVm returns it unchanged.
   */
  @Bindable
  protected SupportViewModel mVm;

  protected FragmentSupportDetailListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollView detailListScrollView, Toolbar detailListToolbar,
      TextView detailTitle, ImageView imageView, LinearLayout noButton,
      ConstraintLayout supportDetailListFragement, WebView webView, LinearLayout yesButton) {
    // Base setup comes first, and the view handles are assigned after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.detailListScrollView = detailListScrollView;
    this.detailListToolbar = detailListToolbar;
    this.detailTitle = detailTitle;
    this.imageView = imageView;
    this.noButton = noButton;
    this.supportDetailListFragement = supportDetailListFragement;
    this.webView = webView;
    this.yesButton = yesButton;
  }

  public abstract void setVm(@Nullable SupportViewModel vm);

  @Nullable
  public SupportViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSupportDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSupportDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id through inflateInternal. root serves as the parent, and the view is
    // added to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentSupportDetailListBinding>inflateInternal(inflater, R.layout.fragment_support_detail_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSupportDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSupportDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above but with no parent and no attachment, so the caller must add the returned
    // root.
    return ViewDataBinding.<FragmentSupportDetailListBinding>inflateInternal(inflater, R.layout.fragment_support_detail_list, null, false, component);
  }

  public static FragmentSupportDetailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSupportDetailListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view; the cast holds only if the view came from this layout.
    return (FragmentSupportDetailListBinding)bind(component, view, R.layout.fragment_support_detail_list);
  }
}
