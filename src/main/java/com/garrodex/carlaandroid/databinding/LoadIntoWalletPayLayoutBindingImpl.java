/*
 * Implements the wallet pay layout binding, in which no view reads the bound ExtendedPrice.
 * setExtendedPrice only stores the value: it sets no flag, notifies no observer and schedules no
 * rebind. The views are located through the three ids in sViewsWithIds. executeBindings merely
 * clears the pending flags that the constructor's invalidateAll set.
 */
package com.garrodex.carlaandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.models.car.ExtendedPrice;

public class LoadIntoWalletPayLayoutBindingImpl extends LoadIntoWalletPayLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id is stored with its slot in the array from mapBindings. Slot 0 holds the root layout.
    sViewsWithIds.put(R.id.loadIntoWalletText, 1);
    sViewsWithIds.put(R.id.detailText, 2);
    sViewsWithIds.put(R.id.walletSwitch, 3);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts with every bit set, so the binding counts as pending until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  /**
   * @param bindingComponent The data binding component, may be null.
   * @param root The root view of the layout.
   */
  public LoadIntoWalletPayLayoutBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // 4 slots: the root plus the three views that have ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  /**
   * @param bindingComponent The data binding component, may be null.
   * @param root The root view of the layout.
   * @param bindingComponents Views mapped from the layout.
   */
  private LoadIntoWalletPayLayoutBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root, @NonNull final Object[] bindingComponents) {
    // detailText comes from slot 2 and loadIntoWalletText from slot 1, the reverse of the
    // parameter order. The 0 means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (TextView) bindingComponents[2]
        , (TextView) bindingComponents[1]
        , (SwitchCompat) bindingComponents[3]
        );
    this.rootLayout = (ConstraintLayout) bindingComponents[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 2 makes hasPendingBindings return true until executeBindings zeroes the flags.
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
    // Only id 24 is accepted. Any other id returns false, and a value that is not an ExtendedPrice
    // fails the cast.
    if (24 == variableId) {
      setExtendedPrice((ExtendedPrice) variable);
    } else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setExtendedPrice(@Nullable ExtendedPrice extendedPrice) {
    // No flag is set, so getExtendedPrice returns the new value at once while hasPendingBindings
    // stays unchanged.
    this.mExtendedPrice = extendedPrice;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // No bound expressions in this layout; only clear the pending flags.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
