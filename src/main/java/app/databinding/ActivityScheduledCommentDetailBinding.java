/*
 * Binds the views of the scheduled comment detail layout into the fields of
 * ScheduledCommentDetailBinding. The constructor maps 14 view slots from the root, passes them to
 * the superclass, clears the tags it used and marks everything dirty. The layout has no variables
 * or expressions, so setVariable stores nothing. executeBindings only resets the dirty flags,
 * which keeps hasPendingBindings accurate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.ViewIds;

public final class ActivityScheduledCommentDetailBinding extends ScheduledCommentDetailBinding {
  /**
   * Maps each view id to its slot in the bindings array filled by mapBindings. Slots 0 and 1 are
   * not listed here; mapBindings fills them from view tags, which is why those views have their
   * tags cleared in the constructor.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ViewIds.included_toolbar, 2);
    sViewsWithIds.put(ViewIds.layout_original_board, 3);
    sViewsWithIds.put(ViewIds.tv_title, 4);
    sViewsWithIds.put(ViewIds.tv_confirm, 5);
    sViewsWithIds.put(ViewIds.layout_horizontal_border, 6);
    sViewsWithIds.put(ViewIds.scrollview, 7);
    sViewsWithIds.put(ViewIds.tv_date, 8);
    sViewsWithIds.put(ViewIds.tv_contents, 9);
    sViewsWithIds.put(ViewIds.iv_emoticon_image, 10);
    sViewsWithIds.put(ViewIds.rv_comment_attached, 11);
    sViewsWithIds.put(ViewIds.divider, 12);
    sViewsWithIds.put(ViewIds.tv_see_original, 13);
  }

  /**
   * Bit 0x1 means a full rebind is pending. The field starts at -1, with all bits set, until the
   * constructor's invalidateAll narrows it.
   */
  public long mDirtyFlags = -1L;

  public ActivityScheduledCommentDetailBinding(DataBindingComponent bindingComponent, View root) {
    // 14 is the array size, enough for slots 0 through 13, the highest slot registered above.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  // bindings holds the mapped views, indexed as registered in sViewsWithIds
  private ActivityScheduledCommentDetailBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The included toolbar and board layouts in slots 2 and 3 are wrapped in their own bindings.
    // When a slot is empty, the superclass receives null instead of a binding.
    super(bindingComponent, root
        , (View) bindings[12]
        , bindings[2] != null ? ToolbarBinding.bind((View) bindings[2]) : null
        , (ImageView) bindings[10]
        , (View) bindings[6]
        , (ConstraintLayout) bindings[0]
        , bindings[3] != null ? OriginalBoardBinding.bind((View) bindings[3]) : null
        , (RecyclerView) bindings[11]
        , (ScrollView) bindings[7]
        , (TextView) bindings[5]
        , (TextView) bindings[9]
        , (TextView) bindings[8]
        , (TextView) bindings[13]
        , (TextView) bindings[4]
        );
    // Drops the binding tags that mapBindings read, now that the views are held in fields.
    this.layoutItem.setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This is a plain assignment, so it replaces the initial -1 with the single bit rather than
      // adding to it.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any remaining bit means a rebind is pending; executeBindings clears them all.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Every variable id is reported as handled, although none is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a change never triggers a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // With no expressions to apply, this step only clears the flags under the lock, so
      // hasPendingBindings then returns false.
      mDirtyFlags = 0;
    }
  }
}
