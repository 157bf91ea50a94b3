/*
 * Singleton marker event of type StableConstants. Its private constructor keeps INSTANCE as the
 * only object.
 */
package com.dradalia.talsaro.presentation.join;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class JoinCompletedEvent extends StableConstants {
    public static final JoinCompletedEvent INSTANCE = new JoinCompletedEvent();
    public static final int $stable = 0;

    private JoinCompletedEvent() {
        super();
    }
}
