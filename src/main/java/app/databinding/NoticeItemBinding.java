/*
 * Data-binding implementation for a notice list item that binds no variables. It collects the
 * item's views and gives them to the base class, and after that it only tracks one dirty bit.
 * invalidateAll sets the bit and requests a rebind, executeBindings clears it without updating any
 * view, and setVariable accepts every id without storing anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIds;

public final class NoticeItemBinding extends NoticeItemBindingBase {
   /**
    * Maps fourteen child IDs to slots 1 to 14; slot 0 is the root.
    */
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(ViewIds.startGuideline, 1);
      sViewsWithIds.put(ViewIds.endGuideline, 2);
      sViewsWithIds.put(ViewIds.topGuideline, 3);
      sViewsWithIds.put(ViewIds.bottomGuideline, 4);
      sViewsWithIds.put(ViewIds.lblPinType, 5);
      sViewsWithIds.put(ViewIds.lblSurveyType, 6);
      sViewsWithIds.put(ViewIds.layoutNoticeType, 7);
      sViewsWithIds.put(ViewIds.lblNoticeType, 8);
      sViewsWithIds.put(ViewIds.layoutExtra, 9);
      sViewsWithIds.put(ViewIds.lblExpireTime, 10);
      sViewsWithIds.put(ViewIds.lblTitle, 11);
      sViewsWithIds.put(ViewIds.layoutCommentExtra, 12);
      sViewsWithIds.put(ViewIds.imgComment, 13);
      sViewsWithIds.put(ViewIds.lblCommentCount, 14);
   }

   public NoticeItemBinding(DataBindingComponent component, View view) {
      // 15 slots: the root plus the fourteen children listed by ID.
      this(component, view, mapBindings(component, view, 15, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
   }

   private NoticeItemBinding(DataBindingComponent component, View view, Object[] bindings) {
      // The arguments follow the base constructor's parameter order, not slot order. For example,
      // slot 4, bottomGuideline, comes first and the root from slot 0 comes seventh.
      super(component, view, (Guideline)bindings[4], (Guideline)bindings[2], (ImageView)bindings[13], (ConstraintLayout)bindings[12], (ConstraintLayout)bindings[9], (LinearLayout)bindings[7], (ConstraintLayout)bindings[0], (TextView)bindings[14], (TextView)bindings[10], (TextView)bindings[8], (TextView)bindings[5], (TextView)bindings[6], (TextView)bindings[11], (Guideline)bindings[1], (Guideline)bindings[3]);
      this.mDirtyFlags = -1L;
      this.layoutPinNotice.setTag((Object)null);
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
         // hasPendingBindings reports true until the next executeBindings clears this bit.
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
      // Accepts any id without storing the value.
      return true;
   }
}
