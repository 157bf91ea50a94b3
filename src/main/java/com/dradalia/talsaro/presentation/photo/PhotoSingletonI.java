/*
 * Exposes one shared INSTANCE and a $stable of 0, adding nothing to StableConstants.
 */
package com.dradalia.talsaro.presentation.photo;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class PhotoSingletonI extends StableConstants {
  public static final int $stable = 0;

  public static final PhotoSingletonI INSTANCE = new PhotoSingletonI();
}
