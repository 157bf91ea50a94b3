/*
 * Passes the Boolean held in the item's multiMediaVisible StateFlow to setVisibleIf for the
 * preview RecyclerView. setItem stores a MediaGridState and raises flag 0x2. A new value in the
 * flow reaches onFieldChange as local field 0 and raises flag 0x1, and invalidateAll sets 0x4.
 * executeBindings takes and clears the flags under the lock, registers the current flow in slot 0
 * so later values are observed, and then updates the view. Any of the three flags triggers the
 * whole pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import app.binding.BindingAdaptersKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class MultiMediaPreviewBinding extends BoardAttachedMediaItemBinding {

  public MultiMediaPreviewBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // No ID map is passed, and the two slots hold the ConstraintLayout root and the RecyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }
  private MultiMediaPreviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    // The tags that were used to find the views while mapping are cleared once the views are held
    // in fields.
    this.layoutRoot.setTag(null);
    this.rvPreviewMultiMedia.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the flag for a full invalidate, and it falls inside the 0x7 mask, so the first
      // executeBindings reads the item and sets the visibility.
      mDirtyFlags = 0x4L;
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
    // 9 is the item variable ID, the same ID that setItem passes to notifyPropertyChanged.
    if (9 == variableId) {
      setItem((com.dradalia.talsaro.presentation.widget.MediaGridState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.dradalia.talsaro.presentation.widget.MediaGridState Item) {
    this.mItem = Item;
    synchronized(this) {
      // Raising 0x2 makes executeBindings read multiMediaVisible again, so the flow of a new item
      // is registered in place of the old one.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Local field 0 is the slot where executeBindings registers the multiMediaVisible
            // flow.
            return onChangeItemMultiMediaVisible((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemMultiMediaVisible(kotlinx.coroutines.flow.MutableStateFlow ItemMultiMediaVisible, int fieldId) {
    // Only fieldId 0, a whole-value change, raises the flag. Returning true lets the base class
    // schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Because the flags are copied and zeroed under the lock, a change that arrives during this
      // pass sets fresh flags and leads to another pass, so it is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean itemMultiMediaVisibleGet = false;
    kotlinx.coroutines.flow.MutableStateFlow itemMultiMediaVisible = null;
    com.dradalia.talsaro.presentation.widget.MediaGridState item = this.mItem;

        if  ((dirtyFlags & 0x7L) != 0) {

                    if (item != null) {
                        // read item.multiMediaVisible
                        itemMultiMediaVisible = item.getMultiMediaVisible();
                    }
                    // This runs even when the flow is null, so a null item drops the registration
                    // of the previous item's flow in slot 0.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemMultiMediaVisible);


                    // A null item, a null flow or a null value leaves the result false, since
                    // safeUnbox maps a null Boolean to false. For example, a flow holding true
                    // passes true, and clearing the item passes false.
                    if (itemMultiMediaVisible != null) {
                        // read item.multiMediaVisible.getValue()
                        itemMultiMediaVisibleGet = ViewDataBinding.safeUnbox((Boolean) itemMultiMediaVisible.getValue());
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdaptersKt.setVisibleIf(this.rvPreviewMultiMedia, itemMultiMediaVisibleGet);
        }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): item.multiMediaVisible
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
