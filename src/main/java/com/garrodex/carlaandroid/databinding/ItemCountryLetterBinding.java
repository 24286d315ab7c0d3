/*
 * Exposes the LinearLayout root of the item_country_letter layout and its flag and title
 * TextViews. bind finds both children by id before it builds the holder, so a layout without
 * either of them fails at bind time rather than on later use.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrodex.carlaandroid.R;

public final class ItemCountryLetterBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView flag;

    @NonNull
    public final TextView title;

    private ItemCountryLetterBinding(@NonNull LinearLayout rootView, @NonNull TextView flag,
                                     @NonNull TextView title) {
        this.rootView = rootView;
        this.flag = flag;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCountryLetterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCountryLetterBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; attaching is a separate addView call
        // that runs only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_country_letter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCountryLetterBinding bind(@NonNull View rootView) {
        int id;
        // If flag is missing, the break leaves id = R.id.flag and title is never searched; if flag
        // exists and title does not, id ends as R.id.title.
        missingId:
        {
            id = R.id.flag;
            TextView flag = ViewBindings.findChildViewById(rootView, id);
            if (flag == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast fails.
            return new ItemCountryLetterBinding((LinearLayout) rootView, flag, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
