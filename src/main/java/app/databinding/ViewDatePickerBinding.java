/*
 * Binding for a date picker sheet whose views are found by id rather than by expression, so it has
 * no variables and nothing to push at bind time. The static table sViewsWithIds maps six view ids
 * to slots 1 to 6 of the array that mapBindings fills, with slot 0 holding the root. The private
 * constructor casts each slot into the superclass fields. invalidateAll and executeBindings only
 * set and clear a single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dradalia.talsaro.ViewIds;

public final class ViewDatePickerBinding extends DatePickerBinding {
  /**
   * Keys are view ids and values are slot indexes in the bindings array; mapBindings uses the
   * table to place views that carry no binding tag.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.view_date_picker_content_constraint_layout, 1);
    sViewsWithIds.put(ViewIds.top_border_view, 2);
    sViewsWithIds.put(ViewIds.date_picker, 3);
    sViewsWithIds.put(ViewIds.bottom_border_view, 4);
    sViewsWithIds.put(ViewIds.confirm_text_view, 5);
    sViewsWithIds.put(ViewIds.bottom_empty_view, 6);
  }

  public long mDirtyFlags = -1L;

  public ViewDatePickerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 7 slots: the root at 0 plus the six ids from the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ViewDatePickerBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot indexes follow the table: for example, date_picker maps to 3, so bindings[3] is cast to
    // DatePicker.
    super(bindingComponent, root, (View) bindings[4], (View) bindings[6], (TextView) bindings[5], (DatePicker) bindings[3], (View) bindings[2], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[1]);
    // Only this view has its binding tag cleared; the views in the table were matched by id.
    this.viewDatePickerBackgroundConstraintLayout.setTag(null);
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
      // Accepts any id and stores nothing.
      return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing the bit is the whole bind here.
      mDirtyFlags = 0;
    }
  }
}
