/*
 * Defines AdEndingEvent as a StableConstants subclass with one shared instance, built in the
 * static initializer and exposed as INSTANCE.
 */
package com.dradalia.talsaro.presentation.main.screen;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class AdEndingEvent extends StableConstants {
  public static final AdEndingEvent INSTANCE;

  static {
    AdEndingEvent adEndingEvent = new AdEndingEvent();
    INSTANCE = adEndingEvent;
  }
}
