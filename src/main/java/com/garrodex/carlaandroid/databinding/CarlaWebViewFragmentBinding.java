/*
 * Declares the views of the carla_web_view_fragment layout for the data-binding library: a web
 * view, two progress bars and two image buttons, with no binding variables. Subclasses pass the
 * already mapped views up through the constructor. The static inflate and bind methods delegate to
 * ViewDataBinding, using DataBindingUtil's default component when none is given, and cast the
 * result to this type.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;

public abstract class CarlaWebViewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final ImageView goBack;

  @NonNull
  public final WebView rectACarWithADebitCardBlogPage;

  @NonNull
  public final ProgressBar webViewProgressBar;

  @NonNull
  public final ProgressBar webViewProgressBarDelete;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The view arguments
   * are stored as given and are not checked here.
   */
  protected CarlaWebViewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteImage, ImageView goBack, WebView rectACarWithADebitCardBlogPage,
      ProgressBar webViewProgressBar, ProgressBar webViewProgressBarDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteImage = deleteImage;
    this.goBack = goBack;
    this.rectACarWithADebitCardBlogPage = rectACarWithADebitCardBlogPage;
    this.webViewProgressBar = webViewProgressBar;
    this.webViewProgressBarDelete = webViewProgressBarDelete;
  }

  @NonNull
  public static CarlaWebViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload with the default component, so both paths inflate the
    // same layout with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CarlaWebViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only adds the default component. Attaching and the parent's layout params are handled by
    // inflateInternal.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarlaWebViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. The caller receives the binding
    // and not the inflated view.
    return ViewDataBinding.<CarlaWebViewFragmentBinding>inflateInternal(inflater, R.layout.carla_web_view_fragment, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static CarlaWebViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout params are not resolved, and the view is returned
    // unattached.
    return ViewDataBinding.<CarlaWebViewFragmentBinding>inflateInternal(inflater, R.layout.carla_web_view_fragment, null, false, component);
  }

  public static CarlaWebViewFragmentBinding bind(@NonNull View view) {
    // Uses the default component, so a binding created here shares whatever component
    // DataBindingUtil is set up with.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarlaWebViewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so ViewDataBinding can create the binding for that layout. The cast
    // assumes the view was inflated from carla_web_view_fragment.
    return (CarlaWebViewFragmentBinding)bind(component, view, R.layout.carla_web_view_fragment);
  }
}
