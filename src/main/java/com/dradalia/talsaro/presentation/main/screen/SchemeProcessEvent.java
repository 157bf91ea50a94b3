/*
 * Defines SchemeProcessEvent as a StableConstants subclass whose shared instance is built in the
 * static initializer and exposed as INSTANCE.
 */
package com.dradalia.talsaro.presentation.main.screen;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class SchemeProcessEvent extends StableConstants {
  public static final SchemeProcessEvent INSTANCE;

  static {
    SchemeProcessEvent schemeProcessEvent = new SchemeProcessEvent();
    INSTANCE = schemeProcessEvent;
  }
}
