/*
 * Defines MainEndingEvent as a StableConstants subclass with a shared INSTANCE created once at
 * class load.
 */
package com.dradalia.talsaro.presentation.main.screen;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class MainEndingEvent extends StableConstants {
  public static final MainEndingEvent INSTANCE;

  static {
    MainEndingEvent mainEndingEvent = new MainEndingEvent();
    INSTANCE = mainEndingEvent;
  }
}
