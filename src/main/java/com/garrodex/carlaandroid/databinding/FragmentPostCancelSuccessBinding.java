/*
 * Declares the typed binding for fragment_post_cancel_success: public fields for its views, the vm
 * and pcParams variables, and static factories that inflate or bind the layout. A concrete
 * subclass implements the two setters and decides how each value reaches the views. The getters
 * return whatever value was last stored.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.models.post_cancel.PCParams;
import com.garrodex.carlaandroid.ui.post_cancel.PostCancelSuccessViewModel;

public abstract class FragmentPostCancelSuccessBinding extends ViewDataBinding {
    @NonNull
    public final TextView pcSuccessHeader;
    @NonNull
    public final ImageView pcSuccessImage;
    @NonNull
    public final LinearLayout pcSuccessLinearLayout;
    @NonNull
    public final TextView pcSuccessPOMRefundAmount;
    @NonNull
    public final TextView pcSuccessSubTitle;
    @NonNull
    public final Toolbar pcSuccessToolbar;
    @NonNull
    public final LinearLayout pomLayout;
    /**
     * Written by the subclass setters and returned by getVm and getPcParams; either may be null.
     */
    @Bindable
    protected PostCancelSuccessViewModel mVm;
    @Bindable
    protected PCParams mPcParams;
    /**
     * _localFieldCount is the number of objects the subclass observes. The view arguments come
     * from the subclass's mapped bindings array.
     */
    protected FragmentPostCancelSuccessBinding(@NonNull Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, @NonNull TextView pcSuccessHeader, @NonNull ImageView pcSuccessImage,
        @NonNull LinearLayout pcSuccessLinearLayout, @NonNull TextView pcSuccessPOMRefundAmount,
        @NonNull TextView pcSuccessSubTitle, @NonNull Toolbar pcSuccessToolbar,
        @NonNull LinearLayout pomLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pcSuccessHeader = pcSuccessHeader;
        this.pcSuccessImage = pcSuccessImage;
        this.pcSuccessLinearLayout = pcSuccessLinearLayout;
        this.pcSuccessPOMRefundAmount = pcSuccessPOMRefundAmount;
        this.pcSuccessSubTitle = pcSuccessSubTitle;
        this.pcSuccessToolbar = pcSuccessToolbar;
        this.pomLayout = pomLayout;
    }
    public abstract void setVm(@Nullable PostCancelSuccessViewModel vm);
    @Nullable
    public PostCancelSuccessViewModel getVm() {
        return mVm;
    }
    public abstract void setPcParams(@Nullable PCParams pcParams);
    @Nullable
    public PCParams getPcParams() {
        return mPcParams;
    }
    @NonNull
    public static FragmentPostCancelSuccessBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent. root supplies layout params, and
        // attachToRoot works as in LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPostCancelSuccessBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.fragment_post_cancel_success and returns the binding
        // for its root view.
        return ViewDataBinding.<FragmentPostCancelSuccessBinding>inflateInternal(inflater, R.layout.fragment_post_cancel_success, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPostCancelSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPostCancelSuccessBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentPostCancelSuccessBinding>inflateInternal(inflater, R.layout.fragment_post_cancel_success, null, false, bindingComponent);
    }
    /**
     * Binds an already inflated view, which should be the root of this layout.
     */
    public static FragmentPostCancelSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPostCancelSuccessBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Binds the given view using the binding class registered for
        // R.layout.fragment_post_cancel_success.
        return (FragmentPostCancelSuccessBinding)bind(bindingComponent, view, R.layout.fragment_post_cancel_success);
    }
}
