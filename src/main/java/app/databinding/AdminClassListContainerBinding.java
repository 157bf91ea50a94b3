/*
 * Connects a layout whose root is a LinearLayout to its FrameLayout container and accepts an
 * AdminClassListViewModel, but writes nothing from that model into any view. The constructor maps
 * the two views, and invalidateAll then marks the binding dirty and asks for a rebind.
 * executeBindings only clears the dirty flags, so hasPendingBindings goes back to false after each
 * pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AdminClassListContainerBinding extends AdminClassListActivityBinding {

  public static final android.util.SparseIntArray sViewsWithIds
      = new android.util.SparseIntArray();
  static {
    // The container takes slot 1 of the two-slot bindings array, and slot 0 holds the root
    // LinearLayout.
    sViewsWithIds.put(com.dradalia.talsaro.ViewIds.container, 1);
  }

  public AdminClassListContainerBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
  private AdminClassListContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.FrameLayout) bindings[1]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value makes hasPendingBindings report true until executeBindings resets the
      // flags to 0.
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
    // 21 is the only variable ID this binding takes; any other ID returns false so the caller
    // knows the value was not used.
    if (21 == variableId) {
      setViewModel((com.dradalia.talsaro.presentation.admin.classlist.AdminClassListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.dradalia.talsaro.presentation.admin.classlist.AdminClassListViewModel ViewModel) {
    // Only stores the model, without raising a dirty flag or requesting a rebind, because no view
    // here reads from it.
    this.mViewModel = ViewModel;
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
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
