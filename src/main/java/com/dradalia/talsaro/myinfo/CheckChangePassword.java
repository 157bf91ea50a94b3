/*
 * Singleton event object that the reset-password event collector answers by re-validating all
 * three password fields.
 */
package com.dradalia.talsaro.myinfo;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class CheckChangePassword extends StableConstants {
    public static final int $stable = 0;
    public static final CheckChangePassword INSTANCE = new CheckChangePassword();
}
