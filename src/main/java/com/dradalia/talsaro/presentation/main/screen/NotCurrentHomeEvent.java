/*
 * Defines NotCurrentHomeEvent as a StableConstants subclass whose shared instance is built in the
 * static initializer and exposed as INSTANCE.
 */
package com.dradalia.talsaro.presentation.main.screen;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class NotCurrentHomeEvent extends StableConstants {
  public static final NotCurrentHomeEvent INSTANCE;

  static {
    NotCurrentHomeEvent notCurrentHomeEvent = new NotCurrentHomeEvent();
    INSTANCE = notCurrentHomeEvent;
  }
}
