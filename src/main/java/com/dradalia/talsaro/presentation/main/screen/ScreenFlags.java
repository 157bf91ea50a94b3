/*
 * Offers a static provide method that returns true on every call and takes no input.
 */
package com.dradalia.talsaro.presentation.main.screen;

public abstract class ScreenFlags {
  public static boolean provide() {
    return true;
  }
}
