/*
 * Singleton event that restores the default style of both new-password fields while keeping their
 * typed text.
 */
package com.dradalia.talsaro.myinfo;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class ResetNewPasswordStyles extends StableConstants {
    public static final int $stable = 0;
    public static final ResetNewPasswordStyles INSTANCE = new ResetNewPasswordStyles();
}
