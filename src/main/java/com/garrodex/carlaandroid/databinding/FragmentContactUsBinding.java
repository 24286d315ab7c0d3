/*
 * Declares the typed view fields and the vm variable for the contact-us screen, leaving setVm to a
 * concrete subclass. Construction passes the binding component, root and local field count up to
 * ViewDataBinding and stores each view once in a final field. All inflate and bind overloads
 * resolve through ViewDataBinding using the fragment_contact_us layout ID. Overloads without a
 * component argument use DataBindingUtil's default one.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.ui.contact.ContactUsViewModel;

public abstract class FragmentContactUsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout callCenterCardLayout;

  /**
   * The call-center card is an included layout, so it is exposed as that layout's binding rather
   * than as a view.
   */
  @NonNull
  public final DoubleTextAndStartCenterImageBinding callCenterCardView;

  @NonNull
  public final ConstraintLayout contactUsFragmentContent;

  @NonNull
  public final Toolbar contactUsToolbar;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View fooSpace;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView iconMessage;

  @NonNull
  public final Button sendMessageButton;

  @NonNull
  public final LinearLayout separatorView;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Set through the subclass's setVm and read back by getVm; it is null until set.
   */
  @Bindable
  protected ContactUsViewModel mVm;

  /**
   * The argument order is the contract with the subclass that supplies the views; each view is
   * stored unchanged in its final field.
   */
  protected FragmentContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout callCenterCardLayout,
      DoubleTextAndStartCenterImageBinding callCenterCardView,
      ConstraintLayout contactUsFragmentContent, Toolbar contactUsToolbar, View fooSpace,
      ConstraintLayout header, ImageView iconMessage, Button sendMessageButton,
      LinearLayout separatorView, TextView subTitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callCenterCardLayout = callCenterCardLayout;
    this.callCenterCardView = callCenterCardView;
    this.contactUsFragmentContent = contactUsFragmentContent;
    this.contactUsToolbar = contactUsToolbar;
    this.fooSpace = fooSpace;
    this.header = header;
    this.iconMessage = iconMessage;
    this.sendMessageButton = sendMessageButton;
    this.separatorView = separatorView;
    this.subTitle = subTitle;
    this.title = title;
  }

  public abstract void setVm(@Nullable ContactUsViewModel vm);

  @Nullable
  public ContactUsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_contact_us under root, attaching it when asked, and
    // returns the binding typed as this class.
    return ViewDataBinding.<FragmentContactUsBinding>inflateInternal(inflater, R.layout.fragment_contact_us, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<FragmentContactUsBinding>inflateInternal(inflater, R.layout.fragment_contact_us, null, false, component);
  }

  @NonNull
  public static FragmentContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an already inflated view under the fragment_contact_us layout ID.
    // The cast narrows the library's ViewDataBinding result to this class.
    return (FragmentContactUsBinding)bind(component, view, R.layout.fragment_contact_us);
  }
}
