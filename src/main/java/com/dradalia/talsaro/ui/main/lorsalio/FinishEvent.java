/*
 * Singleton marker event; LorsaLioEventCollector2 finishes the activity and removes its task on
 * any FinishEvent.
 */
package com.dradalia.talsaro.ui.main.lorsalio;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class FinishEvent extends StableConstants {
    public static final int $stable = 0;
    public static final FinishEvent INSTANCE = new FinishEvent();
}
