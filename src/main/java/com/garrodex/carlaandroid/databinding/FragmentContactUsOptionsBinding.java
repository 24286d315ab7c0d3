/*
 * Declares the typed view handles and the view-model slot for the contact-options layout, plus
 * static factories that inflate that layout or bind an existing view. Subclasses receive the seven
 * views through the base constructor and implement setVm, while getVm only returns the stored
 * field. The overloads without a component use DataBindingUtil's default component, and all of
 * them end in ViewDataBinding calls keyed to R.layout.fragment_contact_us_options.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.ui.post_cancel.ContactUsOptionsViewModel;

public abstract class FragmentContactUsOptionsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.Toolbar contactUsToolbar;
    @NonNull
    public final androidx.cardview.widget.CardView goToRefundButton;
    @NonNull
    public final android.widget.LinearLayout goToRefundLayout;
    @NonNull
    public final android.widget.TextView refundText;
    @NonNull
    public final androidx.cardview.widget.CardView ticketButton;
    @NonNull
    public final android.widget.LinearLayout ticketLayout;
    @NonNull
    public final android.widget.TextView title;
    @Bindable
    protected ContactUsOptionsViewModel mVm;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks. The views arrive
     * already cast from the mapped binding array.
     */
    protected FragmentContactUsOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.Toolbar contactUsToolbar
        , androidx.cardview.widget.CardView goToRefundButton
        , android.widget.LinearLayout goToRefundLayout
        , android.widget.TextView refundText
        , androidx.cardview.widget.CardView ticketButton
        , android.widget.LinearLayout ticketLayout
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactUsToolbar = contactUsToolbar;
        this.goToRefundButton = goToRefundButton;
        this.goToRefundLayout = goToRefundLayout;
        this.refundText = refundText;
        this.ticketButton = ticketButton;
        this.ticketLayout = ticketLayout;
        this.title = title;
    }
    public abstract void setVm(@Nullable ContactUsOptionsViewModel vm);
    @Nullable
    public ContactUsOptionsViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static FragmentContactUsOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentContactUsOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentContactUsOptionsBinding>inflateInternal(inflater, com.garrodex.carlaandroid.R.layout.fragment_contact_us_options, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentContactUsOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentContactUsOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the layout's root layout params have nothing to be applied
        // against.
        return ViewDataBinding.<FragmentContactUsOptionsBinding>inflateInternal(inflater, com.garrodex.carlaandroid.R.layout.fragment_contact_us_options, null, false, component);
    }
    @NonNull
    public static FragmentContactUsOptionsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentContactUsOptionsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should come from fragment_contact_us_options, since the result is cast to this
        // binding type.
        return (FragmentContactUsOptionsBinding)bind(component, view, com.garrodex.carlaandroid.R.layout.fragment_contact_us_options);
    }
}
