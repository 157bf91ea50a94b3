/*
 * Binds the alarm-setting layout's views for data binding. A static table maps six view IDs to
 * slots, the public constructor has mapBindings fill a 7-slot array from the root, and the private
 * constructor passes those slots to the superclass. The flag methods share mDirtyFlags under the
 * object's lock: invalidateAll sets one bit and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether any bit is still set. No variable or observed field feeds
 * these views, so a binding pass only resets the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIds;

public final class AlarmSettingBinding extends AttendanceAlarmSettingBinding {

  /**
   * Slots run 1 to 6 because slot 0 holds the root LinearLayout, which is why mapBindings is asked
   * for 7 entries.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    SparseIntArray views = new SparseIntArray();
    views.put(ViewIds.included_toolbar, 1);
    views.put(ViewIds.switchUseAlarm, 2);
    views.put(ViewIds.layoutSetTime, 3);
    views.put(ViewIds.lblSetTime, 4);
    views.put(ViewIds.layoutSetDate, 5);
    views.put(ViewIds.lblSetDate, 6);
    sViewsWithIds = views;
  }

  /**
   * Starts at -1 (every bit set), so a binding counts as pending until invalidateAll narrows it to
   * 0x1 or executeBindings clears it.
   */
  public long mDirtyFlags = -1L;

  public AlarmSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private AlarmSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is the included toolbar's root view, wrapped in its own ToolbarBinding; if the
    // include is absent the toolbar argument is null instead of a failure.
    super(bindingComponent, root, bindings[1] != null ? ToolbarBinding.bind((View) bindings[1]) : null,
        (LinearLayout) bindings[5], (LinearLayout) bindings[3], (TextView) bindings[6],
        (TextView) bindings[4], (SwitchCompat) bindings[2]);
    ((LinearLayout) bindings[0]).setTag(null);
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
