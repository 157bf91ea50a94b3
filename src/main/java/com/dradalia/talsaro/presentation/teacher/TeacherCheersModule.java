/*
 * Holds one static method, and that method always returns true.
 */
package com.dradalia.talsaro.presentation.teacher;

public abstract class TeacherCheersModule {
  public static boolean provide() {
    return true;
  }
}
