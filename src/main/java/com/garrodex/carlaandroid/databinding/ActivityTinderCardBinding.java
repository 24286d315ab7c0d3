/*
 * Wraps an inflated activity_tinder_card view tree in an object that holds a typed, final
 * reference to each view it needs, plus nested bindings for three included sub-layouts. The
 * inflate overloads build the tree and hand its root to bind, which is the only place instances
 * are created. bind looks up every required id in a fixed order under the root and builds the
 * object only if all of them are found. The first id that is absent ends the lookup with a
 * NullPointerException naming that id, so a partly built binding is never returned.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.tinder.CardStackView;

/**
 * Instances exist only after every lookup in bind succeeded, so callers can use any public field
 * without a null check.
 */
public final class ActivityTinderCardBinding implements ViewBinding {
  /**
   * The exact view passed to bind, cast to RelativeLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout FavoritesLayout;

  @NonNull
  public final CardStackView cardStack;

  /**
   * A binding over the included view with id carsDepletedLayout, built by
   * CarsDepletedLayoutBinding.bind, not the raw view; the same holds for noCarsLayout and
   * switchToLessPriorLayout.
   */
  @NonNull
  public final CarsDepletedLayoutBinding carsDepletedLayout;

  @NonNull
  public final LottieAnimationView favoriteAnimationView1;

  @NonNull
  public final LottieAnimationView favoriteAnimationView2;

  @NonNull
  public final ImageButton favoriteButton;

  @NonNull
  public final TextView favoritesCounter;

  @NonNull
  public final ImageView filterButton;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final ImageView iconMaps;

  @NonNull
  public final ImageView listViewButton;

  @NonNull
  public final LayoutNoCarsBinding noCarsLayout;

  @NonNull
  public final ConstraintLayout optionsLayout;

  @NonNull
  public final TextView previousText;

  @NonNull
  public final LinearLayout previousTextLayout;

  @NonNull
  public final ImageButton rewindButton;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final ImageButton selectButton;

  @NonNull
  public final TextView selectText;

  @NonNull
  public final ImageButton skipButton;

  @NonNull
  public final TextView skipText;

  @NonNull
  public final SwitchToLessPriorBinding switchToLessPriorLayout;

  @NonNull
  public final TextView tinderTitle;

  @NonNull
  public final TextView tinderTitleAlternative;

  @NonNull
  public final Toolbar tinderToolbar;

