/*
 * Concrete binding for the medication item layout: it places the layout's views into the parent's
 * typed fields and evaluates no binding expressions. The static table tells mapBindings which
 * array slot each view id fills. The private constructor then casts those slots into the parent
 * constructor. The dirty-flag cycle of invalidateAll, hasPendingBindings and executeBindings only
 * records and clears a single pending bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIds;

public final class MedicineItemBinding extends MedicationContentBinding {
  /**
   * Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root, so the ids
   * occupy slots 1 to 16, matching the array size of 17 passed below.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.layoutSeparator, 1);
    sViewsWithIds.put(ViewIds.tvMedicineType, 2);
    sViewsWithIds.put(ViewIds.tvMedicineDelete, 3);
    sViewsWithIds.put(ViewIds.tvMedicineTypeContents, 4);
    sViewsWithIds.put(ViewIds.tvDosage, 5);
    sViewsWithIds.put(ViewIds.etDosage, 6);
    sViewsWithIds.put(ViewIds.tvCCML, 7);
    sViewsWithIds.put(ViewIds.tvInjectionCountTitle, 8);
    sViewsWithIds.put(ViewIds.tvInjectionCount, 9);
    sViewsWithIds.put(ViewIds.tvInjectionTime, 10);
    sViewsWithIds.put(ViewIds.etInjectionTime, 11);
    sViewsWithIds.put(ViewIds.tvHowKeeping, 12);
    sViewsWithIds.put(ViewIds.tvKeeping, 13);
    sViewsWithIds.put(ViewIds.tvRefrigerated, 14);
    sViewsWithIds.put(ViewIds.tvMemo, 15);
    sViewsWithIds.put(ViewIds.etMemo, 16);
  }

  public long mDirtyFlags;

  public MedicineItemBinding(@Nullable DataBindingComponent component, @NonNull View view) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 17, null, sViewsWithIds));
  }

  /**
   * Slots are passed in the order the parent constructor takes them, not in slot order. For
   * example, slot 6 (etDosage) is the first view argument and slot 1 (layoutSeparator) the fourth.
   */
  private MedicineItemBinding(DataBindingComponent component, View view, Object[] tempBindings) {
    super(component, view, (EditText) tempBindings[6], (EditText) tempBindings[11], (EditText) tempBindings[16], (View) tempBindings[1], (AppCompatTextView) tempBindings[7], (AppCompatTextView) tempBindings[5], (AppCompatTextView) tempBindings[12], (AppCompatTextView) tempBindings[9], (AppCompatTextView) tempBindings[8], (AppCompatTextView) tempBindings[10], (AppCompatTextView) tempBindings[13], (AppCompatTextView) tempBindings[3], (AppCompatTextView) tempBindings[2], (AppCompatTextView) tempBindings[4], (AppCompatTextView) tempBindings[15], (AppCompatTextView) tempBindings[14]);
    this.mDirtyFlags = -1L;
    ((ConstraintLayout) tempBindings[0]).setTag(null);
    // setRootTag stores this binding on the root view so the library can find it from the view.
    // invalidateAll then replaces the initial -1 with the single bit 0x1 and schedules a rebind.
    setRootTag(view);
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

  /**
   * Reports true for every variable id while storing nothing.
   */
  public boolean setVariable(int variableId, Object variable) {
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
      mDirtyFlags = 0L;
    }
  }
}
