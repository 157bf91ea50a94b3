/*
 * Concrete binding for the notice talk guide layout that only wires view references into
 * NoticeTalkGuideBindingBase. These are cancel and OK buttons, a title, an ExpandableListView, an
 * info row with its divider and label, and a nested include. No variable or observed field drives
 * updates, so binding passes just clear the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradalia.talsaro.ViewIds;

public final class NoticeTalkGuideBinding2 extends NoticeTalkGuideBindingBase  {
  public static final SparseIntArray sViewsWithIds;
  static  {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.layout_notice_talk_guide, 1);
    sViewsWithIds.put(ViewIds.btnCancel, 2);
    sViewsWithIds.put(ViewIds.lblTitle, 3);
    sViewsWithIds.put(ViewIds.btnOk, 4);
    sViewsWithIds.put(ViewIds.list1, 5);
    sViewsWithIds.put(ViewIds.open_board_info_line, 6);
    sViewsWithIds.put(ViewIds.open_board_info, 7);
    sViewsWithIds.put(ViewIds.tv_open_board_info, 8);
  }

  public NoticeTalkGuideBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: slot 0 is the tagged root LinearLayout, and slots 1 to 8 come from
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private NoticeTalkGuideBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is the include's root; it is wrapped in a NoticeTalkGuideBinding only when present,
    // otherwise null is passed.
    super(bindingComponent, root
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[4]
      , (bindings[1] != null ? app.databinding.NoticeTalkGuideBinding.bind((android.view.View)bindings[1]) : null)
      , (android.widget.TextView) bindings[3]
      , (android.widget.ExpandableListView) bindings[5]
      , (android.widget.LinearLayout) bindings[7]
      , (android.view.View) bindings[6]
      , (android.widget.TextView) bindings[8]
      );
    ((LinearLayout) bindings[0]).setTag(null);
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
    // Every id is reported as set even though nothing is stored, so variables have no effect here.
    return true;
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
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
