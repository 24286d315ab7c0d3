/*
 * Turns a LoadResponseState into the popup's icon and button label. setLoadState stores the state,
 * sets bit 0x1 in mDirtyFlags and requests a rebind, while invalidateAll sets bit 0x2 instead.
 * executeBindings runs later; it takes and clears the flags under the object's lock. If either bit
 * was set, it picks the error icon and the ok text for Error, and the success icon and the great
 * text for any other state, null included. The two static tables tell mapBindings where each view
 * found by id goes in the array that the constructor unpacks.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.models.LoadResponseState;

public class LoadInfoResponsePopupBindingImpl extends LoadInfoResponsePopupBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id is stored with its slot in the array from mapBindings. Slots 0 to 2 (root card,
    // icon, button) are matched without ids, which is why the constructor clears their tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.successText, 3);
    sViewsWithIds.put(R.id.okCardViewLayout, 4);
  }

  // views
  @NonNull
  private final CardView rootCard;

  /**
   * Starts with every bit set, so the binding counts as pending even before the constructor's
   * invalidateAll replaces the value with 2.
   */
  private long mDirtyFlags = -1L;

  /**
   * @param bindingComponent The data binding component, may be null.
   * @param root The root view of the layout.
   */
  public LoadInfoResponsePopupBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // 5 is the number of view slots mapBindings fills, indexes 0 to 4, as unpacked below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  /**
   * @param bindingComponent The data binding component, may be null.
   * @param root The root view of the layout.
   * @param bindingComponents Views mapped from the layout.
   */
  private LoadInfoResponsePopupBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root, @NonNull final Object[] bindingComponents) {
    // The array order differs from the parameter order: successText is in slot 3 and
    // okCardViewLayout in slot 4, matching sViewsWithIds. The 0 means no observable fields are
    // tracked.
    super(bindingComponent, root, 0
        , (ImageView) bindingComponents[1]
        , (TextView) bindingComponents[2]
        , (CardView) bindingComponents[4]
        , (TextView) bindingComponents[3]
        );
    this.iconSuccess.setTag(null);
    this.rootCard = (CardView) bindingComponents[0];
    this.rootCard.setTag(null);

    this.okButton.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings sets the icon and label even if
    // setLoadState is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any pending bits with 0x2. Nothing is lost, because executeBindings treats
        // 0x1 and 0x2 alike through the 0x3 mask.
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
    // Only id 42 is accepted, as loadState. Any other id returns false, and a value that is not a
    // LoadResponseState fails the cast.
    if (42 == variableId) {
      setLoadState((LoadResponseState) variable);
    } else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setLoadState(@Nullable LoadResponseState loadState) {
    this.mLoadState = loadState;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers are told first. The rebind itself is deferred, so several setter calls in a row
    // end in one executeBindings.
    notifyPropertyChanged(42);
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
      // Flags are copied and zeroed under the lock, so a setter that runs at the same time either
      // lands before this copy or marks a new rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean loadStateIsError = false;
    LoadResponseState loadState = mLoadState;
    Drawable iconSuccessDrawable = null;
    String okButtonText = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // Compares by identity: only the Error constant gives the error look.
        loadStateIsError = loadState == LoadResponseState.Error;
        if((dirtyFlags & 0x3L) != 0) {
            if(loadStateIsError) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
            }
        }

        // Example: state Error gives error_icon and the ok string, while state Success or null
        // gives ic_icon_successful and the great string.
        iconSuccessDrawable = AppCompatResources.getDrawable(iconSuccess.getContext(), loadStateIsError ? R.drawable.error_icon : R.drawable.ic_icon_successful);
        okButtonText = loadStateIsError ? okButton.getResources().getString(R.string.ok) : okButton.getResources().getString(R.string.great);
    }
    // Views are only written when bit 0x1 or 0x2 was set, so a rebind with no change leaves them
    // as they are.
    if ((dirtyFlags & 0x3L) != 0) {
        ImageViewBindingAdapter.setImageDrawable(this.iconSuccess, iconSuccessDrawable);
        TextViewBindingAdapter.setText(this.okButton, okButtonText);
    }
  }
}
