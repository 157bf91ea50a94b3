/*
 * Binds a layout whose only mapped view is a RecyclerView and declares no variables or
 * expressions. invalidateAll sets a single dirty bit and executeBindings only clears it, so a
 * rebind pushes nothing to the view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class LayoutUploadFailListBinding extends UploadFailListBinding2 {
  public long mDirtyFlags = -1L;

  public LayoutUploadFailListBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One slot is mapped; index 0 is the RecyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private LayoutUploadFailListBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (RecyclerView) bindings[0]);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
      // Reports success for any id while storing nothing.
      return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing the mask is the whole bind; after it, hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
}
