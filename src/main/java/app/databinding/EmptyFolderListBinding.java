/*
 * Concrete binding for an empty-folder placeholder: it maps an image and two text views by id into
 * an array, hands them to ItemFolderListEmptyBinding, and tracks pending work in a single
 * dirty-flag word. It declares no variables and observes no fields, so executeBindings only clears
 * the flags and sets no view values.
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

public final class EmptyFolderListBinding extends ItemFolderListEmptyBinding {

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is left for the root.
   */
  public static final SparseIntArray sViewsWithIds;
  static
  {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.imgEmptyFolderList, 1);
        sViewsWithIds.put(ViewIds.tvEmptyFolderListTitle, 2);
        sViewsWithIds.put(ViewIds.tvEmptyFolderListDesc, 3);
    }

    public EmptyFolderListBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 4 is the array size, one more than the highest slot in sViewsWithIds; registering
        // another view needs a new slot and a larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // bindings[0] is the root layout, bindings[1..3] are the views registered above
    private EmptyFolderListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, the description view, goes to the first TextView argument and slot 2, the title,
        // to the second.
        super(root, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2],
                (ConstraintLayout) bindings[0], bindingComponent);
        // Clears any tag on the root container before setRootTag runs.
        this.layoutEmptyFolder.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since bit 0 is the only flag this binding uses.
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
        // Returns true for every variableId without storing the value.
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
