package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.ui.custom_views.PaintView;
import com.garrodex.carlaandroid.ui.post_cancel.SignatureDrawViewModel;

/**
 * The class Fragment signature draw binding.
 */
public abstract class FragmentSignatureDrawBinding extends ViewDataBinding {

    /**
     * The Paint view.
     */
    @NonNull
    public final PaintView paintView;

    /**
     * The Sign toolbar.
     */
    @NonNull
    public final Toolbar signToolbar;

    /**
     * The Vm.
     */
    @Bindable
    protected SignatureDrawViewModel mVm;

    /**
     * Instantiates a new Fragment signature draw binding.
     *
     * @param _bindingComponent the binding component
     * @param _root             the root
     * @param _localFieldCount  the local field count
     * @param paintView         the paint view
     * @param signToolbar       the sign toolbar
     */
    protected FragmentSignatureDrawBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull PaintView paintView, @NonNull Toolbar signToolbar) {
        // _localFieldCount is the number of observed fields. The shown subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.paintView = paintView;
        this.signToolbar = signToolbar;
    }

    /**
     * The shown implementation stores Vm in mVm and schedules a rebind. Click handlers read mVm
     * when a click happens.
     */
    public abstract void setVm(@Nullable SignatureDrawViewModel Vm);

    /**
     * Gets vm.
     *
     * @return the vm
     */
    @Nullable
    public SignatureDrawViewModel getVm() {
        // Null before setVm is called or after setVm(null). Clicks are ignored while it is null.
        return mVm;
    }

    /**
     * Inflate fragment signature draw binding.
     *
     * @param inflater the inflater
     * @return the fragment signature draw binding
     */
    @NonNull
    public static FragmentSignatureDrawBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param inflater          the inflater
     * @param dataBindingComponent the data binding component
     * @return the fragment signature draw binding
     * @Deprecated Use DataBindingUtil.inflate(inflater, com.garrodex.carlaandroid.R.layout.fragment_signature_draw, null, false, dataBindingComponent) with an
     * explicit cast to DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentSignatureDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // dataBindingComponent is typed Object, so a wrong component type is not caught at compile
        // time.
        return ViewDataBinding.<FragmentSignatureDrawBinding>inflateInternal(inflater, com.garrodex.carlaandroid.R.layout.fragment_signature_draw, null, false, dataBindingComponent);
    }

    /**
     * Inflate fragment signature draw binding.
     *
     * @param inflater the inflater
     * @param root     the root
     * @param attachToRoot the attach to root
     * @return the fragment signature draw binding
     */
    @NonNull
    public static FragmentSignatureDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param inflater          the inflater
     * @param root              the root
     * @param attachToRoot      the attach to root
     * @param dataBindingComponent the data binding component
     * @return the fragment signature draw binding
     * @Deprecated Use DataBindingUtil.inflate(inflater, com.garrodex.carlaandroid.R.layout.fragment_signature_draw, root, attachToRoot, dataBindingComponent)
     * with an explicit cast to DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentSignatureDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        // Same as the parentless overload, but root supplies layout params and attachToRoot
        // decides whether the view is added to it.
        return ViewDataBinding.<FragmentSignatureDrawBinding>inflateInternal(inflater, com.garrodex.carlaandroid.R.layout.fragment_signature_draw, root, attachToRoot, dataBindingComponent);
    }

    /**
     * Bind fragment signature draw binding.
     *
     * @param view the view
     * @return the fragment signature draw binding
     */
    @NonNull
    public static FragmentSignatureDrawBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param view              the view
     * @param dataBindingComponent the data binding component
     * @return the fragment signature draw binding
     * @Deprecated Use DataBindingUtil.bind(view, component) with an
     * explicit cast to DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentSignatureDrawBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        // The result is cast, so view must be the root of fragment_signature_draw.
        return (FragmentSignatureDrawBinding) bind(dataBindingComponent, view, com.garrodex.carlaandroid.R.layout.fragment_signature_draw);
    }
}
