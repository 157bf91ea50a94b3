/*
 * Stateless singleton marker of the StableConstants event type; the private constructor leaves
 * INSTANCE as its only instance.
 */
package com.dradalia.talsaro.presentation.main.screen;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class MainBackEvent extends StableConstants {
    public static final int $stable = 0;
    public static final MainBackEvent INSTANCE = new MainBackEvent();

    private MainBackEvent() {
    }
}
