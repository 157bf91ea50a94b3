/*
 * Defines ReloadEvent as a StableConstants subclass with a shared INSTANCE created once at class
 * load.
 */
package com.dradalia.talsaro.presentation.main.screen;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class ReloadEvent extends StableConstants {
  public static final ReloadEvent INSTANCE;

  static {
    ReloadEvent reloadEvent = new ReloadEvent();
    INSTANCE = reloadEvent;
  }
}
