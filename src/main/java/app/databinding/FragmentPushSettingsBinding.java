/*
 * Supplies SettingsBindingBase with the push-settings screen's views, with no binding variables or
 * observed fields: views are found by id through sViewsWithIds, and executeBindings only clears
 * the dirty flags.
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
import com.dradalia.talsaro.widget.button.ToggleMenuButton;

public final class FragmentPushSettingsBinding extends SettingsBindingBase {
  public static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the array built by mapBindings; slot 0 is the root, which
    // is why the constructor asks for 7 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.included_toolbar, 1);
    sViewsWithIds.put(ViewIds.layoutMenus, 2);
    sViewsWithIds.put(ViewIds.togglePushReport, 3);
    sViewsWithIds.put(ViewIds.togglePushNotice, 4);
    sViewsWithIds.put(ViewIds.togglePushAlbum, 5);
    sViewsWithIds.put(ViewIds.lblNurseryPushDesc, 6);
  }

  public FragmentPushSettingsBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private FragmentPushSettingsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The included toolbar comes back as a View and is wrapped with ToolbarBinding.bind, or null
    // when absent; the other slots follow the base constructor's parameter order, so the indices
    // run 2, 6, 5, 4, 3.
    super(bindingComponent, root
        , bindings[1] != null ? ToolbarBinding.bind((android.view.View) bindings[1]) : null
        , (android.widget.LinearLayout) bindings[2]
        , (TextView) bindings[6]
        , (ToggleMenuButton) bindings[5]
        , (ToggleMenuButton) bindings[4]
        , (ToggleMenuButton) bindings[3]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single bit only marks a pending pass, which hasPendingBindings reports until
        // executeBindings clears it.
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
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
