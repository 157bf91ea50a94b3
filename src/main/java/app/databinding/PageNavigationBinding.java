/*
 * Binds the page navigation layout, with close, indicator, description and hidden text views and
 * previous and next buttons, for data binding. The ID table assigns slots 1 to 6, mapBindings
 * fills a 7-slot array from the root, and the private constructor passes the slots to the
 * superclass. The flag methods share mDirtyFlags under the object's lock: invalidateAll sets one
 * bit and requests a rebind, and executeBindings only clears it, since no variable drives the
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIds;

public final class PageNavigationBinding extends BodyTemperatureGuideStep2Binding {

  public static final SparseIntArray sViewsWithIds;
  static {
    SparseIntArray views = new SparseIntArray();
    // Slot 0 is the root ConstraintLayout, so IDs start at slot 1 and the array needs 7 entries.
    views.put(ViewIds.close_text_view, 1);
    views.put(ViewIds.page_indicator_text_view, 2);
    views.put(ViewIds.description_text_view, 3);
    views.put(ViewIds.invisible_text_view, 4);
    views.put(ViewIds.prev_button, 5);
    views.put(ViewIds.next_button, 6);
    sViewsWithIds = views;
  }

  /**
   * Starts as -1 so hasPendingBindings is true until invalidateAll sets 0x1 or executeBindings
   * resets it to 0.
   */
  public long mDirtyFlags = -1L;

  public PageNavigationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private PageNavigationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes the views in a different order than the table: slot 6 (next_button)
    // goes fourth and slot 2 (page indicator) fifth, so changing the table means changing these
    // indices too.
    super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[4],
        (Button) bindings[6], (TextView) bindings[2], (Button) bindings[5]);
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
