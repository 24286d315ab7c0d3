/*
 * Finds the six TextViews of the second step layout under its root ConstraintLayout and returns
 * them as one object, failing at once when any is absent. inflate creates the layout and then
 * calls bind, and bind is the only caller of the private constructor. bind checks the ids in a
 * fixed order and stops at the first missing one.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrodex.carlaandroid.R;

/**
 * The class Fragment second step binding.
 */
public final class FragmentSecondStepBinding implements ViewBinding {

    /**
     * The Root view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The Life text.
     */
    @NonNull
    public final TextView lifeText;

    /**
     * The Next page button.
     */
    @NonNull
    public final TextView nextPageButton;

    /**
     * The No text.
     */
    @NonNull
    public final TextView noText;

    /**
     * The Satisfaction text.
     */
    @NonNull
    public final TextView satisfactionText;

    /**
     * The Sub text.
     */
    @NonNull
    public final TextView subText;

    /**
     * The Welcoming text.
     */
    @NonNull
    public final TextView welcomingText;

    /**
     * Private, so bind's checks always run before an instance exists.
     */
    private FragmentSecondStepBinding(@NonNull final ConstraintLayout rootView, @NonNull final TextView lifeText, @NonNull final TextView nextPageButton, @NonNull final TextView noText, @NonNull final TextView satisfactionText, @NonNull final TextView subText, @NonNull final TextView welcomingText) {
        this.rootView = rootView;
        this.lifeText = lifeText;
        this.nextPageButton = nextPageButton;
        this.noText = noText;
        this.satisfactionText = satisfactionText;
        this.subText = subText;
        this.welcomingText = welcomingText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate fragment second step binding.
     *
     * @param inflater the inflater
     * @return the fragment second step binding
     */
    @NonNull
    public static FragmentSecondStepBinding inflate(@NonNull final LayoutInflater inflater) {
        // No parent and no attach, so the caller places the returned root.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate fragment second step binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the fragment second step binding
     */
    @NonNull
    public static FragmentSecondStepBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout's own root rather than the parent, which
        // is the view bind needs; attaching is then done by hand with addView.
        final View root = inflater.inflate(R.layout.fragment_second_step, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind fragment second step binding.
     *
     * @param rootView the root view
     * @return the fragment second step binding
     */
    @NonNull
    public static FragmentSecondStepBinding bind(@NonNull final View rootView) {
        // id holds the last id tried, so after a break it names the missing view.
        int id;
        // Any break out of this labelled block skips the return and falls through to the exception
        // below.
        missingId:
        {
            id = R.id.lifeText;
            final TextView lifeText = ViewBindings.findChildViewById(rootView, id);
            if (lifeText == null) {
                break missingId;
            }

            id = R.id.nextPageButton;
            final TextView nextPageButton = ViewBindings.findChildViewById(rootView, id);
            if (nextPageButton == null) {
                break missingId;
            }

            id = R.id.noText;
            final TextView noText = ViewBindings.findChildViewById(rootView, id);
            if (noText == null) {
                break missingId;
            }

            id = R.id.satisfactionText;
            final TextView satisfactionText = ViewBindings.findChildViewById(rootView, id);
            if (satisfactionText == null) {
                break missingId;
            }

            id = R.id.subText;
            final TextView subText = ViewBindings.findChildViewById(rootView, id);
            if (subText == null) {
                break missingId;
            }

            id = R.id.welcomingText;
            final TextView welcomingText = ViewBindings.findChildViewById(rootView, id);
            if (welcomingText == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a root of any other type throws
            // ClassCastException here.
            return new FragmentSecondStepBinding((ConstraintLayout) rootView, lifeText, nextPageButton, noText, satisfactionText, subText, welcomingText);
        }
        // Example: if lifeText and nextPageButton are found but noText is not, id is R.id.noText,
        // and the message ends with that id's full resource name.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
