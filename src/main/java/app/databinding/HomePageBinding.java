/*
 * Concrete binding for the home-page layout. It collects seven id'd views under the root and
 * passes them to the HomepageSettingBinding constructor. The id map feeds mapBindings in the
 * public constructor, and the private constructor unpacks the resulting array by index.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under a lock on this,
 * and executeBindings only clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradalia.talsaro.ViewIds;

public final class HomePageBinding extends HomepageSettingBinding {
  /**
   * Maps each view id to its slot in the bindings array; slot 0 is the root, so the indices run 1
   * to 7 and mapBindings is asked for 8 slots.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ViewIds.included_toolbar, 1);
    sViewsWithIds.put(ViewIds.scrollView, 2);
    sViewsWithIds.put(ViewIds.layoutHomePage, 3);
    sViewsWithIds.put(ViewIds.lblHomepageAddr, 4);
    sViewsWithIds.put(ViewIds.imgState, 5);
    sViewsWithIds.put(ViewIds.layoutHomePeriod, 6);
    sViewsWithIds.put(ViewIds.lblUsagePriod, 7);
  }

  public HomePageBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private HomePageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot numbers here must match sViewsWithIds; slot 1 holds the include's root view, which
    // is wrapped by ToolbarBinding.bind only when it was found.
    super(bindingComponent, root
        , (ImageView) bindings[5]
        , bindings[1] != null ? ToolbarBinding.bind((View) bindings[1]) : null
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[7]
        , (ScrollView) bindings[2]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    // Links this binding to root so it can be fetched from the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks one pending bit; requestRebind then schedules executeBindings, which clears it.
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
      // Nothing is stored for any id, and every call reports true.
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so no field change ever causes a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
