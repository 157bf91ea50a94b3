/*
 * Holds one shared INSTANCE of this StableConstants subtype, together with a $stable constant
 * whose value is 0.
 */
package com.dradalia.talsaro.presentation.returnhome;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class ReturnHomeScreen extends StableConstants {
  public static final int $stable = 0;

  public static final ReturnHomeScreen INSTANCE = new ReturnHomeScreen();
}
