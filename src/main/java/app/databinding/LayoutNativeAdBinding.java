/*
 * Concrete binding for a native ad layout that has no variables and sets no view values.
 * mapBindings fills a 14-slot array: slot 0 is the root content ConstraintLayout, and slots 1 to
 * 13 are the views and barriers whose ids sViewsWithIds maps to them. The constructor passes these
 * to the superclass and schedules one rebind, which only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradalia.talsaro.R;

public final class LayoutNativeAdBinding extends IncludedLayoutBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each id maps to its slot in the mapBindings array; slot 0 is reserved for the root.
    sViewsWithIds.put(R.id.adIconImageView, 1);
    sViewsWithIds.put(R.id.adTitleTextView, 2);
    sViewsWithIds.put(R.id.headerBottomBarrier, 3);
    sViewsWithIds.put(R.id.adContentTextView, 4);
    sViewsWithIds.put(R.id.adMediaStartBarrier, 5);
    sViewsWithIds.put(R.id.adImageView, 6);
    sViewsWithIds.put(R.id.adMediaView, 7);
    sViewsWithIds.put(R.id.adMediaViewInner, 8);
    sViewsWithIds.put(R.id.contentBottomBarrier, 9);
    sViewsWithIds.put(R.id.contentBottomLineView, 10);
    sViewsWithIds.put(R.id.callToActionTextView, 11);
    sViewsWithIds.put(R.id.callToActionButton, 12);
    sViewsWithIds.put(R.id.sponsoredTextView, 13);
  }

  public LayoutNativeAdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }
  private LayoutNativeAdBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: the content text in slot 4
    // comes second, and the button in slot 12 comes before the call-to-action text in slot 11.
    super(bindingComponent, root
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.TextView) bindings[4]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.ImageView) bindings[6]
      , (androidx.constraintlayout.widget.Barrier) bindings[5]
      , (android.widget.FrameLayout) bindings[7]
      , (com.kakao.adfit.ads.na.AdFitMediaView) bindings[8]
      , (android.widget.TextView) bindings[2]
      , (android.widget.Button) bindings[12]
      , (android.widget.TextView) bindings[11]
      , (androidx.constraintlayout.widget.Barrier) bindings[9]
      , (android.view.View) bindings[10]
      , (androidx.constraintlayout.widget.Barrier) bindings[3]
      , (android.widget.TextView) bindings[13]
      );
    // Clears the tag the layout file left on the root container, then setRootTag associates this
    // binding with the root.
    adContentConstraintLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because executeBindings has nothing to apply and only clears it.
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
   * invalidateAll in the constructor replaces this initial value with 0x1, because field
   * initializers run after the superclass constructor.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
