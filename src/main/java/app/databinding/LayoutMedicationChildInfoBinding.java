/*
 * Connects a child medication info form, built on a ConstraintLayout root, to the typed view
 * fields of ChildInfoBinding. The static table maps view ids to slots, and mapBindings fills a
 * 24-slot array from the inflated tree. The private constructor then hands the slots to the
 * superclass by slot number. No variables or observed fields feed this binding, so a binding pass
 * only resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import com.dradalia.talsaro.ViewIds;

public final class LayoutMedicationChildInfoBinding extends ChildInfoBinding {
  /**
   * This assigns slot numbers 1 to 23 by view id. Slot 0 is left for the root, which is why the
   * array is sized 24.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.groupPhoto, 1);
    sViewsWithIds.put(ViewIds.ivKidPhoto, 2);
    sViewsWithIds.put(ViewIds.tvName, 3);
    sViewsWithIds.put(ViewIds.tvClassName, 4);
    sViewsWithIds.put(ViewIds.tvInjectionDate, 5);
    sViewsWithIds.put(ViewIds.llToday, 6);
    sViewsWithIds.put(ViewIds.tvToday, 7);
    sViewsWithIds.put(ViewIds.tvTodayDate, 8);
    sViewsWithIds.put(ViewIds.llTomorrow, 9);
    sViewsWithIds.put(ViewIds.tvTomorrow, 10);
    sViewsWithIds.put(ViewIds.tvTomorrowDate, 11);
    sViewsWithIds.put(ViewIds.llDayAfter, 12);
    sViewsWithIds.put(ViewIds.tvDayAfter, 13);
    sViewsWithIds.put(ViewIds.tvDayAfterDate, 14);
    sViewsWithIds.put(ViewIds.tvSymptom, 15);
    sViewsWithIds.put(ViewIds.etSymptom, 16);
    sViewsWithIds.put(ViewIds.tvPhotoAdd, 17);
    sViewsWithIds.put(ViewIds.llPhotoAdd, 18);
    sViewsWithIds.put(ViewIds.ivPhoto, 19);
    sViewsWithIds.put(ViewIds.llPhotoDelete, 20);
    sViewsWithIds.put(ViewIds.barrier, 21);
    sViewsWithIds.put(ViewIds.etPhotoExplain, 22);
    sViewsWithIds.put(ViewIds.tvPhotoTip, 23);
  }

  public LayoutMedicationChildInfoBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
  }

  private LayoutMedicationChildInfoBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the superclass parameter order, not slot order. For example, slot 21
    // (the barrier) goes first and slot 1 (the photo group) goes fourth.
    super(bindingComponent, root, (Barrier) bindings[21], (EditText) bindings[22],
        (EditText) bindings[16], (Group) bindings[1], (AppCompatImageView) bindings[2],
        (ImageView) bindings[19], (LinearLayout) bindings[12], (LinearLayout) bindings[18],
        (LinearLayout) bindings[20], (LinearLayout) bindings[6], (LinearLayout) bindings[9],
        (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[13],
        (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[5],
        (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[17],
        (AppCompatTextView) bindings[23], (AppCompatTextView) bindings[15],
        (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[8],
        (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[11]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // This tags the root so the data binding library can find this binding from the view.
    // invalidateAll then schedules the first pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This replaces the flags rather than ORing them, so the all-ones start value of
        // mDirtyFlags becomes 1 once the constructor runs.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // There are no variables here, so any id is reported as accepted and nothing is stored.
      return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // This only clears the flags, so hasPendingBindings turns false after a pass and no view
        // is touched.
        mDirtyFlags = 0;
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
}
