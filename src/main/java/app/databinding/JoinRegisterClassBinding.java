/*
 * Concrete data binding for a layout with a LinearLayout root and a single FrameLayout container.
 * A view model can be set, but nothing reads it. executeBindings only clears the dirty flags, so a
 * binding pass changes no views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class JoinRegisterClassBinding extends JoinRegisterClassNewBinding2 {
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.dradalia.talsaro.ViewIds.container, 1);
  }

  public JoinRegisterClassBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: 0 is the root LinearLayout and 1 is the container found through sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private JoinRegisterClassBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (FrameLayout) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 only marks the binding dirty; executeBindings clears every bit without checking
        // which ones are set.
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
    // binding variable id of the view model
    if (21 == variableId) {
      setViewModel((com.dradalia.talsaro.presentation.join.JoinRegisterClassNewViewModel) variable);
    }
    else {
      // Any other id is rejected by returning false.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.dradalia.talsaro.presentation.join.JoinRegisterClassNewViewModel ViewModel) {
    // Stores the view model only; no rebind is requested, and executeBindings never reads it.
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

  public  long mDirtyFlags = 0xffffffffffffffffL;
}
