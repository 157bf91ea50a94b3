/*
 * Supplies a boolean flag whose provide method always returns true.
 */
package com.dradalia.talsaro.presentation.miscsub;

public abstract class MiscSubFlagModule {
   public static boolean provide() {
      return true;
   }
}
