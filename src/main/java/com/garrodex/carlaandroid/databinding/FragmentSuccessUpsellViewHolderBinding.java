package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrodex.carlaandroid.R;

/**
 * The class Fragment success upsell view holder binding.
 */
public final class FragmentSuccessUpsellViewHolderBinding implements ViewBinding {
    /**
     * Holds only the root. No child views are looked up.
     */
    @NonNull
    private final FrameLayout rootView;

    private FragmentSuccessUpsellViewHolderBinding(@NonNull final FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate fragment success upsell view holder binding.
     *
     * @param inflater the inflater
     * @return the fragment success upsell view holder binding
     */
    @NonNull
    public static FragmentSuccessUpsellViewHolderBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate fragment success upsell view holder binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the fragment success upsell view holder binding
     */
    @NonNull
    public static FragmentSuccessUpsellViewHolderBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. attachToParent true with a null parent throws
        // NullPointerException at addView.
        final View root = inflater.inflate(R.layout.fragment_success_upsell_view_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind fragment success upsell view holder binding.
     *
     * @param rootView the root view
     * @return the fragment success upsell view holder binding
     */
    @NonNull
    public static FragmentSuccessUpsellViewHolderBinding bind(@NonNull final View rootView) {
        // @NonNull is not enforced at runtime, so null is rejected here with the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if rootView is not a FrameLayout.
        return new FragmentSuccessUpsellViewHolderBinding((FrameLayout) rootView);
    }
}
