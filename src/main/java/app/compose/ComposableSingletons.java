/*
 * Keeps two composable lambdas as static fields, built once when the class loads, and exposes them
 * through getters. Callers therefore reuse the same instances instead of creating new ones on each
 * composition.
 */
package app.compose;

import androidx.compose.runtime.internal.b_2;
import androidx.compose.runtime.o_2;

import coil3.compose.N_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ComposableSingletons {
   public static final ComposableSingletons INSTANCE = new ComposableSingletons();
   /**
    * Each field wraps a singleton content object under its own fixed integer key. The second type
    * parameter differs (n_2 versus l_2), so the two lambdas are not interchangeable.
    */
   public static Function4<N_2, coil3.compose.n_2, o_2, Integer, Unit> lambda_1 = b_2.composableLambdaInstance(2091291404, false, FirstImageStateContent.INSTANCE);
   public static Function4<N_2, coil3.compose.l_2, o_2, Integer, Unit> lambda_2 = b_2.composableLambdaInstance(-1535028888, false, SecondImageStateContent.INSTANCE);

   public final Function4<N_2, coil3.compose.n_2, o_2, Integer, Unit> getLambda_1$app_v2025_527_0_29137376_classnoteLogOffStoreRelease() {
      return lambda_1;
   }

   public final Function4<N_2, coil3.compose.l_2, o_2, Integer, Unit> getLambda_2$app_v2025_527_0_29137376_classnoteLogOffStoreRelease() {
      return lambda_2;
   }
}
