/*
 * Holds direct references to the root ConstraintLayout and fourteen child views of the
 * protection_plan_upsell layout, so callers reach them without repeated lookups. inflate creates
 * the view tree and hands it to bind. bind looks up each child by ID in a fixed order and builds
 * the object only when all are present. If any lookup fails, bind throws NullPointerException
 * naming the first missing ID; every field is final and set once.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrodex.carlaandroid.R;

/**
 * A view binding class for the layout protection_plan_upsell.xml.
 */
public final class ProtectionPlanUpsellBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, as the ViewBinding interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView ancillaryCardId;

    @NonNull
    public final CardView ancillaryDetails;

    @NonNull
    public final LinearLayout ancillaryItemLayout;

    @NonNull
    public final LinearLayout changeSearchButton;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView productTitle;

    @NonNull
    public final CheckBox protectionPlanCheckbox;

    @NonNull
    public final TextView protectionPlanSubText;

    @NonNull
    public final TextView protectionPlanSubText2;

    @NonNull
    public final TextView protectionPlanSubText3;

    @NonNull
    public final TextView protectionPlanUpsellOkButton;

    @NonNull
    public final ImageView roadSideAssistanceHeaderImage;

    /**
     * Found through the white_border ID, whose spelling differs from this field name.
     */
    @NonNull
    public final LinearLayout whiteBorder;

    /**
     * Only bind calls this, after checking that every view is non-null.
     */
    private ProtectionPlanUpsellBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView ancillaryCardId, @NonNull CardView ancillaryDetails,
            @NonNull LinearLayout ancillaryItemLayout, @NonNull LinearLayout changeSearchButton,
            @NonNull TextView headerText, @NonNull TextView priceText,
            @NonNull TextView productTitle, @NonNull CheckBox protectionPlanCheckbox,
            @NonNull TextView protectionPlanSubText, @NonNull TextView protectionPlanSubText2,
            @NonNull TextView protectionPlanSubText3,
            @NonNull TextView protectionPlanUpsellOkButton,
            @NonNull ImageView roadSideAssistanceHeaderImage, @NonNull LinearLayout whiteBorder) {
        this.rootView = rootView;
        this.ancillaryCardId = ancillaryCardId;
        this.ancillaryDetails = ancillaryDetails;
        this.ancillaryItemLayout = ancillaryItemLayout;
        this.changeSearchButton = changeSearchButton;
        this.headerText = headerText;
        this.priceText = priceText;
        this.productTitle = productTitle;
        this.protectionPlanCheckbox = protectionPlanCheckbox;
        this.protectionPlanSubText = protectionPlanSubText;
        this.protectionPlanSubText2 = protectionPlanSubText2;
        this.protectionPlanSubText3 = protectionPlanSubText3;
        this.protectionPlanUpsellOkButton = protectionPlanUpsellOkButton;
        this.roadSideAssistanceHeaderImage = roadSideAssistanceHeaderImage;
        this.whiteBorder = whiteBorder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProtectionPlanUpsellBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater creates no layout parameters for the root, so they
        // are settled only when the caller attaches the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProtectionPlanUpsellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false so that bind receives the layout root itself; a
        // given parent still supplies layout parameters. attachToParent true with a null parent
        // throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.protection_plan_upsell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProtectionPlanUpsellBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up, so the error after the block names the first
        // view that was missing.
        int id;
        // Each lookup runs only after the previous one succeeded. The first null falls through the
        // nesting to the break, skipping the remaining lookups.
        missingId: {
            id = R.id.ancillaryCardId;
            // findChildViewById searches the descendants of rootView for this ID.
            CardView ancillaryCardId = ViewBindings.findChildViewById(rootView, id);
            if (ancillaryCardId != null) {
                id = R.id.ancillaryDetails;
                CardView ancillaryDetails = ViewBindings.findChildViewById(rootView, id);
                if (ancillaryDetails != null) {
                    id = R.id.ancillaryItemLayout;
                    LinearLayout ancillaryItemLayout = ViewBindings.findChildViewById(rootView, id);
                    if (ancillaryItemLayout != null) {
                        id = R.id.changeSearchButton;
                        LinearLayout changeSearchButton = ViewBindings.findChildViewById(rootView, id);
                        if (changeSearchButton != null) {
                            id = R.id.headerText;
                            TextView headerText = ViewBindings.findChildViewById(rootView, id);
                            if (headerText != null) {
                                id = R.id.priceText;
                                TextView priceText = ViewBindings.findChildViewById(rootView, id);
                                if (priceText != null) {
                                    id = R.id.productTitle;
                                    TextView productTitle = ViewBindings.findChildViewById(rootView, id);
                                    if (productTitle != null) {
                                        id = R.id.protectionPlanCheckbox;
                                        CheckBox protectionPlanCheckbox = ViewBindings.findChildViewById(rootView, id);
                                        if (protectionPlanCheckbox != null) {
                                            id = R.id.protectionPlanSubText;
                                            TextView protectionPlanSubText = ViewBindings.findChildViewById(rootView, id);
                                            if (protectionPlanSubText != null) {
                                                id = R.id.protectionPlanSubText2;
                                                TextView protectionPlanSubText2 = ViewBindings.findChildViewById(rootView, id);
                                                if (protectionPlanSubText2 != null) {
                                                    id = R.id.protectionPlanSubText3;
                                                    TextView protectionPlanSubText3 = ViewBindings.findChildViewById(rootView, id);
                                                    if (protectionPlanSubText3 != null) {
                                                        id = R.id.protectionPlanUpsellOkButton;
                                                        TextView protectionPlanUpsellOkButton = ViewBindings.findChildViewById(rootView, id);
                                                        if (protectionPlanUpsellOkButton != null) {
                                                            id = R.id.roadSideAssistanceHeaderImage;
                                                            ImageView roadSideAssistanceHeaderImage = ViewBindings.findChildViewById(rootView, id);
                                                            if (roadSideAssistanceHeaderImage != null) {
                                                                id = R.id.white_border;
                                                                LinearLayout whiteBorder = ViewBindings.findChildViewById(rootView, id);
                                                                if (whiteBorder != null) {
                                                                    // Casts the root itself, so a root that is not a
                                                                    // ConstraintLayout throws ClassCastException here.
                                                                    return new ProtectionPlanUpsellBinding((ConstraintLayout) rootView, ancillaryCardId, ancillaryDetails, ancillaryItemLayout, changeSearchButton, headerText, priceText, productTitle, protectionPlanCheckbox, protectionPlanSubText, protectionPlanSubText2, protectionPlanSubText3, protectionPlanUpsellOkButton, roadSideAssistanceHeaderImage, whiteBorder);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null, because the full success path returns
            // above.
            break missingId;
        }
        // getResourceName turns the numeric ID into its package:type/name form for the message.
        // The local variable shares the label's name, which Java allows because labels live in a
        // separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
