/*
 * Holds typed references to the views of the fragment_carla_card_onboarding_question layout.
 * inflate loads the layout without attaching it, adds it to the parent if asked, and passes the
 * root to bind. bind looks up each of the eleven required children by id and builds the immutable
 * holder only if all are found. A missing view makes bind throw a NullPointerException naming that
 * id, so the layout's ids and view types must stay in step with these fields.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrodex.carlaandroid.R;

public final class FragmentCarlaCardOnboardingQuestionBinding implements ViewBinding {

    /**
     * The layout's top view, kept private and exposed through getRoot; the public fields are its
     * descendants.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView answer1;

    @NonNull
    public final TextView answer2;

    @NonNull
    public final TextView answer3;

    @NonNull
    public final ImageView closePage;

    @NonNull
    public final TextView infoTitle;

    @NonNull
    public final ScrollView mainScroll;

    @NonNull
    public final TextView noneOneOfAbove;

    @NonNull
    public final Toolbar onBoardingQuestionToolbar;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView userVerifiedEmail;

    @NonNull
    public final TextView verifiedEmailText;

    /**
     * Private, so instances come only from bind, which passes only non-null views.
     */
    private FragmentCarlaCardOnboardingQuestionBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView answer1, @NonNull TextView answer2, @NonNull TextView answer3,
            @NonNull ImageView closePage, @NonNull TextView infoTitle,
            @NonNull ScrollView mainScroll, @NonNull TextView noneOneOfAbove,
            @NonNull Toolbar onBoardingQuestionToolbar, @NonNull TextView title,
            @NonNull TextView userVerifiedEmail, @NonNull TextView verifiedEmailText) {
        this.rootView = rootView;
        this.answer1 = answer1;
        this.answer2 = answer2;
        this.answer3 = answer3;
        this.closePage = closePage;
        this.infoTitle = infoTitle;
        this.mainScroll = mainScroll;
        this.noneOneOfAbove = noneOneOfAbove;
        this.onBoardingQuestionToolbar = onBoardingQuestionToolbar;
        this.title = title;
        this.userVerifiedEmail = userVerifiedEmail;
        this.verifiedEmailText = verifiedEmailText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCarlaCardOnboardingQuestionBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the view is inflated without a container to supply layout params, and it
        // is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCarlaCardOnboardingQuestionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attach set to false and then added by hand, so bind
        // receives the layout root rather than the parent that inflate would return when
        // attaching. If attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.fragment_carla_card_onboarding_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCarlaCardOnboardingQuestionBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any failed lookup jump to the error path while id still holds
        // the missing view's id. Lookups run in a fixed order, so only the first missing view is
        // reported.
        missingId: {
            id = R.id.answer1;
            // findChildViewById searches the root's descendants. If a view has the right id but a
            // different type, the assignment fails with a ClassCastException.
            TextView answer1 = ViewBindings.findChildViewById(rootView, id);
            if (answer1 == null) {
                break missingId;
            }

            id = R.id.answer2;
            TextView answer2 = ViewBindings.findChildViewById(rootView, id);
            if (answer2 == null) {
                break missingId;
            }

            id = R.id.answer3;
            TextView answer3 = ViewBindings.findChildViewById(rootView, id);
            if (answer3 == null) {
                break missingId;
            }

            id = R.id.closePage;
            ImageView closePage = ViewBindings.findChildViewById(rootView, id);
            if (closePage == null) {
                break missingId;
            }

            id = R.id.infoTitle;
            TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
            if (infoTitle == null) {
                break missingId;
            }

            id = R.id.mainScroll;
            ScrollView mainScroll = ViewBindings.findChildViewById(rootView, id);
            if (mainScroll == null) {
                break missingId;
            }

            id = R.id.noneOneOfAbove;
            TextView noneOneOfAbove = ViewBindings.findChildViewById(rootView, id);
            if (noneOneOfAbove == null) {
                break missingId;
            }

            id = R.id.onBoardingQuestionToolbar;
            Toolbar onBoardingQuestionToolbar = ViewBindings.findChildViewById(rootView, id);
            if (onBoardingQuestionToolbar == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.userVerifiedEmail;
            TextView userVerifiedEmail = ViewBindings.findChildViewById(rootView, id);
            if (userVerifiedEmail == null) {
                break missingId;
            }

            id = R.id.verifiedEmailText;
            TextView verifiedEmailText = ViewBindings.findChildViewById(rootView, id);
            if (verifiedEmailText == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a layout whose top view is another type
            // fails here after every lookup has passed.
            return new FragmentCarlaCardOnboardingQuestionBinding((ConstraintLayout) rootView,
                    answer1, answer2, answer3, closePage, infoTitle, mainScroll, noneOneOfAbove,
                    onBoardingQuestionToolbar, title, userVerifiedEmail, verifiedEmailText);
        }
        // Reached only through a break. getResourceName turns the numeric id into its resource
        // name for the message; for example, a layout with no answer2 produces a message ending in
        // answer2's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
