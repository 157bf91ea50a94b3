/*
 * Concrete data binding for an expandable list child item with a LinearLayout root, two images, a
 * FrameLayout and a name label. The constructor maps the root and four id-tagged views into a
 * five-slot array and hands them to the superclass. No variables or observables are bound, so
 * executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIds;

public final class ItemExpandablelistKidBinding extends ExpandableKidItemBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The values 1 through 4 are the array slots the constructor reads after mapBindings; slot 0
    // is the root.
    sViewsWithIds.put(ViewIds.imgCheck, 1);
    sViewsWithIds.put(ViewIds.imgKidPhoto, 2);
    sViewsWithIds.put(ViewIds.layoutDelivered, 3);
    sViewsWithIds.put(ViewIds.lblName, 4);
  }

  public long mDirtyFlags = -1;

  public ItemExpandablelistKidBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // the views are mapped before the superclass constructor receives them
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ItemExpandablelistKidBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (LinearLayout) bindings[0], (ImageView) bindings[1], (ImageView) bindings[2],
        (FrameLayout) bindings[3], (TextView) bindings[4]);
    // Clears the tag that mapBindings used on the root, and setRootTag then attaches this binding
    // to it.
    this.groupItem.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because no variable or field sets any other flag.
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
  public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
