/*
 * Stateless singleton marker of the StableConstants event type; the private constructor leaves
 * INSTANCE as its only instance.
 */
package com.dradalia.talsaro.presentation.main.screen;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class MainDialogEvent extends StableConstants {
    public static final int $stable = 0;
    public static final MainDialogEvent INSTANCE = new MainDialogEvent();

    private MainDialogEvent() {
    }
}
