/*
 * Defines DismissDialogEvent as a StableConstants subclass whose shared instance is built in the
 * static initializer and exposed as INSTANCE.
 */
package com.dradalia.talsaro.presentation.main.screen;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class DismissDialogEvent extends StableConstants {
  public static final DismissDialogEvent INSTANCE;

  static {
    DismissDialogEvent dismissDialogEvent = new DismissDialogEvent();
    INSTANCE = dismissDialogEvent;
  }
}
