/*
 * Shares one restart wrapper between LikeCounter and LikeButton, and the constructor overload
 * decides which one invoke calls. The fields take different roles in each branch, so one name does
 * not mean the same thing in both.
 */
package app.compose;

import androidx.compose.runtime.e1_2;
import androidx.compose.runtime.o_2;

import com.dradalia.talsaro.presentation.community.ui.LikeButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * classId 0 draws the like counter, any other value the like button.
 */
public final class LikeButtonLambda implements Function2 {
   public final int classId;
   public final boolean flag;
   public final int firstInt;
   public final Function1 callback;
   public final int secondInt;

   /**
    * LikeCounter overload: firstInt is passed as a plain argument and secondInt is the change
    * mask.
    */
   public LikeButtonLambda(boolean flag, int firstInt, Function1 callback, int secondInt) {
      this.classId = 0;
      this.flag = flag;
      this.firstInt = firstInt;
      this.callback = callback;
      this.secondInt = secondInt;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      o_2 composer = (o_2) composerObject;
      ((Integer) changedObject).intValue();
      switch (this.classId) {
      case 0: {
         // Here secondInt, not firstInt, gets bit 0 forced, which matches the LikeCounter
         // overload's layout.
         int updateChangedFlags = e1_2.updateChangedFlags(this.secondInt | 1);
         boolean flagValue = this.flag;
         int intArg = this.firstInt;
         CommunityListItemKt.LikeCounter(flagValue, this.callback, composer, intArg, updateChangedFlags);
         return Unit.INSTANCE;
      }
      default: {
         // For LikeButton, firstInt is the change mask and secondInt goes through unchanged as the
         // last argument.
         int updateChangedFlags = e1_2.updateChangedFlags(this.firstInt | 1);
         LikeButtonKt.LikeButton(this.flag, this.callback, composer, updateChangedFlags, this.secondInt);
         return Unit.INSTANCE;
      }
      }
   }

   /**
    * LikeButton overload: the parameter order (flag, callback, int, int) differs from the other
    * constructor, which keeps the two signatures distinct.
    */
   public LikeButtonLambda(boolean flag, Function1 callback, int firstInt, int secondInt) {
      this.classId = 1;
      this.flag = flag;
      this.callback = callback;
      this.firstInt = firstInt;
      this.secondInt = secondInt;
   }
}
