/*
 * Singleton event with no data that, when collected, makes the record activity show the detailed
 * temperature record.
 */
package com.dradalia.talsaro.body.temperature.record;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class ShowDetailRecordEvent extends StableConstants {
    public static final ShowDetailRecordEvent INSTANCE = new ShowDetailRecordEvent();
    public static final int $stable = 0;
}
