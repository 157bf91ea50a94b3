/*
 * Concrete binding for a layout whose root LinearLayout contains a ParallaxListView, built on
 * AdminManagementDetailBinding. The constructor maps the root's views into a two-slot array,
 * passes the list view to the parent class, tags the root and marks the binding dirty. No
 * observable fields are watched, so executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.widget.parallax.ParallaxListView;

public final class ParallaxListBinding extends AdminManagementDetailBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 of the mapped array receives the view with id list_view; slot 0 holds the root.
    sViewsWithIds.put(ViewIds.list_view, 1);
  }

  // Non-zero while a rebind is pending
  public long mDirtyFlags = -1L;

  public ParallaxListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
  private ParallaxListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ParallaxListView) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    // Stores this binding on the root so it can be looked up from the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only dirty bit this binding sets; requestRebind then schedules executeBindings.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
