/*
 * Defines ShowTabEvent as a StableConstants subclass with a shared INSTANCE created once at class
 * load.
 */
package com.dradalia.talsaro.presentation.main.screen;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class ShowTabEvent extends StableConstants {
  public static final ShowTabEvent INSTANCE;

  static {
    ShowTabEvent showTabEvent = new ShowTabEvent();
    INSTANCE = showTabEvent;
  }
}