  /**
   * Private, so bind is the only caller and supplies a non-null value for every argument.
   */
  private ActivityTinderCardBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout FavoritesLayout, @NonNull CardStackView cardStack,
      @NonNull CarsDepletedLayoutBinding carsDepletedLayout,
      @NonNull LottieAnimationView favoriteAnimationView1,
      @NonNull LottieAnimationView favoriteAnimationView2, @NonNull ImageButton favoriteButton,
      @NonNull TextView favoritesCounter, @NonNull ImageView filterButton,
      @NonNull TextView filterText, @NonNull ImageView iconMaps, @NonNull ImageView listViewButton,
      @NonNull LayoutNoCarsBinding noCarsLayout, @NonNull ConstraintLayout optionsLayout,
      @NonNull TextView previousText, @NonNull LinearLayout previousTextLayout,
      @NonNull ImageButton rewindButton, @NonNull TextView saveText,
      @NonNull ImageButton selectButton, @NonNull TextView selectText,
      @NonNull ImageButton skipButton, @NonNull TextView skipText,
      @NonNull SwitchToLessPriorBinding switchToLessPriorLayout, @NonNull TextView tinderTitle,
      @NonNull TextView tinderTitleAlternative, @NonNull Toolbar tinderToolbar) {
    this.rootView = rootView;
    this.FavoritesLayout = FavoritesLayout;
    this.cardStack = cardStack;
    this.carsDepletedLayout = carsDepletedLayout;
    this.favoriteAnimationView1 = favoriteAnimationView1;
    this.favoriteAnimationView2 = favoriteAnimationView2;
    this.favoriteButton = favoriteButton;
    this.favoritesCounter = favoritesCounter;
    this.filterButton = filterButton;
    this.filterText = filterText;
    this.iconMaps = iconMaps;
    this.listViewButton = listViewButton;
    this.noCarsLayout = noCarsLayout;
    this.optionsLayout = optionsLayout;
    this.previousText = previousText;
    this.previousTextLayout = previousTextLayout;
    this.rewindButton = rewindButton;
    this.saveText = saveText;
    this.selectButton = selectButton;
    this.selectText = selectText;
    this.skipButton = skipButton;
    this.skipText = skipText;
    this.switchToLessPriorLayout = switchToLessPriorLayout;
    this.tinderTitle = tinderTitle;
    this.tinderTitleAlternative = tinderTitleAlternative;
    this.tinderToolbar = tinderToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTinderCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTinderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent. Attaching by hand afterwards keeps root as the binding's root. If attachToParent is
    // true while parent is null, parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_tinder_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTinderCardBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block lets any failed lookup break straight to the error code below. Because id
    // is assigned before each lookup, after a break it still holds the id that was not found.
    missingId: {
      id = R.id.FavoritesLayout;
      // Searches the views under rootView for this id and returns null rather than throwing when
      // none matches.
      ConstraintLayout FavoritesLayout = ViewBindings.findChildViewById(rootView, id);
      if (FavoritesLayout == null) {
        break missingId;
      }

      id = R.id.cardStack;
      CardStackView cardStack = ViewBindings.findChildViewById(rootView, id);
      if (cardStack == null) {
        break missingId;
      }

      id = R.id.carsDepletedLayout;
      View carsDepletedLayout = ViewBindings.findChildViewById(rootView, id);
      if (carsDepletedLayout == null) {
        break missingId;
      }
      // The nested binding is built only after its container view is found. Its own bind can throw
      // for a missing child of the included layout before the remaining lookups here run.
      CarsDepletedLayoutBinding binding_carsDepletedLayout = CarsDepletedLayoutBinding.bind(carsDepletedLayout);

      id = R.id.favoriteAnimationView1;
      LottieAnimationView favoriteAnimationView1 = ViewBindings.findChildViewById(rootView, id);
      if (favoriteAnimationView1 == null) {
        break missingId;
      }

      id = R.id.favoriteAnimationView2;
      LottieAnimationView favoriteAnimationView2 = ViewBindings.findChildViewById(rootView, id);
      if (favoriteAnimationView2 == null) {
        break missingId;
      }

      id = R.id.favoriteButton;
      ImageButton favoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
        break missingId;
      }

      id = R.id.favoritesCounter;
      TextView favoritesCounter = ViewBindings.findChildViewById(rootView, id);
      if (favoritesCounter == null) {
        break missingId;
      }

      id = R.id.filterButton;
      ImageView filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.filterText;
      TextView filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      id = R.id.iconMaps;
      ImageView iconMaps = ViewBindings.findChildViewById(rootView, id);
      if (iconMaps == null) {
        break missingId;
      }

      id = R.id.listViewButton;
      ImageView listViewButton = ViewBindings.findChildViewById(rootView, id);
      if (listViewButton == null) {
        break missingId;
      }

      id = R.id.noCarsLayout;
      View noCarsLayout = ViewBindings.findChildViewById(rootView, id);
      if (noCarsLayout == null) {
        break missingId;
      }
      // Binds the included view with id noCarsLayout the same way as carsDepletedLayout above.
      LayoutNoCarsBinding binding_noCarsLayout = LayoutNoCarsBinding.bind(noCarsLayout);

      id = R.id.optionsLayout;
      ConstraintLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.previousText;
      TextView previousText = ViewBindings.findChildViewById(rootView, id);
      if (previousText == null) {
        break missingId;
      }

      id = R.id.previousTextLayout;
      LinearLayout previousTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (previousTextLayout == null) {
        break missingId;
      }

      id = R.id.rewindButton;
      ImageButton rewindButton = ViewBindings.findChildViewById(rootView, id);
      if (rewindButton == null) {
        break missingId;
      }

      // The resource id uses an underscore (save_text) while the field is camel case. The same
      // applies to select_text and skip_text.
      id = R.id.save_text;
      TextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      id = R.id.selectButton;
      ImageButton selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      id = R.id.select_text;
      TextView selectText = ViewBindings.findChildViewById(rootView, id);
      if (selectText == null) {
        break missingId;
      }

      id = R.id.skipButton;
      ImageButton skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.skip_text;
      TextView skipText = ViewBindings.findChildViewById(rootView, id);
      if (skipText == null) {
        break missingId;
      }

      id = R.id.switchToLessPriorLayout;
      View switchToLessPriorLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchToLessPriorLayout == null) {
        break missingId;
      }
      // This is the third and last nested binding. All later lookups are plain views again.
      SwitchToLessPriorBinding binding_switchToLessPriorLayout = SwitchToLessPriorBinding.bind(switchToLessPriorLayout);

      id = R.id.tinderTitle;
      TextView tinderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tinderTitle == null) {
        break missingId;
      }

      id = R.id.tinderTitleAlternative;
      TextView tinderTitleAlternative = ViewBindings.findChildViewById(rootView, id);
      if (tinderTitleAlternative == null) {
        break missingId;
      }

      id = R.id.tinderToolbar;
      Toolbar tinderToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tinderToolbar == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast throws ClassCastException
      // if rootView is not a RelativeLayout, for example when bind is given a view from a
      // different layout.
      return new ActivityTinderCardBinding((RelativeLayout) rootView, FavoritesLayout, cardStack,
          binding_carsDepletedLayout, favoriteAnimationView1, favoriteAnimationView2, favoriteButton,
          favoritesCounter, filterButton, filterText, iconMaps, listViewButton, binding_noCarsLayout,
          optionsLayout, previousText, previousTextLayout, rewindButton, saveText, selectButton,
          selectText, skipButton, skipText, binding_switchToLessPriorLayout, tinderTitle,
          tinderTitleAlternative, tinderToolbar);
    }
    // Turns the numeric id into its full resource name of the form package:id/name, such as a name
    // ending in id/cardStack when the card stack is absent, so the message identifies the view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
