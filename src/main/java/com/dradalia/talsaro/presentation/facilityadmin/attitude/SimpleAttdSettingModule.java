/*
 * Holds a static provide method that always returns true.
 */
package com.dradalia.talsaro.presentation.facilityadmin.attitude;

public abstract class SimpleAttdSettingModule {
  public static boolean provide() {
    return true;
  }
}
