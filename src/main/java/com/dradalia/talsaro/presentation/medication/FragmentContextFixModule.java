/*
 * Exposes a single static provide method that always returns true.
 */
package com.dradalia.talsaro.presentation.medication;

public abstract class FragmentContextFixModule {
  public static boolean provide() {
    return true;
  }
}
