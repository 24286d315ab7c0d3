/*
 * Finds and holds the views of the file-upload card layout. inflate builds the layout without
 * attaching it during inflation, then adds it to the parent itself when asked. bind looks up each
 * required child by id and stops at the first one it cannot find, throwing a NullPointerException
 * that names that id. The root ConstraintLayout also serves as CardViewLayout.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrodex.carlaandroid.R;

public final class CardFileUploadBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the same object as rootView, because bind casts the root itself into this field.
     */
    @NonNull
    public final ConstraintLayout CardViewLayout;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final CardView fileIcon;

    @NonNull
    public final TextView fileName;

    @NonNull
    public final ImageView filePreview;

    private CardFileUploadBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout CardViewLayout, @NonNull ImageView closeButton,
            @NonNull CardView fileIcon, @NonNull TextView fileName,
            @NonNull ImageView filePreview) {
        this.rootView = rootView;
        this.CardViewLayout = CardViewLayout;
        this.closeButton = closeButton;
        this.fileIcon = fileIcon;
        this.fileName = fileName;
        this.filePreview = filePreview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardFileUploadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardFileUploadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes the call return the layout root rather than the
        // parent; if attachToParent is true while parent is null, addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.card_file_upload, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardFileUploadBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before searching, so after a break the message can name
        // the view that was missing.
        missingId: {
            // The root must be a ConstraintLayout, or this cast throws ClassCastException before
            // any child is looked up.
            ConstraintLayout CardViewLayout = (ConstraintLayout) rootView;

            id = R.id.closeButton;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.fileIcon;
            CardView fileIcon = ViewBindings.findChildViewById(rootView, id);
            if (fileIcon == null) {
                break missingId;
            }

            id = R.id.fileName;
            TextView fileName = ViewBindings.findChildViewById(rootView, id);
            if (fileName == null) {
                break missingId;
            }

            id = R.id.filePreview;
            ImageView filePreview = ViewBindings.findChildViewById(rootView, id);
            if (filePreview == null) {
                break missingId;
            }

            return new CardFileUploadBinding((ConstraintLayout) rootView, CardViewLayout,
                    closeButton, fileIcon, fileName, filePreview);
        }
        // getResourceName turns the int id into a readable resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
