/*
 * Data-binding implementation for a title layout: a FrameLayout root that holds one title text
 * view, with no variables. It keeps only a single dirty bit, which invalidateAll sets and
 * executeBindings clears without touching a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIds;

public final class TitleTextBinding extends TitleTextBindingBase {
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;
   /**
    * The root from slot 0 is kept here and not in the base class, which receives only the title
    * view.
    */
   public final FrameLayout root;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(ViewIds.tvTitle, 1);
   }

   public TitleTextBinding(DataBindingComponent component, View view) {
      // Two slots: the root at 0 and tvTitle at 1.
      this(component, view, mapBindings(component, view, 2, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
   }

   private TitleTextBinding(DataBindingComponent component, View view, Object[] bindings) {
      super(component, view, (AppCompatTextView)bindings[1]);
      this.mDirtyFlags = -1L;
      this.root = (FrameLayout)bindings[0];
      this.root.setTag((Object)null);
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
