/*
 * Defines UpdateLorsaLioEvent as a StableConstants subclass whose shared instance is built in the
 * static initializer and exposed as INSTANCE.
 */
package com.dradalia.talsaro.presentation.main.screen;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class UpdateLorsaLioEvent extends StableConstants {
  public static final UpdateLorsaLioEvent INSTANCE;

  static {
    UpdateLorsaLioEvent updateLorsaLioEvent = new UpdateLorsaLioEvent();
    INSTANCE = updateLorsaLioEvent;
  }
}
