/*
 * Holds a single static method that always returns true.
 */
package com.dradalia.talsaro.myinfo;

public abstract class MyInfoModule {
  public static boolean provide() {
    return true;
  }
}
