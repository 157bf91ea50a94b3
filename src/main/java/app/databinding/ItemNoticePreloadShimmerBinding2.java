/*
 * Concrete binding for a shimmer placeholder layout that has no variables and sets no view values.
 * mapBindings walks the root and fills a seven-slot array: slot 0 holds the root shimmer frame,
 * and slots 1 to 6 hold the views whose ids sViewsWithIds maps to those indices. The constructor
 * hands these to the superclass and schedules one rebind, which only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradalia.talsaro.R;

public final class ItemNoticePreloadShimmerBinding2 extends ShimmerLayoutBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each id maps to the slot where mapBindings stores that view; slot 0 is left for the root.
    sViewsWithIds.put(R.id.layoutShimmerNoticeItem, 1);
    sViewsWithIds.put(R.id.viewShimmerLblSurveyType, 2);
    sViewsWithIds.put(R.id.viewShimmerLblTitle, 3);
    sViewsWithIds.put(R.id.viewShimmerLblContent, 4);
    sViewsWithIds.put(R.id.viewShimmerImgThumb, 5);
    sViewsWithIds.put(R.id.viewShimmerLblDate, 6);
  }

  public ItemNoticePreloadShimmerBinding2(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private ItemNoticePreloadShimmerBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the superclass parameter order rather than slot order: for example slot 5,
    // the thumbnail view, is passed third.
    super(bindingComponent, root
      , (com.facebook.shimmer.ShimmerFrameLayout) bindings[0]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (android.view.View) bindings[5]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[3]
      );
    // Clears the tag that the layout file left on the root, then setRootTag associates this
    // binding with root.
    layoutShimmer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single dirty bit is enough because nothing is bound; executeBindings only clears it.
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

  /**
   * Field initializers run after the superclass constructor returns, so invalidateAll in the
   * constructor replaces this value with 0x1, and that bit stays pending until executeBindings
   * clears it.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
