/*
 * Defines HomeEvent as a StableConstants subclass with a shared INSTANCE created once at class
 * load.
 */
package com.dradalia.talsaro.presentation.main.screen;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class HomeEvent extends StableConstants {
  public static final HomeEvent INSTANCE;

  static {
    HomeEvent homeEvent = new HomeEvent();
    INSTANCE = homeEvent;
  }
}
