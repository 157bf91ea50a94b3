/*
 * Replays an IconTextRowWithSpacing_zzPAQGE call for the composer supplied at invoke time. It
 * passes the stored icon, text, two floats, an int, a font argument and the masks. The boxed
 * Integer is unboxed and otherwise unused.
 */
package app.compose;

import androidx.compose.runtime.e1_2;
import androidx.compose.runtime.o_2;
import androidx.compose.ui.text.font.T_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconTextRowLambda implements Function2 {
   public final int icon;
   public final String text;
   public final float firstFloat;
   public final int intValue;
   public final T_2 fontArg;
   public final float secondFloat;
   public final int changed;
   /**
    * Passed through unchanged as the default mask, while changed gets bit 0 forced.
    */
   public final int defaults;

   public IconTextRowLambda(int icon, String text, float firstFloat, int intValue, T_2 fontArg, float secondFloat, int changed, int defaults) {
      this.icon = icon;
      this.text = text;
      this.firstFloat = firstFloat;
      this.intValue = intValue;
      this.fontArg = fontArg;
      this.secondFloat = secondFloat;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      o_2 composer = (o_2) composerObject;
      ((Integer) changedObject).intValue();
      int updateChangedFlags = e1_2.updateChangedFlags(this.changed | 1);
      // The argument order must match the composable's parameter order exactly, because the two
      // floats are positional and a swap would still compile.
      IconTextRowKt.IconTextRowWithSpacing_zzPAQGE(this.icon, this.text, this.firstFloat, this.intValue, this.fontArg, this.secondFloat, composer, updateChangedFlags, this.defaults);
      return Unit.INSTANCE;
   }
}
