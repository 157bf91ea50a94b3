/*
 * Supplies a constant true from provide; the class holds no state.
 */
package com.dradalia.talsaro.presentation.grammar;

public abstract class GrammarCheckModule {
   public static boolean provide() {
      return true;
   }
}
