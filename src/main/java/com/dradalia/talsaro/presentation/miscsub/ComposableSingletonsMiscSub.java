/*
 * Exposes one shared ComposableSingletonsMiscSub instance through INSTANCE, alongside a $stable
 * value of zero.
 */
package com.dradalia.talsaro.presentation.miscsub;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class ComposableSingletonsMiscSub extends StableConstants {
  public static final ComposableSingletonsMiscSub INSTANCE = new ComposableSingletonsMiscSub();
  public static final int $stable = 0;
}
