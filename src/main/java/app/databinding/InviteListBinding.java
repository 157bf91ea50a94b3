/*
 * Concrete binding for the invite list layout that only wires view references: a toolbar include,
 * two labels and a list view go to ActivitySelectChildBinding. No variable or observed field
 * drives any update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradalia.talsaro.ViewIds;

public final class InviteListBinding extends ActivitySelectChildBinding  {
  public static final SparseIntArray sViewsWithIds;
  static  {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.included_toolbar, 1);
    sViewsWithIds.put(ViewIds.lblInviteCenterName, 2);
    sViewsWithIds.put(ViewIds.lblInviteClassName, 3);
    sViewsWithIds.put(ViewIds.listview, 4);
  }

  public InviteListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: slot 0 is the tagged root LinearLayout, and slots 1 to 4 come from
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private InviteListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (bindings[1] != null ? app.databinding.ToolbarBinding.bind((android.view.View)bindings[1]) : null)
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[3]
      , (android.widget.ListView) bindings[4]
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
    // Accepts every variable id and stores nothing, so setting a variable has no effect on the
    // views.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  public final void executeBindings() {
    // No expressions exist, so a binding pass only clears the dirty flags; hasPendingBindings then
    // reports false until the next invalidateAll.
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
