/*
 * Defines OpenDrawerEvent as a StableConstants subclass with a shared INSTANCE created once at
 * class load.
 */
package com.dradalia.talsaro.presentation.main.screen;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class OpenDrawerEvent extends StableConstants {
  public static final OpenDrawerEvent INSTANCE;

  static {
    OpenDrawerEvent openDrawerEvent = new OpenDrawerEvent();
    INSTANCE = openDrawerEvent;
  }
}
