/*
 * Binds the admin list screen, handing its included toolbar and admin RecyclerView to the
 * AdminMenuBinding parent. The public constructor has mapBindings collect the views into a
 * three-slot array, and the private one unpacks it, tags the root and marks the binding dirty.
 * mDirtyFlags is set by invalidateAll, read by hasPendingBindings and cleared by executeBindings,
 * each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class AdminListBinding extends AdminMenuBinding {
  /**
   * Maps each child view id to its slot in the mapBindings array; slot 0 is kept for the root, so
   * the array needs 3 slots.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static  {
    sViewsWithIds.put(com.dradalia.talsaro.ViewIds.included_toolbar, 1);
    sViewsWithIds.put(com.dradalia.talsaro.ViewIds.recyclerview_admin_list, 2);
  }

  // 1 = rebind pending, 0 = bindings up to date
  public long mDirtyFlags = -1L;

  public AdminListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  // Receives the views mapped by mapBindings: [0] root layout, [1] toolbar, [2] admin list
  private AdminListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A missing toolbar view yields a null ToolbarBinding instead of an exception.
    super(bindingComponent, root,
        bindings[1] != null ? ToolbarBinding.bind((View) bindings[1]) : null,
        (RecyclerView) bindings[2]);
    ((LinearLayout) bindings[0]).setTag(null);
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
        // Any nonzero value, including the starting -1, counts as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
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
