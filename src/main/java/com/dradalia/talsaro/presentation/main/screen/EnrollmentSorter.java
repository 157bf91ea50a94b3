/*
 * Defines EnrollmentSorter as a StableConstants subclass whose shared instance is built in the
 * static initializer and exposed as INSTANCE.
 */
package com.dradalia.talsaro.presentation.main.screen;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class EnrollmentSorter extends StableConstants {
  public static final EnrollmentSorter INSTANCE;

  static {
    EnrollmentSorter enrollmentSorter = new EnrollmentSorter();
    INSTANCE = enrollmentSorter;
  }
}
