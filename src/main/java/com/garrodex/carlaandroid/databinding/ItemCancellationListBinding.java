/*
 * Holds direct references to the views of the item_cancellation_list layout: a LinearLayout root
 * with an ImageView and a TextView. inflate builds the hierarchy and passes it to bind, which
 * looks up each child by id and throws an error naming the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrodex.carlaandroid.R;

public final class ItemCancellationListBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView childSeatExpandButton;

    @NonNull
    public final TextView title;

    private ItemCancellationListBinding(@NonNull LinearLayout rootView,
                                        @NonNull ImageView childSeatExpandButton, @NonNull TextView title) {
        this.rootView = rootView;
        this.childSeatExpandButton = childSeatExpandButton;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCancellationListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCancellationListBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so the root gets the parent's layout
        // parameters; the view is attached below only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_cancellation_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCancellationListBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block with id still holding the id
        // searched last; for example, a missing title leaves id = R.id.title, and the throw below
        // names that resource.
        missingId:
        {
            id = R.id.childSeatExpandButton;
            ImageView childSeatExpandButton = ViewBindings.findChildViewById(rootView, id);
            if (childSeatExpandButton == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast requires the given root to be a LinearLayout.
            return new ItemCancellationListBinding((LinearLayout) rootView, childSeatExpandButton,
                    title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
