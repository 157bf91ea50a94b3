/*
 * Singleton event with no payload; the event collector answers it by calling finishActivity on the
 * activity.
 */
package com.dradalia.talsaro.autoattd.authkey;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class CenterUniqueKeyFinishedEvent extends StableConstants {
    public static final CenterUniqueKeyFinishedEvent INSTANCE = new CenterUniqueKeyFinishedEvent();
    public static final int $stable = 0;
}
