/*
 * Stateless singleton extending StableConstants, exposing one shared INSTANCE and a $stable
 * constant of zero.
 */
package com.dradalia.talsaro.presentation.readviewpager;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class CurrentPageSelected extends StableConstants {
    public static final int $stable = 0;
    public static final CurrentPageSelected INSTANCE = new CurrentPageSelected();
}
