/*
 * Replays PostBadge with the stored text, two ints and change mask for whatever composer invoke
 * receives. The boxed Integer is unboxed only as a type check and its value is dropped.
 */
package app.compose;

import androidx.compose.runtime.e1_2;
import androidx.compose.runtime.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PostBadgeLambda implements Function2 {
   public final String text;
   public final int firstInt;
   public final int secondInt;
   public final int changed;

   public PostBadgeLambda(String text, int firstInt, int secondInt, int changed) {
      this.text = text;
      this.firstInt = firstInt;
      this.secondInt = secondInt;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      o_2 composer = (o_2) composerObject;
      ((Integer) changedObject).intValue();
      // Forcing bit 0 on the mask marks the repeated call as forced.
      int updateChangedFlags = e1_2.updateChangedFlags(this.changed | 1);
      PostBadgeKt.PostBadge(this.text, this.firstInt, this.secondInt, composer, updateChangedFlags);
      return Unit.INSTANCE;
   }
}
