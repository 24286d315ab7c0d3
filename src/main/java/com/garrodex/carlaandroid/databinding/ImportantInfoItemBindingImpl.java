/*
 * Implements the important-info item binding. The constructor takes the root and two text views
 * from a 3-slot array, and setCarPolicy sets bit 0x1 and requests a rebind. executeBindings
 * snapshots the dirty bits. When the policy bit or the invalidate-all bit 0x2 is set, it writes
 * the policy title as plain text and passes the description to BindingAdapters.toHtmlString.
 */
package com.garrodex.carlaandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.models.car.CarPolicy;

public class ImportantInfoItemBindingImpl extends ImportantInfoItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Both tables are null because the layout has no includes and each captured view is found by
    // its binding tag.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  @NonNull
  private final android.widget.TextView titleText;
  @NonNull
  private final android.widget.TextView descriptionText;

  public ImportantInfoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ImportantInfoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText = (android.widget.TextView) bindings[1];
    this.titleText.setTag(null);
    this.descriptionText = (android.widget.TextView) bindings[2];
    this.descriptionText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 matches the 0x3 mask, so the next executeBindings rewrites both texts.
        mDirtyFlags = 0x2L;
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
    // Only id 13 is accepted; any other id returns false.
    if (13 == variableId) {
      setCarPolicy((CarPolicy) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCarPolicy(@Nullable CarPolicy CarPolicy) {
    this.mCarPolicy = CarPolicy;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshots and clears under the lock, so a policy set during a pass schedules another pass.
      mDirtyFlags = 0;
    }
    CarPolicy carPolicy = mCarPolicy;
    java.lang.String descriptionCarPolicy = null;
    java.lang.String titleCarPolicy = null;

      if ((dirtyFlags & 0x3L) != 0) {


          // A null policy leaves both strings null, and those nulls are still written to the views
          // below.
          if (carPolicy != null) {
              // read carPolicy.description
              descriptionCarPolicy = carPolicy.getDescription();
              // read carPolicy.title
              titleCarPolicy = carPolicy.getTitle();
          }
      }
      if ((dirtyFlags & 0x3L) != 0) {

          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleCarPolicy);
          // The description goes through toHtmlString, while the title above is set as plain text.
          com.garrodex.carlaandroid.utils.BindingAdapters.toHtmlString(this.descriptionText, descriptionCarPolicy);
      }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
