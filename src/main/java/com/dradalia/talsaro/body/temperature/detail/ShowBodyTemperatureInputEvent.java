/*
 * Shared singleton event asking the activity to open the body temperature input screen.
 */
package com.dradalia.talsaro.body.temperature.detail;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class ShowBodyTemperatureInputEvent extends StableConstants {
    public static final int $stable = 0;

    public static final ShowBodyTemperatureInputEvent INSTANCE = new ShowBodyTemperatureInputEvent();
}
