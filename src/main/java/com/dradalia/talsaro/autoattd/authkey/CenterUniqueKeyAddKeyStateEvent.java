/*
 * Singleton event with no payload; the event collector answers it by calling updateAddKeyState on
 * the activity.
 */
package com.dradalia.talsaro.autoattd.authkey;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class CenterUniqueKeyAddKeyStateEvent extends StableConstants {
    public static final CenterUniqueKeyAddKeyStateEvent INSTANCE = new CenterUniqueKeyAddKeyStateEvent();
    public static final int $stable = 0;
}
