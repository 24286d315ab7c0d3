/*
 * Holds typed references to the views of the fragment_carla_image_view layout. inflate loads the
 * layout unattached, adds it to a parent only if asked, and passes its root to bind. bind finds
 * the six required children by id in a fixed order and throws a NullPointerException naming the
 * first id it cannot find; otherwise it wraps them in an immutable holder.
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

public final class FragmentCarlaImageViewBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView deleteImage;

    @NonNull
    public final TextView deleteText;

    @NonNull
    public final ImageView goBackButton;

    @NonNull
    public final ImageView selectedImageViewer;

    @NonNull
    public final TextView title;

    /**
     * Typed as ConstraintLayout, so the view carrying the toolbar id in the layout must be a
     * ConstraintLayout, or bind fails with a ClassCastException.
     */
    @NonNull
    public final ConstraintLayout toolbar;

    /**
     * Private, so only bind creates instances, and only after every lookup has succeeded.
     */
    private FragmentCarlaImageViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView deleteImage, @NonNull TextView deleteText,
            @NonNull ImageView goBackButton, @NonNull ImageView selectedImageViewer,
            @NonNull TextView title, @NonNull ConstraintLayout toolbar) {
        this.rootView = rootView;
        this.deleteImage = deleteImage;
        this.deleteText = deleteText;
        this.goBackButton = goBackButton;
        this.selectedImageViewer = selectedImageViewer;
        this.title = title;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCarlaImageViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCarlaImageViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching means root is the layout's own top view, which bind expects.
        // Attaching is done by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_carla_image_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCarlaImageViewBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block with id still naming the absent view.
        missingId: {
            id = R.id.deleteImage;
            // The lookup is generic, so the result is cast to the field type on assignment; a view
            // of the wrong type fails there.
            ImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
            if (deleteImage == null) {
                break missingId;
            }

            id = R.id.deleteText;
            TextView deleteText = ViewBindings.findChildViewById(rootView, id);
            if (deleteText == null) {
                break missingId;
            }

            id = R.id.goBackButton;
            ImageView goBackButton = ViewBindings.findChildViewById(rootView, id);
            if (goBackButton == null) {
                break missingId;
            }

            id = R.id.selectedImageViewer;
            ImageView selectedImageViewer = ViewBindings.findChildViewById(rootView, id);
            if (selectedImageViewer == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // This cast requires the layout's top view to be a ConstraintLayout.
            return new FragmentCarlaImageViewBinding((ConstraintLayout) rootView, deleteImage,
                    deleteText, goBackButton, selectedImageViewer, title, toolbar);
        }
        // Only break statements reach this point; the message carries the missing view's resource
        // name rather than its numeric id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
