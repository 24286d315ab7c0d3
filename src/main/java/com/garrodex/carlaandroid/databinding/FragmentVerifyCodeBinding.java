/*
 * Declares the binding for the verify-code layout. It holds nine view references fixed at
 * construction, two bindable variables, a VerificationReason and a VerifyCodeViewModel, and static
 * factory methods. The inflate and bind overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads inflate or bind
 * R.layout.fragment_verify_code. A subclass has to provide the two setters.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.models.VerificationReason;
import com.garrodex.carlaandroid.ui.email_verification.VerifyCodeViewModel;

public abstract class FragmentVerifyCodeBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout coordinatorLayout2;

    @NonNull
    public final TextView remainingTimeText;

    @NonNull
    public final TextView resendButton;

    @NonNull
    public final ScrollView verificationCodeScroll;

    @NonNull
    public final androidx.appcompat.widget.Toolbar verificationCodeToolbar;

    @NonNull
    public final TextView verifyCodeButton;

    @NonNull
    public final LinearLayout verifyCodeLayout;

    @NonNull
    public final ProgressBar verifyCodeProgressBar;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText verifyCodeText;

    /**
     * These two fields stay null until a subclass setter stores a value, and the getters below
     * return them as stored.
     */
    @Bindable
    protected VerificationReason mVerifyReason;

    @Bindable
    protected VerifyCodeViewModel mVm;

    /**
     * _localFieldCount is passed straight to ViewDataBinding; each view argument is stored in a
     * final field and never replaced afterwards.
     */
    protected FragmentVerifyCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout coordinatorLayout2,
        TextView remainingTimeText, TextView resendButton, ScrollView verificationCodeScroll,
        androidx.appcompat.widget.Toolbar verificationCodeToolbar, TextView verifyCodeButton,
        LinearLayout verifyCodeLayout, ProgressBar verifyCodeProgressBar,
        com.google.android.material.textfield.TextInputEditText verifyCodeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout2 = coordinatorLayout2;
        this.remainingTimeText = remainingTimeText;
        this.resendButton = resendButton;
        this.verificationCodeScroll = verificationCodeScroll;
        this.verificationCodeToolbar = verificationCodeToolbar;
        this.verifyCodeButton = verifyCodeButton;
        this.verifyCodeLayout = verifyCodeLayout;
        this.verifyCodeProgressBar = verifyCodeProgressBar;
        this.verifyCodeText = verifyCodeText;
    }

    public abstract void setVerifyReason(@androidx.annotation.Nullable VerificationReason verifyReason);

    public abstract void setVm(@androidx.annotation.Nullable VerifyCodeViewModel vm);

    /**
     * Returns null until a view model has been stored through the subclass setter.
     */
    @androidx.annotation.Nullable
    public VerifyCodeViewModel getVm() {
        return mVm;
    }

    @androidx.annotation.Nullable
    public VerificationReason getVerifyReason() {
        return mVerifyReason;
    }

    /**
     * When attachToRoot is true the inflated layout is added to root; root may be null.
     */
    @NonNull
    public static FragmentVerifyCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVerifyCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentVerifyCodeBinding>inflateInternal(inflater, R.layout.fragment_verify_code, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVerifyCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<FragmentVerifyCodeBinding>inflateInternal(inflater, R.layout.fragment_verify_code, null, false, component);
    }
    @NonNull
    public static FragmentVerifyCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVerifyCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from R.layout.fragment_verify_code and casts the result to
        // this type.
        return (FragmentVerifyCodeBinding)bind(component, view, R.layout.fragment_verify_code);
    }
}
