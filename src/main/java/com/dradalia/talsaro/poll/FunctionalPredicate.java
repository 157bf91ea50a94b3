/*
 * Adapts a PollSelectionFunction to a standard Predicate, so the function can be used wherever a
 * Predicate is expected.
 */
package com.dradalia.talsaro.poll;

import java.util.function.Predicate;

public final class FunctionalPredicate implements Predicate {
   public final PollSelectionFunction function;

   public FunctionalPredicate(PollSelectionFunction function) {
      this.function = function;
   }

   @Override
   public final boolean test(Object item) {
      PollWriteActivity.Companion companion = PollWriteActivity.Companion;
      // The function's result is unboxed, so a null result throws NullPointerException and a
      // non-Boolean result throws ClassCastException.
      return ((Boolean)this.function.invoke(item)).booleanValue();
   }
}
