/*
 * Concrete binding for the bottom-buttons layout, with no binding variables. It maps the cancel,
 * border and send-now views into LayoutScheduleEditBinding and keeps one dirty bit, which
 * executeBindings clears without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dradalia.talsaro.R;

public final class LayoutBottomButtonsBinding extends LayoutScheduleEditBinding {
  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root.
   */
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.btn_cancel_scheduled, 1);
    viewIdMap.put(R.id.border, 2);
    viewIdMap.put(R.id.btn_send_now, 3);
  }

  public long dirtyFlags = -1L;

  public LayoutBottomButtonsBinding(final DataBindingComponent bindings, @NonNull View root) {
    // Four slots: the root plus the three mapped views.
    this(bindings, root, mapBindings(bindings, root, 4, null, viewIdMap));
  }

  private LayoutBottomButtonsBinding(DataBindingComponent bindings, View root, Object[] views) {
    // Slot 2 (border) is passed before slot 1 (cancel) and slot 3 (send now).
    super(root, (View) views[2], (TextView) views[1], (TextView) views[3], bindings);
    ((ConstraintLayout) views[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 is used. hasPendingBindings stays true until executeBindings resets the
        // flags to zero.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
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
        this.dirtyFlags = 0;
    }
  }
}
