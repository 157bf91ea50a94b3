/*
 * Data-binding implementation whose only bound work is painting two views with colors taken from
 * resources. It declares no variables and watches no observable fields. Its single dirty bit is
 * set by invalidateAll, which the constructor calls, and cleared by executeBindings, so the
 * painting runs once after each invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ResourceIds2;
import com.dradalia.talsaro.ViewIds;

import app.binding.BindingAdaptersKt;

public final class KidSelectItemBinding extends ConsultTeacherSelectItemBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Maps views found by id to their slots 3 to 6 in the array that mapBindings fills. Slots 0 to
    // 2 hold the root, layoutNoSelect and tvSelect, whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.imgKidPhoto, 3);
    sViewsWithIds.put(ViewIds.imgNoSelect, 4);
    sViewsWithIds.put(ViewIds.barrierNoSelect, 5);
    sViewsWithIds.put(ViewIds.tvName, 6);
  }

  // dirty flag; flag 0 (0x1L): null
  public long mDirtyFlags = -1L;

  public KidSelectItemBinding(DataBindingComponent bindingComponent, View root) {
    // Seven slots cover indices 0 to 6. The filled array is handed to the private constructor, so
    // the view tree is walked only once.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private KidSelectItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (androidx.constraintlayout.widget.Barrier) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    // Clears the tags that mapBindings used to find these views. The root is then tagged with this
    // binding and the first pass is scheduled.
    this.layoutNoSelect.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.tvSelect.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // No variables are declared, so nothing is stored; the method still returns true for every id.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are read and reset under the lock, so a request that arrives during painting sets a
      // new bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {

      BindingAdaptersKt.drawCircleWithColorInt(this.layoutNoSelect, ViewDataBinding.getColorFromResource(this.layoutNoSelect, ResourceIds2.n20));
      BindingAdaptersKt.drawRoundWithColorInt(this.tvSelect, ViewDataBinding.getColorFromResource(this.tvSelect, ResourceIds2.b600), 6f);
    }
  }
}
