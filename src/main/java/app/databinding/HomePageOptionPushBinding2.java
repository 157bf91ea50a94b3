/*
 * Data-binding implementation for a push-option row whose views have no binding expressions. The
 * constructor collects five views, hands them to the base class and clears the root's binding tag.
 * After that, the only state is one dirty bit, which invalidateAll sets and executeBindings clears
 * without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIds;

public final class HomePageOptionPushBinding2 extends HomePageOptionPushBinding {
   public static final SparseIntArray sViewsWithIds;
   /**
    * Holds at most the single bit 1 once construction has finished.
    */
   public long mDirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(ViewIds.txtOptionPush, 1);
      sViewsWithIds.put(ViewIds.switchOptionPush, 2);
      sViewsWithIds.put(ViewIds.barrierOptionPush, 3);
      sViewsWithIds.put(ViewIds.txtOptionPushDesc, 4);
   }

   public HomePageOptionPushBinding2(DataBindingComponent component, View view) {
      // Slot 0 is the root, and slots 1 to 4 come from sViewsWithIds.
      this(component, view, mapBindings(component, view, 5, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
   }

   private HomePageOptionPushBinding2(DataBindingComponent component, View view, Object[] bindings) {
      super(component, view, (Barrier)bindings[3], (ConstraintLayout)bindings[0], (SwitchCompat)bindings[2], (TextView)bindings[1], (TextView)bindings[4]);
      this.mDirtyFlags = -1L;
      this.layoutHomePageOptionPush.setTag((Object)null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }

   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mDirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // hasPendingBindings reports true from here until the next executeBindings pass.
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      // Returns true for any id and stores nothing.
      return true;
   }
}
