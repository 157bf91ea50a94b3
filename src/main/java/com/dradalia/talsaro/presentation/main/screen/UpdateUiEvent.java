/*
 * Defines UpdateUiEvent as a StableConstants subclass with a shared INSTANCE created once at class
 * load.
 */
package com.dradalia.talsaro.presentation.main.screen;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class UpdateUiEvent extends StableConstants {
  public static final UpdateUiEvent INSTANCE;

  static {
    UpdateUiEvent updateUiEvent = new UpdateUiEvent();
    INSTANCE = updateUiEvent;
  }
}
