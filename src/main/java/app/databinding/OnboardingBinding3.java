/*
 * Concrete onboarding binding whose only bound work is giving three text views rounded, coloured
 * backgrounds. The constructor fills an 11-slot view array through mapBindings, passes the cast
 * views to the superclass, clears the layout tags, and calls invalidateAll, which sets bit 1 and
 * requests a rebind. executeBindings then draws the backgrounds once for each invalidateAll,
 * because no other path sets that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.BindingAdaptersKt;

import com.dradalia.talsaro.ResourceIds2;
import com.dradalia.talsaro.ViewIds;

public final class OnboardingBinding3 extends OnboardingBinding2 {
   /**
    * Slots 4 to 10 come from this id table. Slot 0 is the root, and slots 1 to 3 are the text
    * views not listed here.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   static {
      sViewsWithIds.put(ViewIds.indicator, 4);
      sViewsWithIds.put(ViewIds.vpOnboarding, 5);
      sViewsWithIds.put(ViewIds.barrier, 6);
      sViewsWithIds.put(ViewIds.groupTwoButton, 7);
      sViewsWithIds.put(ViewIds.group_invite_family, 8);
      sViewsWithIds.put(ViewIds.tv_invite_family, 9);
      sViewsWithIds.put(ViewIds.tv_go_talsaro, 10);
   }

   public long mDirtyFlags;
   public OnboardingBinding3(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
   }

   // Views are looked up once and then handed to the base binding.
   private OnboardingBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Each slot's cast must agree with the table: slot 6 (barrier) is a Barrier, slots 8 and 7
      // are Groups, and slot 5 is the ViewPager2.
      super(bindingComponent, root, (Barrier)bindings[6], (Group)bindings[8], (Group)bindings[7], (LinearLayout)bindings[4], (AppCompatTextView)bindings[10], (AppCompatTextView)bindings[9], (AppCompatTextView)bindings[1], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[2], (ViewPager2)bindings[5]
      );
      this.mDirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag(null);
      this.tvNextOne.setTag(null);
      this.tvNextTwo.setTag(null);
      this.tvPrevTwo.setTag(null);
      setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags = 0L;
      synchronized(this) {
         // The flags are copied and cleared under the lock, so a change that arrives while drawing
         // is kept for the next pass.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      if ((dirtyFlags & 1L) != 0) {
         // Both next views get the b600 colour and the previous view gets n20. Each colour is
         // resolved through that view's own resources and drawn with a 16.0F radius.
         BindingAdaptersKt.drawRoundWithColorInt(this.tvNextOne, getColorFromResource(this.tvNextOne, ResourceIds2.b600), 16.0F);
         BindingAdaptersKt.drawRoundWithColorInt(this.tvNextTwo, getColorFromResource(this.tvNextTwo, ResourceIds2.b600), 16.0F);
         BindingAdaptersKt.drawRoundWithColorInt(this.tvPrevTwo, getColorFromResource(this.tvPrevTwo, ResourceIds2.n20), 16.0F);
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
         return this.mDirtyFlags != 0;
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
