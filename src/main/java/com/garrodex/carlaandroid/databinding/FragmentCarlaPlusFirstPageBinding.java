/*
 * Holds typed references to the views of the fragment_carla_plus_first_page layout. inflate loads
 * the layout unattached, optionally adds it to the given parent, and hands the root to bind. bind
 * looks up each of the six required children in order and builds the holder only if all exist; the
 * first missing id ends the search with a NullPointerException that names it.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrodex.carlaandroid.R;

public final class FragmentCarlaPlusFirstPageBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView imageDown;

    @NonNull
    public final ImageView infoImage;

    @NonNull
    public final ImageView pageFirstProgress;

    @NonNull
    public final TextView title;

    /**
     * Private, so only bind can call it, and it receives only views that were found.
     */
    private FragmentCarlaPlusFirstPageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView closeIcon, @NonNull TextView description,
            @NonNull ImageView imageDown, @NonNull ImageView infoImage,
            @NonNull ImageView pageFirstProgress, @NonNull TextView title) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.description = description;
        this.imageDown = imageDown;
        this.infoImage = infoImage;
        this.pageFirstProgress = pageFirstProgress;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCarlaPlusFirstPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCarlaPlusFirstPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach set to false and attached manually, so the returned
        // view is always the layout root that bind needs. A true attachToParent with a null parent
        // throws in addView.
        View root = inflater.inflate(R.layout.fragment_carla_plus_first_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCarlaPlusFirstPageBinding bind(@NonNull View rootView) {
        int id;
        // Any missing view breaks out of this block, leaving its id in id for the error message.
        missingId: {
            id = R.id.closeIcon;
            // The generic lookup casts to ImageView on assignment, so a view with this id but
            // another type throws a ClassCastException.
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.imageDown;
            ImageView imageDown = ViewBindings.findChildViewById(rootView, id);
            if (imageDown == null) {
                break missingId;
            }

            id = R.id.infoImage;
            ImageView infoImage = ViewBindings.findChildViewById(rootView, id);
            if (infoImage == null) {
                break missingId;
            }

            id = R.id.pageFirstProgress;
            ImageView pageFirstProgress = ViewBindings.findChildViewById(rootView, id);
            if (pageFirstProgress == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root cast means the layout's outermost view must be a ConstraintLayout.
            return new FragmentCarlaPlusFirstPageBinding((ConstraintLayout) rootView, closeIcon,
                    description, imageDown, infoImage, pageFirstProgress, title);
        }
        // Converts the failed id into its resource name so the exception identifies which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
