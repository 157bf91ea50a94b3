/*
 * Concrete binding for a location search screen that only looks up views and binds no data. The
 * public constructor scans the root once into a 15-slot array through mapBindings and the id
 * table, and the private one casts each slot into the superclass constructor. Dirty flags exist
 * only so executeBindings and hasPendingBindings behave: invalidateAll sets one bit,
 * executeBindings clears it, and nothing else sets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.widget.listview.CustomListView;

public final class LocationSearchBinding2 extends JoinAdminFindBinding {
   /**
    * Maps each view id to its slot in the mapBindings array. Slot 0 is the root, and slots 1 to 14
    * are filled from this table.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   static {
      sViewsWithIds.put(ViewIds.included_toolbar, 1);
      sViewsWithIds.put(ViewIds.lblSearchMessage, 2);
      sViewsWithIds.put(ViewIds.layoutSetLocation, 3);
      sViewsWithIds.put(ViewIds.btnAddress1, 4);
      sViewsWithIds.put(ViewIds.lblAddress1, 5);
      sViewsWithIds.put(ViewIds.btnAddress2, 6);
      sViewsWithIds.put(ViewIds.lblAddress2, 7);
      sViewsWithIds.put(ViewIds.btnAddress3, 8);
      sViewsWithIds.put(ViewIds.lblAddress3, 9);
      sViewsWithIds.put(ViewIds.layoutKindergarten, 10);
      sViewsWithIds.put(ViewIds.edtSearchCenter, 11);
      sViewsWithIds.put(ViewIds.btnSearch, 12);
      sViewsWithIds.put(ViewIds.lblSearchCount, 13);
      sViewsWithIds.put(ViewIds.listView, 14);
   }

   public long mDirtyFlags;
   public LocationSearchBinding2(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
   }

   // Views are looked up once and then handed to the base binding.
   private LocationSearchBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot order differs from parameter order, so each cast must match the table. For example,
      // slot 12 (btnSearch) is an ImageView and slot 11 (edtSearchCenter) is an EditText. Slot 1
      // becomes a ToolbarBinding only when that view exists.
      super(bindingComponent, root, (LinearLayout)bindings[4], (LinearLayout)bindings[6], (LinearLayout)bindings[8], (ImageView)bindings[12], (EditText)bindings[11], bindings[1] != null ? ToolbarBinding.bind((View) bindings[1]) : null, (LinearLayout)bindings[10], (LinearLayout)bindings[3], (TextView)bindings[5], (TextView)bindings[7], (TextView)bindings[9], (TextView)bindings[13], (TextView)bindings[2], (CustomListView)bindings[14]
      );
      // Starts with all bits set, and invalidateAll below replaces this with 1.
      this.mDirtyFlags = -1L;
      ((LinearLayout)bindings[0]).setTag(null);
      setRootTag(root);
      this.invalidateAll();
    }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }

   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = (long)1;
      }

    this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;

      return variableSet;
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
