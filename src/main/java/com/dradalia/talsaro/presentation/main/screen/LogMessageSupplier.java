/*
 * Defines LogMessageSupplier as a StableConstants subclass whose shared instance is built in the
 * static initializer and exposed as INSTANCE.
 */
package com.dradalia.talsaro.presentation.main.screen;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class LogMessageSupplier extends StableConstants {
  public static final LogMessageSupplier INSTANCE;

  static {
    LogMessageSupplier logMessageSupplier = new LogMessageSupplier();
    INSTANCE = logMessageSupplier;
  }
}
