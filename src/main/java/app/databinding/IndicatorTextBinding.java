/*
 * Concrete binding for a list row with an indicator image and main and sub text views: it maps
 * those views by id into an array, hands them to ItemChooseDialogList2Binding, and records pending
 * work in one dirty-flag word. No variables or observed fields exist, so executeBindings just
 * clears the flags without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIds;

public final class IndicatorTextBinding extends ItemChooseDialogList2Binding {

  /**
   * Each id maps to its index in the bindings array; index 0 is kept for the root.
   */
  public static final SparseIntArray sViewsWithIds;
  static
  {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.indicator_image_view, 1);
        sViewsWithIds.put(ViewIds.main_text_view, 2);
        sViewsWithIds.put(ViewIds.sub_text_view, 3);
    }

    public IndicatorTextBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 4 is the array length, one past the highest index in sViewsWithIds; a new view needs
        // a new index and a bigger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // bindings[0] is the root layout, bindings[1..3] are the views registered above
    private IndicatorTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2, main_text_view, is passed as the first TextView and index 3, sub_text_view, as
        // the second.
        super(root, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (ConstraintLayout) bindings[0], bindingComponent);
        // Clears any tag on the root container before setRootTag runs.
        this.roundCountConstraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because bit 0 is the only flag in use.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Any variableId is accepted and reported as set; the value is discarded.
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
