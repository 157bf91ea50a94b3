/*
 * provide returns true on every call, and the abstract class holds only this method.
 */
package com.dradalia.talsaro.presentation.photo;

public abstract class PhotoFeatureFlagsModule {
  public static boolean provide() {
    return true;
  }
}
