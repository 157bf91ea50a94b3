/*
 * Concrete data binding for a layout whose CoordinatorLayout root holds a toolbar, a divider and a
 * fragment container, handing those three views to its superclass constructor. It binds no
 * variables, so its dirty flag only tracks whether the rebind requested at construction has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.dradalia.talsaro.ViewIds;

public final class MainContainerBinding extends DeleteAccountBinding2 {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Maps each child id to its slot in the array mapBindings fills; slot 0 is the root, so
    // toolbar lands at index 1 and is cast to Toolbar below.
    final SparseIntArray viewsWithIds = new SparseIntArray();
    sViewsWithIds = viewsWithIds;
    viewsWithIds.put(ViewIds.toolbar, 1);
    viewsWithIds.put(ViewIds.divider, 2);
    viewsWithIds.put(ViewIds.main_container, 3);
  }

  public long mDirtyFlags = -1L;

  public MainContainerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private MainContainerBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 2, 3 and 1 are passed in superclass parameter order, not slot order; the root's tag is
    // then cleared and replaced by setRootTag.
    super(bindingComponent, root, (View) bindings[2], (FragmentContainerView) bindings[3],
        (Toolbar) bindings[1]);
    ((CoordinatorLayout) bindings[0]).setTag(null);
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // Clearing to 0 is all a rebind does, after which hasPendingBindings reports false until
    // invalidateAll sets the flag to 1 again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
