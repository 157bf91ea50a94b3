/*
 * Adapts a ClassListFunction into a java.util.function.Predicate by invoking the function and
 * unboxing its result as Boolean. A non-Boolean result throws ClassCastException, and a null
 * result throws NullPointerException on unboxing.
 */
package com.dradalia.talsaro.presentation.openboard;

import java.util.function.Predicate;

public final class OpenBoardFunctionPredicate implements Predicate {
   public final ClassListFunction function;

   public OpenBoardFunctionPredicate(ClassListFunction function) {
      this.function = function;
   }

   @Override
   public final boolean test(Object p0) {
      OpenBoardWriteActivityCompanion companion = OpenBoardWriteActivity.Companion;
      return (Boolean)this.function.invoke(p0);
   }
}
