/*
 * Runs one of four zero-argument actions on a target, chosen by kind, as a Kotlin Function0. Kind
 * 0 returns the target's progress info list as text. Kinds 1 and 2 pass the holder's binding
 * adapter position to its onItemClick callback and return Unit. Any other kind returns a message
 * naming the ignored menu type.
 */
package com.dradalia.talsaro.presentation.miscsub;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MiscSubItemClickAction implements Function0 {
   // Selects which action this instance runs on its target.
   public final int kind;
   /**
    * Its real type must match kind: FontProgressState for 0, AlbumListCallback for 1,
    * AttendanceRepository for 2, SectionMenu otherwise, or the cast throws ClassCastException.
    */
   public final Object target;

   public MiscSubItemClickAction(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
         case 0:
            // String.valueOf turns a null list into the text "null" instead of throwing.
            String progressInfo = String.valueOf(((FontProgressState) this.target).getProgressInfoList());
            return progressInfo;
         case 1:
            ((AlbumListCallback) this.target).onItemClick.invoke(Integer.valueOf(((AlbumListCallback) this.target).getBindingAdapterPosition()));
            return Unit.INSTANCE;
         case 2:
            ((AttendanceRepository) this.target).onItemClick.invoke(Integer.valueOf(((AttendanceRepository) this.target).getBindingAdapterPosition()));
            return Unit.INSTANCE;
         default:
            // For a menu type of 5, this returns "onItemClick, ignored menu(5)".
            return "onItemClick, ignored menu(" + ((SectionMenu) this.target).getMenuType() + ")";
      }
   }
}
