/*
 * Adapts a Kotlin Function1 that returns Boolean into a Java Predicate. Kind 0 casts the function
 * to ActivityCallbackDispatcher, and any other kind casts it to ChildRegisterLambda.
 */
package com.dradalia.talsaro.presentation;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class Function1Predicate implements Predicate {
   // selects which function type the wrapped function is
   public final int kind;

   public final Function1 function;

   public Function1Predicate(Function1 function, int kind) {
      this.kind = kind;
      this.function = function;
   }

   @Override
   public final boolean test(Object item) {
      int type = this.kind;
      boolean matches = false;
      switch (type) {
         case 0:
            // If the function's class does not match kind, the cast throws ClassCastException. A
            // null result throws NullPointerException when it is unboxed.
            if (((Boolean)((ActivityCallbackDispatcher)this.function).invoke(item)).booleanValue()) {
               matches = true;
            }

            return matches;
         default:
            // A false result leaves matches at false, so the predicate returns exactly what the
            // function returned.
            if (((Boolean)((ChildRegisterLambda)this.function).invoke(item)).booleanValue()) {
               matches = true;
            }

            return matches;
      }
   }
}
