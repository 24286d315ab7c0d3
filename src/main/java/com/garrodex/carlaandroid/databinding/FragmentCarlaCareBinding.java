/*
 * Holds typed references to the views of the fragment_carla_care layout. bind checks each required
 * child id in order and builds the holder only when all are present; otherwise it throws a
 * NullPointerException naming the first missing id. inflate loads the layout unattached and adds
 * it to a parent if asked before binding.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garrodex.carlaandroid.R;

public final class FragmentCarlaCareBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final ImageView firstTab;

    @NonNull
    public final ConstraintLayout navigationLayout;

    @NonNull
    public final ViewPager2 pager;

    /**
     * Not looked up as a child: bind sets it to the root view itself, so it refers to the same
     * layout that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout parentLayout;

    @NonNull
    public final ImageView secondTab;

    private FragmentCarlaCareBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView closeIcon, @NonNull ImageView firstTab,
            @NonNull ConstraintLayout navigationLayout, @NonNull ViewPager2 pager,
            @NonNull ConstraintLayout parentLayout, @NonNull ImageView secondTab) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.firstTab = firstTab;
        this.navigationLayout = navigationLayout;
        this.pager = pager;
        this.parentLayout = parentLayout;
        this.secondTab = secondTab;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCarlaCareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCarlaCareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching and then calling addView keeps the returned view equal to
        // the layout root, which bind needs. If attachToParent is true and the parent is null,
        // addView throws.
        View root = inflater.inflate(R.layout.fragment_carla_care, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCarlaCareBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id set to the missing view's id, so later lookups are
        // skipped.
        missingId: {
            id = R.id.closeIcon;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.firstTab;
            ImageView firstTab = ViewBindings.findChildViewById(rootView, id);
            if (firstTab == null) {
                break missingId;
            }

            id = R.id.navigationLayout;
            ConstraintLayout navigationLayout = ViewBindings.findChildViewById(rootView, id);
            if (navigationLayout == null) {
                break missingId;
            }

            id = R.id.pager;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            // parentLayout needs no lookup and cannot be missing, but if the root is not a
            // ConstraintLayout this cast throws before secondTab is checked.
            ConstraintLayout parentLayout = (ConstraintLayout) rootView;

            id = R.id.secondTab;
            ImageView secondTab = ViewBindings.findChildViewById(rootView, id);
            if (secondTab == null) {
                break missingId;
            }

            return new FragmentCarlaCareBinding((ConstraintLayout) rootView, closeIcon, firstTab,
                    navigationLayout, pager, parentLayout, secondTab);
        }
        // Builds the error message from the resource name of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
