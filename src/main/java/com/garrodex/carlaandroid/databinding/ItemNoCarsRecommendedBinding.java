/*
 * Declares the data-bound holder for the item_no_cars_recommended layout and exposes its eleven
 * views as public final fields: six ConstraintLayouts, four TextViews and a Button. It declares no
 * bindable variables, so it only gives typed access to views. The subclass passes the found views
 * through the protected constructor. The static inflate and bind overloads create or attach the
 * binding through ViewDataBinding and DataBindingUtil with R.layout.item_no_cars_recommended.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;

public abstract class ItemNoCarsRecommendedBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout BaseLayout;
    @NonNull
    public final ConstraintLayout constraintLayoutContent;
    @NonNull
    public final ConstraintLayout constraintLayoutOffer;
    @NonNull
    public final ConstraintLayout constraintLayoutTitle;
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView contentTitle;
    /**
     * The layout's root, which the subclass passes in from array slot 0.
     */
    @NonNull
    public final ConstraintLayout noCarsItemView;
    @NonNull
    public final TextView offerText;
    @NonNull
    public final Button optionButton;
    @NonNull
    public final ConstraintLayout subLayout;
    @NonNull
    public final TextView title;

    protected ItemNoCarsRecommendedBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout BaseLayout, ConstraintLayout constraintLayoutContent,
        ConstraintLayout constraintLayoutOffer, ConstraintLayout constraintLayoutTitle,
        TextView content, TextView contentTitle, ConstraintLayout noCarsItemView,
        TextView offerText, Button optionButton, ConstraintLayout subLayout, TextView title) {
        // The subclass passes 0 for _localFieldCount, since the layout observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.BaseLayout = BaseLayout;
        this.constraintLayoutContent = constraintLayoutContent;
        this.constraintLayoutOffer = constraintLayoutOffer;
        this.constraintLayoutTitle = constraintLayoutTitle;
        this.content = content;
        this.contentTitle = contentTitle;
        this.noCarsItemView = noCarsItemView;
        this.offerText = offerText;
        this.optionButton = optionButton;
        this.subLayout = subLayout;
        this.title = title;
    }

    @NonNull
    public static ItemNoCarsRecommendedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNoCarsRecommendedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemNoCarsRecommendedBinding>inflateInternal(inflater, R.layout.item_no_cars_recommended, root, attachToRoot, component);
    }

    @NonNull
    public static ItemNoCarsRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no parent layout parameters and is not
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNoCarsRecommendedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemNoCarsRecommendedBinding>inflateInternal(inflater, R.layout.item_no_cars_recommended, null, false, component);
    }

    public static ItemNoCarsRecommendedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNoCarsRecommendedBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from this layout; the result of the general bind
        // is cast to this type.
        return (ItemNoCarsRecommendedBinding)bind(component, view, R.layout.item_no_cars_recommended);
    }
}
