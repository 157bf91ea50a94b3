/*
 * Holds a static provide method that always returns true.
 */
package com.dradalia.talsaro.presentation.facilityadmin.adminmenu;

public abstract class AdminMenuModule {
  public static boolean provide() {
    return true;
  }
}
