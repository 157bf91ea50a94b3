/*
 * Holds one static provide method, which always returns true.
 */
package com.dradalia.talsaro.autoattd.tag;

public abstract class AttdManTagModule {
   public static boolean provide() {
      return true;
   }
}
