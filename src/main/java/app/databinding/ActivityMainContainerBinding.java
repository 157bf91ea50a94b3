/*
 * Binds the main container layout. It gathers the layout's views into an array by index and passes
 * the toolbar, coordinator and fragment container up to the ActivityJoinBinding constructor. After
 * that it keeps only a single dirty flag. Construction ends with invalidateAll, which sets the
 * flag and schedules a rebind. executeBindings only clears the flag, so hasPendingBindings reports
 * true until that pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.dradalia.talsaro.ViewIds;

public final class ActivityMainContainerBinding extends ActivityJoinBinding {
  /**
   * Maps view ids to slots in the array filled by mapBindings: slot 2 holds the included toolbar
   * root and slot 3 the fragment container. Slots 0 and 1 are found by their binding tags, which
   * the constructor then clears.
   */
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.included_toolbar, 2);
    sViewsWithIds.put(ViewIds.main_container, 3);
  }

  public ActivityMainContainerBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 4 sizes the array to cover slots 0 through 3; a smaller number would make the index
    // reads in the private constructor go out of range.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ActivityMainContainerBinding(DataBindingComponent bindingComponent, View root,
      Object[] boundingLayouts) {
    // The toolbar slot may be null, in which case null is passed instead of calling
    // ToolbarBinding.bind.
    super(bindingComponent, root,
        boundingLayouts[2] != null ? ToolbarBinding.bind((View) boundingLayouts[2]) : null,
        (CoordinatorLayout) boundingLayouts[0], (FragmentContainerView) boundingLayouts[3]);
    // Clearing the lookup tags hands those views' tags back to the app, and setRootTag then tags
    // the root so a later bind on the same view finds this instance.
    this.layoutCoordinator.setTag(null);
    ((AppBarLayout) boundingLayouts[1]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing resets any other bits, so the next pass starts from this
        // single bit.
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
}
