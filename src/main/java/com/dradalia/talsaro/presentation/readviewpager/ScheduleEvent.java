/*
 * Stateless singleton extending StableConstants; the one shared INSTANCE carries no fields beyond
 * $stable.
 */
package com.dradalia.talsaro.presentation.readviewpager;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class ScheduleEvent extends StableConstants {
    public static final int $stable = 0;
    public static final ScheduleEvent INSTANCE = new ScheduleEvent();
}
