/*
 * Binds the roll selection screen's toolbar, title, list and swipe layout into superclass fields,
 * with no data bound to them. It keeps the same dirty-flag protocol as the sibling bindings, but
 * executeBindings only clears the mask, so a rebind changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradalia.talsaro.ViewIds;

public final class ActivitySelectRollBinding extends SelectRollBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is an included view that the constructor wraps with ToolbarBinding.bind; slot 0 is
    // the tagged root.
    sViewsWithIds.put(ViewIds.included_toolbar, 1);
    sViewsWithIds.put(ViewIds.tv_title, 2);
    sViewsWithIds.put(ViewIds.swipeRefresh, 3);
    sViewsWithIds.put(ViewIds.inviteListView, 4);
  }

  public ActivitySelectRollBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots, indexes 0 to 4, and no includes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private ActivitySelectRollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , bindings[1] != null ? ToolbarBinding.bind((android.view.View) bindings[1]) : null
        , (android.widget.ListView) bindings[4]
        , (com.dradalia.talsaro.widget.CustomSwipeRefreshLayout) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0, the full-rebind flag, is the only bit in use here.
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
    // Reports true for any id and stores nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so every change notice is declined.
    return false;
  }

  @Override
  public final void executeBindings() {
    // Clearing the mask ends the pending state that hasPendingBindings reports.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): full rebind
    flag mapping end*/
}
