/*
 * Holds one flag accessor, provide(), which returns true in every case.
 */
package com.dradalia.talsaro.body.temperature.input;

public abstract class FeatureFlags {

   public static boolean provide() {
      return true;
   }
}
