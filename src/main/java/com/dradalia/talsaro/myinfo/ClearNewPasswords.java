/*
 * Singleton event that, when collected, empties both new-password fields and restores their
 * default styling.
 */
package com.dradalia.talsaro.myinfo;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class ClearNewPasswords extends StableConstants {
    public static final int $stable = 0;
    public static final ClearNewPasswords INSTANCE = new ClearNewPasswords();
}
