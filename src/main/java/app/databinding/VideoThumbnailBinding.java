/*
 * Maps five views of a thumbnail layout into the fields of ThumbnailBindingBase: a root CardView
 * and four ImageViews found by id. Its one variable, a VideoItem with variable id 9, is only
 * stored by setItem. executeBindings only clears the dirty flags, so callers set the images
 * themselves.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.R;

public final class VideoThumbnailBinding extends ThumbnailBindingBase {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root CardView; slots 1 to 4 are the views registered here by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.kage_thumbnail, 1);
    sViewsWithIds.put(R.id.iv_background, 2);
    sViewsWithIds.put(R.id.iv_play, 3);
    sViewsWithIds.put(R.id.iv_download, 4);
  }

  public VideoThumbnailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private VideoThumbnailBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The base constructor takes slots in the order 2, 4, 3, 1 and then 0, not in slot order.
    super(bindingComponent, root, (ImageView) bindings[2], (ImageView) bindings[4],
        (ImageView) bindings[3], (ImageView) bindings[1], (CardView) bindings[0]);
    this.layoutContainer.setTag(null);
    // Tags the root with this binding, so a later bind call on the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // Any id other than 9 returns false, so the caller knows the variable was not handled here.
    if (9 == variableId) {
      setItem((com.dradalia.talsaro.presentation.widget.VideoItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.dradalia.talsaro.presentation.widget.VideoItem Item) {
    // Stores the item without setting a dirty flag or requesting a rebind.
    this.item = Item;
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
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
