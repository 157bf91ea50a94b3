/*
 * Defines DrawableRes as a StableConstants subclass with a shared INSTANCE created once at class
 * load.
 */
package com.dradalia.talsaro.presentation.main.screen;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class DrawableRes extends StableConstants {
  public static final DrawableRes INSTANCE;

  static {
    DrawableRes drawableRes = new DrawableRes();
    INSTANCE = drawableRes;
  }
}
