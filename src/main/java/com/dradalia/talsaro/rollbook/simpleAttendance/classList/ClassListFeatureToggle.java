/*
 * Reports the class-list feature as on: provide() always returns true.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.classList;

public abstract class ClassListFeatureToggle {
  public static boolean provide() {
    return true;
  }
}
