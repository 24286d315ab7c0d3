/*
 * Declares the binding type for the fragment_verify_email layout. It holds final references to
 * eight views that a subclass constructor passes in, plus two bindable variables, vm and
 * verifyReason, whose setters a subclass must supply. The static inflate and bind methods all end
 * in ViewDataBinding.inflateInternal or bind with R.layout.fragment_verify_email. They use
 * DataBindingUtil's default component unless the caller gives one.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.models.VerificationReason;
import com.garrodex.carlaandroid.ui.email_verification.VerifyEmailViewModel;

/**
 * The view fields are final and set only in the constructor, so each binding keeps the same view
 * references for its whole life.
 */
public abstract class FragmentVerifyEmailBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText emailText;
    @NonNull
    public final ImageView emailVerificationImage;
    @NonNull
    public final TextView enterEmailText;
    @NonNull
    public final TextView sendCodeButton;
    @NonNull
    public final LinearLayout sendCodeLayout;
    @NonNull
    public final ProgressBar sendCodeProgressBar;
    @NonNull
    public final ScrollView verificationEmailScroll;
    @NonNull
    public final Toolbar verificationEmailToolbar;
    /**
     * Protected so a subclass setter can assign it; getVm returns it as is, null until set.
     */
    @Bindable
    protected VerifyEmailViewModel mVm;
    @Bindable
    protected VerificationReason mVerifyReason;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register;
     * the views arrive already located and cast.
     */
    protected FragmentVerifyEmailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextInputEditText emailText, ImageView emailVerificationImage, TextView enterEmailText
        , TextView sendCodeButton, LinearLayout sendCodeLayout, ProgressBar sendCodeProgressBar
        , ScrollView verificationEmailScroll, Toolbar verificationEmailToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailText = emailText;
        this.emailVerificationImage = emailVerificationImage;
        this.enterEmailText = enterEmailText;
        this.sendCodeButton = sendCodeButton;
        this.sendCodeLayout = sendCodeLayout;
        this.sendCodeProgressBar = sendCodeProgressBar;
        this.verificationEmailScroll = verificationEmailScroll;
        this.verificationEmailToolbar = verificationEmailToolbar;
    }
    /**
     * Abstract so the subclass can mark its own dirty state when the variable changes.
     */
    public abstract void setVm(@Nullable VerifyEmailViewModel vm);
    @Nullable
    public VerifyEmailViewModel getVm() {
        return mVm;
    }
    public abstract void setVerifyReason(@Nullable VerificationReason verifyReason);
    @Nullable
    public VerificationReason getVerifyReason() {
        return mVerifyReason;
    }
    /**
     * root supplies the parent for layout parameters and attachToRoot decides whether the inflated
     * view is added to it, as with LayoutInflater.inflate.
     */
    @NonNull
    public static FragmentVerifyEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The deprecated overloads take an explicit binding component; the others pass
     * DataBindingUtil.getDefaultComponent().
     */
    @Deprecated
    @NonNull
    public static FragmentVerifyEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_verify_email, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the root view gets no layout parameters
     * from a parent.
     */
    @NonNull
    public static FragmentVerifyEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentVerifyEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentVerifyEmailBinding>inflateInternal(inflater, R.layout.fragment_verify_email, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one.
     */
    public static FragmentVerifyEmailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast fails with ClassCastException if the binding returned for the view is not a
     * FragmentVerifyEmailBinding.
     */
    @Deprecated
    public static FragmentVerifyEmailBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentVerifyEmailBinding)bind(component, view, R.layout.fragment_verify_email);
    }
}
