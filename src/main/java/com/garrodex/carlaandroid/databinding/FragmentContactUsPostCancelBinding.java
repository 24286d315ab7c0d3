/*
 * Declares the typed view handles and the view-model slot for the post-cancel contact layout,
 * along with factories that inflate the layout or bind an existing view. A subclass passes in the
 * content container, the toolbar and the spacer view through the constructor and implements setVm;
 * getVm just returns mVm. The overloads without a component delegate to DataBindingUtil's default
 * component.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.ui.post_cancel.ContactUsPostCancelViewModel;

public abstract class FragmentContactUsPostCancelBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contactUsFragmentContent;
    @NonNull
    public final androidx.appcompat.widget.Toolbar contactUsToolbar;
    @NonNull
    public final View fooSpace;
    @Bindable
    protected ContactUsPostCancelViewModel mVm;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass uses. The three
     * views are passed in already cast.
     */
    protected FragmentContactUsPostCancelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout contactUsFragmentContent
        , androidx.appcompat.widget.Toolbar contactUsToolbar
        , View fooSpace
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactUsFragmentContent = contactUsFragmentContent;
        this.contactUsToolbar = contactUsToolbar;
        this.fooSpace = fooSpace;
    }
    public abstract void setVm(@Nullable ContactUsPostCancelViewModel vm);
    @Nullable
    public ContactUsPostCancelViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static FragmentContactUsPostCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout params and the new view is not
        // added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentContactUsPostCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Each inflate overload uses the post-cancel layout id, so the resulting binding always
        // holds that layout's views.
        return ViewDataBinding.<FragmentContactUsPostCancelBinding>inflateInternal(inflater, com.garrodex.carlaandroid.R.layout.fragment_contact_us_post_cancel, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentContactUsPostCancelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentContactUsPostCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated view stands alone until the
        // caller adds it somewhere.
        return ViewDataBinding.<FragmentContactUsPostCancelBinding>inflateInternal(inflater, com.garrodex.carlaandroid.R.layout.fragment_contact_us_post_cancel, null, false, component);
    }
    @NonNull
    public static FragmentContactUsPostCancelBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentContactUsPostCancelBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should come from fragment_contact_us_post_cancel, since the result is cast to
        // this binding type.
        return (FragmentContactUsPostCancelBinding)bind(component, view, com.garrodex.carlaandroid.R.layout.fragment_contact_us_post_cancel);
    }
}
