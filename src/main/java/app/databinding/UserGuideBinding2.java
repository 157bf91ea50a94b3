/*
 * Binds a layout whose only mapped view is userGuideViewPager and which declares no variables or
 * observed fields, so its bindings pass does nothing beyond clearing the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public final class UserGuideBinding2 extends BodyTemperatureUserGuideBinding {
   public long dirtyFlags = -1L;

   public UserGuideBinding2(DataBindingComponent bindingComponent, View root) {
      // A one-slot map with no id table: slot 0 is the view pager, cast directly.
      super(bindingComponent, root, (ViewPager2)mapBindings(bindingComponent, root, 1, (ViewDataBinding.IncludedLayouts)null, (SparseIntArray)null)[0]);
      this.userGuideViewPager.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Returns true for any id without storing the value, since this layout has no variables to
      // update.
      return true;
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }
}
