/*
 * Singleton marker event whose private constructor keeps INSTANCE as the only object.
 * JoinAdminEventCollector responds to it by finishing with result 401.
 */
package com.dradalia.talsaro.presentation.join;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class UnauthorizedEvent extends StableConstants {
    public static final UnauthorizedEvent INSTANCE = new UnauthorizedEvent();
    public static final int $stable = 0;

    private UnauthorizedEvent() {
        super();
    }
}
