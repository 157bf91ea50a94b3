/*
 * Concrete data binding for a guide layout whose ConstraintLayout root holds four text views,
 * passed to its superclass constructor. With no bindable variables, its dirty flag only records
 * whether a rebind is pending: invalidateAll, run from the constructor, sets it to 1 and
 * executeBindings resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradalia.talsaro.ViewIds;

public final class TemperatureGuideBinding extends BindingInflater {
  public static final SparseIntArray sViewsWithIds;

  static {
    final SparseIntArray viewsWithIds = new SparseIntArray();
    sViewsWithIds = viewsWithIds;
    viewsWithIds.put(ViewIds.user_guide_text_view, 1);
    viewsWithIds.put(ViewIds.connectable_thermometer_text_view, 2);
    viewsWithIds.put(ViewIds.exporting_body_temperature_record_text_view, 3);
    viewsWithIds.put(ViewIds.fever_standards_text_view, 4);
  }

  public long mDirtyFlags = -1L;

  public TemperatureGuideBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size 5 covers the root at slot 0 plus the four ids mapped in the static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private TemperatureGuideBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots go to the superclass as 2, 3, 4, 1, so user_guide_text_view, held in slot 1, is
    // the last argument.
    super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[3],
        (TextView) bindings[4], (TextView) bindings[1]);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
    // Every variable id is reported as handled and nothing is stored.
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
