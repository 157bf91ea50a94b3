/*
 * Singleton subclass of StableConstants that exposes a $stable marker of 0 and one shared
 * INSTANCE.
 */
package com.dradalia.talsaro.presentation.readviewpager;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class ReadViewPagerStableObject extends StableConstants {
    public static final int $stable = 0;
    public static final ReadViewPagerStableObject INSTANCE = new ReadViewPagerStableObject();
}
