/*
 * Binds an inflated layout's views to the AdminFeatureBinding superclass. It collects the views
 * into a 13-slot array keyed by their ids, casts each slot to its widget type and passes them on.
 * A nested toolbar view gets its own ToolbarBinding. The layout has no bound variables, so the
 * dirty flag only records that a first rebind is pending, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.widget.button.ToggleMenuButton;
import com.dradalia.talsaro.widget.layout.DimmedFrameLayout;

public final class ActivityAdminFeatureBinding extends AdminFeatureBinding {

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root LinearLayout,
   * so the entries run from 1 to 12 and the array needs 13 slots.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.included_toolbar, 1);
    sViewsWithIds.put(R.id.scroll_view, 2);
    sViewsWithIds.put(R.id.layoutMenus, 3);
    sViewsWithIds.put(R.id.toggleLoadEducationProgram, 4);
    sViewsWithIds.put(R.id.toggleLoadWeatherMark, 5);
    sViewsWithIds.put(R.id.toggleSimpleReport, 6);
    sViewsWithIds.put(R.id.layoutLimitCharLength, 7);
    sViewsWithIds.put(R.id.btnLimitChar, 8);
    sViewsWithIds.put(R.id.toggleDownloadPhotoMovie, 9);
    sViewsWithIds.put(R.id.toggle_notice_talk, 10);
    sViewsWithIds.put(R.id.layoutRightDesc, 11);
    sViewsWithIds.put(R.id.lblAdminDownloadDesc1, 12);
  }

    public ActivityAdminFeatureBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy and fills the 13 slots, with null passed for the
        // include table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivityAdminFeatureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example,
        // btnLimitChar is slot 8 but goes first. If the toolbar view is absent from slot 1, a null
        // ToolbarBinding is passed instead of an exception.
        super(bindingComponent, root
            , (Button) bindings[8]
            , bindings[1] != null ? ToolbarBinding.bind((View) bindings[1]) : null
            , (DimmedFrameLayout) bindings[7]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[12]
            , (ScrollView) bindings[2]
            , (ToggleMenuButton) bindings[9]
            , (ToggleMenuButton) bindings[4]
            , (ToggleMenuButton) bindings[5]
            , (ToggleMenuButton) bindings[10]
            , (ToggleMenuButton) bindings[6]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root so this binding can later be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, meaning a full rebind.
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
            // With no expressions to evaluate, clearing the flag is the whole binding pass.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits start set, so hasPendingBindings reports true until the constructor's invalidateAll
     * narrows the value to 0x1 and executeBindings clears it.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
