/*
 * Binds the views of an attached-photo item into CommentAttachedPhotoBinding: a card, a thumbnail,
 * a delete icon, a progress bar and the container. The constructor maps 5 slots and passes them to
 * the superclass. It then clears the container's tag and marks one dirty bit. With no variables or
 * expressions, executeBindings only resets the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIds;

public final class ItemCommentAttachedPhotoBinding extends CommentAttachedPhotoBinding {
  /**
   * Slots 1 to 4 are found by these ids. Slot 0 is the container, which mapBindings finds by its
   * tag.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ViewIds.cv_thumb, 1);
    sViewsWithIds.put(ViewIds.iv_thumb, 2);
    sViewsWithIds.put(ViewIds.progress_loading, 3);
    sViewsWithIds.put(ViewIds.iv_delete, 4);
  }

  /**
   * Bit 0x1 marks a pending full rebind. The field starts at -1 until the constructor's
   * invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public ItemCommentAttachedPhotoBinding(DataBindingComponent bindingComponent, View root) {
    // 5 is the array size, covering slots 0 through 4.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  // bindings holds the mapped views, indexed as registered in sViewsWithIds
  private ItemCommentAttachedPhotoBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (CardView) bindings[1]
        , (ImageView) bindings[4]
        , (AppCompatImageView) bindings[2]
        , (FrameLayout) bindings[0]
        , (ProgressBar) bindings[3]
        );
    // Only the container was located by tag, so it is the only view whose tag is cleared.
    this.layoutContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment replaces the initial -1 with the single bit.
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Every variable id is reported as handled, although nothing is stored.
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // No expressions exist, so clearing the flags is all that is needed for hasPendingBindings
      // to return false.
      mDirtyFlags = 0;
    }
  }
}
