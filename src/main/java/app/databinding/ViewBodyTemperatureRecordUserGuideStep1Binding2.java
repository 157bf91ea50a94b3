/*
 * Data-binding class for a user-guide step layout with five views and no binding expressions. It
 * maps their ids into a six-slot array and passes the views to the superclass constructor. Its
 * dirty-flag logic tracks only the single full-refresh bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradalia.talsaro.ViewIds;

public final class ViewBodyTemperatureRecordUserGuideStep1Binding2 extends ViewBodyTemperatureRecordUserGuideStep1Binding {

  /**
   * These ids fill slots 1–5. Slot 0 is the root ConstraintLayout, whose tag the constructor
   * clears.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.close_text_view, 1);
    sViewsWithIds.put(ViewIds.page_indicator_text_view, 2);
    sViewsWithIds.put(ViewIds.description_text_view, 3);
    sViewsWithIds.put(ViewIds.sub_description_text_view, 4);
    sViewsWithIds.put(ViewIds.next_button, 5);
  }

  public ViewBodyTemperatureRecordUserGuideStep1Binding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the array length, covering slot 0 and the five mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private ViewBodyTemperatureRecordUserGuideStep1Binding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.Button) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets flag 0, so hasPendingBindings reports true until the first executeBindings clears
        // it.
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
    // Accepts every variable id and reports it as set, but stores nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered here, so a field change never marks anything dirty.
    return false;
  }

  @Override
  public final void executeBindings() {
    // With no expressions to evaluate, a pass only clears the flags.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
