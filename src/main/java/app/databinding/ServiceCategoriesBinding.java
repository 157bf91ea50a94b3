/*
 * Concrete binding for the service category layout. Its constructor maps the layout's views into a
 * 22-slot array by id, hands them to JoinAdminBinding and schedules a first rebind. A dirty flag,
 * guarded by synchronized blocks, tracks whether a rebind is pending: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it. No variables or observable fields are
 * bound, so executeBindings only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradalia.talsaro.ViewIds;

public final class ServiceCategoriesBinding extends JoinAdminBinding {
  // Maps each view id of the layout to its index in the bindings array
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * Non-zero means a rebind is pending; it starts at -1, and the constructor sets it to 1 through
   * invalidateAll.
   */
  public long mDirtyFlags = -1;

  static {
    // Indices start at 1 because slot 0 of the bindings array holds the root view, which the
    // constructor casts to LinearLayout.
    viewIdMap.put(ViewIds.included_toolbar, 1);
    viewIdMap.put(ViewIds.layoutDailyCare, 2);
    viewIdMap.put(ViewIds.lbl_dailycare_desc, 3);
    viewIdMap.put(ViewIds.layoutKindergarten, 4);
    viewIdMap.put(ViewIds.lbl_kindergarten_desc, 5);
    viewIdMap.put(ViewIds.layoutAcademy, 6);
    viewIdMap.put(ViewIds.view_badge_Dedicated_app, 7);
    viewIdMap.put(ViewIds.lbl_academy_desc, 8);
    viewIdMap.put(ViewIds.layoutTutoring, 9);
    viewIdMap.put(ViewIds.lbl_tutoring_desc, 10);
    viewIdMap.put(ViewIds.layoutSchool, 11);
    viewIdMap.put(ViewIds.lbl_school_desc, 12);
    viewIdMap.put(ViewIds.layoutAfterSchool, 13);
    viewIdMap.put(ViewIds.lbl_after_school_desc, 14);
    viewIdMap.put(ViewIds.layoutSanatorium, 15);
    viewIdMap.put(ViewIds.lbl_sanatorium_desc, 16);
    viewIdMap.put(ViewIds.layoutDayNightCare, 17);
    viewIdMap.put(ViewIds.lbl_day_night_care_desc, 18);
    viewIdMap.put(ViewIds.layoutHomeVisitCare, 19);
    viewIdMap.put(ViewIds.lbl_home_visit_care_desc, 20);
    viewIdMap.put(ViewIds.lbl_contact_us, 21);
  }

  public ServiceCategoriesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 22 covers the root at slot 0 plus the 21 mapped ids, whose highest index is 21.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, viewIdMap));
  }

  private ServiceCategoriesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, not slot order. For example, slot
    // 6 (layoutAcademy) comes first among the layouts, and slot 1 becomes a ToolbarBinding only
    // when that view was found, otherwise null.
    super(bindingComponent, root
        , bindings[1] != null ? ToolbarBinding.bind((android.view.View) bindings[1]) : null, (LinearLayout) bindings[6]
        , (LinearLayout) bindings[13], (LinearLayout) bindings[2], (LinearLayout) bindings[17]
        , (LinearLayout) bindings[19], (LinearLayout) bindings[4], (LinearLayout) bindings[15]
        , (LinearLayout) bindings[11], (LinearLayout) bindings[9], (TextView) bindings[8]
        , (TextView) bindings[14], (TextView) bindings[21], (TextView) bindings[3]
        , (TextView) bindings[18], (TextView) bindings[20], (TextView) bindings[5]
        , (TextView) bindings[16], (TextView) bindings[12], (TextView) bindings[10]
        , (TextView) bindings[7]);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks everything dirty and requests a rebind, so a new binding reports pending bindings
    // until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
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
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }
}
