/*
 * Shows a Location as a list row: its pretty name, its pretty country name and an airport or
 * non-airport icon. setLocation stores the value, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings copies and clears the flags under the lock, reads
 * the three values from the location when either bit was set, and then writes them to the views.
 * With a null location the name and country are cleared, the country line turns invisible and the
 * non-airport icon is shown.
 */
package com.garrodex.carlaandroid.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.models.Location;

public class LocationListItemBindingImpl extends LocationListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // There are no lookups by id. All four slots are matched without ids, which is why the
    // constructor clears each view's tag.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts with every bit set, so the binding counts as pending before the constructor's
   * invalidateAll sets 2.
   */
  private long mDirtyFlags = -1L;

  /**
   * @param bindingComponent The data binding component, may be null.
   * @param root The root view of the layout.
   */
  public LocationListItemBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // 4 slots: the root layout at 0, the icon at 1, the name at 2 and the country at 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  /**
   * @param bindingComponent The data binding component, may be null.
   * @param root The root view of the layout.
   * @param bindingComponents Views mapped from the layout.
   */
  private LocationListItemBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root, @NonNull final Object[] bindingComponents) {
    // locationCountry comes from slot 3 and locationName from slot 2, so the array order does not
    // follow the parameter order.
    super(bindingComponent, root, 0
        , (TextView) bindingComponents[3]
        , (ImageView) bindingComponents[1]
        , (TextView) bindingComponents[2]
        );
    this.locationCountry.setTag(null);
    this.locationIcon.setTag(null);
    this.locationName.setTag(null);
    this.rootLayout = (ConstraintLayout) bindingComponents[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Forces a first bind, so a new row shows defaults (no name, invisible country, non-airport
    // icon) even before setLocation.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any pending bits with 0x2. Both 0x1 and 0x2 pass the 0x3 mask in
        // executeBindings, so nothing is lost.
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 43 is accepted. Any other id returns false, and a value that is not a Location fails
    // the cast.
    if (43 == variableId) {
      setLocation((Location) variable);
    } else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setLocation(@Nullable Location location) {
    this.mLocation = location;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers hear of the change now, and the views follow on the deferred rebind, so several
    // setter calls in a row end in one executeBindings.
    notifyPropertyChanged(43);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Flags are copied and zeroed together under the lock, so a setLocation that runs at the
      // same time either lands in this pass or schedules another.
      mDirtyFlags = 0;
    }
    String locationPrettyName = null;
    boolean locationIsAirport = false;
    Drawable locationIconDrawable = null;
    String locationPrettyCountryName = null;
    // Stays VISIBLE unless the country name turns out to be missing.
    int locationCountryVisibility = View.VISIBLE;
    Location location = mLocation;

    if ((dirtyFlags & 0x3L) != 0) {
        // A null location leaves all three values at their defaults: not an airport, no name and
        // no country.
        if (location != null) {
            locationIsAirport = location.isAirport();
            locationPrettyCountryName = location.getPrettyCountryName();
            locationPrettyName = location.getPrettyName();
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(locationIsAirport) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }

        // Example: an airport location picks icon_airport, while a non-airport or null location
        // picks icon_non_airport.
        locationIconDrawable = AppCompatResources.getDrawable(locationIcon.getContext(), locationIsAirport ? R.drawable.icon_airport : R.drawable.icon_non_airport);

        // Only null counts as missing. An empty country name keeps the line visible with blank
        // text.
        boolean hasCountryName = locationPrettyCountryName != null;
        if((dirtyFlags & 0x3L) != 0) {
            if(hasCountryName) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

        // Without a country name the country line stays invisible but keeps its space
        if (!hasCountryName) {
            locationCountryVisibility = View.INVISIBLE;
        }
    }
    // Visibility is written on every bind, so a row that once lacked a country becomes visible
    // again when it gets a location that has one.
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.locationCountry, locationPrettyCountryName);
        this.locationCountry.setVisibility(locationCountryVisibility);
        ImageViewBindingAdapter.setImageDrawable(this.locationIcon, locationIconDrawable);
        TextViewBindingAdapter.setText(this.locationName, locationPrettyName);
    }
  }
}
