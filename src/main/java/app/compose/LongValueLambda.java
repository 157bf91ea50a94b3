/*
 * Re-runs DividerDot with the stored long value and change mask for the composer given to invoke.
 * The boxed Integer second argument is unboxed and otherwise ignored.
 */
package app.compose;

import androidx.compose.runtime.e1_2;
import androidx.compose.runtime.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LongValueLambda implements Function2 {
   public final long value;
   public final int changed;

   public LongValueLambda(long value, int changed) {
      this.value = value;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      o_2 composer = (o_2) composerObject;
      ((Integer) changedObject).intValue();
      // Bit 0 is forced so the repeated call is not skipped.
      int updateChangedFlags = e1_2.updateChangedFlags(this.changed | 1);
      CommunityListItemKt.DividerDot(this.value, composer, updateChangedFlags);
      return Unit.INSTANCE;
   }
}
