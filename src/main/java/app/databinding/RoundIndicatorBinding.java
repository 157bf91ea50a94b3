/*
 * Binds the round indicator layout's class and round-count text views for data binding. The ID
 * table puts them in slots 1 and 2, mapBindings fills a 3-slot array from the root, and the
 * private constructor passes them to the superclass. The flag methods share mDirtyFlags under the
 * object's lock, and since no variable drives the views, executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIds;

public final class RoundIndicatorBinding extends ViewFilterIndicatorBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    SparseIntArray views = new SparseIntArray();
    // Slot 0 is the root ConstraintLayout, so the two IDs take slots 1 and 2 and the array holds 3
    // entries.
    views.put(ViewIds.class_indicator_text_view, 1);
    views.put(ViewIds.round_count_indicator_text_view, 2);
    sViewsWithIds = views;
  }

  /**
   * Starts as -1 so a binding is pending until invalidateAll sets 0x1 or executeBindings resets it
   * to 0.
   */
  public long mDirtyFlags = -1L;

  public RoundIndicatorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private RoundIndicatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
