/*
 * Holds one shared LoginEmptyState instance, with a $stable constant fixed at zero.
 */
package com.dradalia.talsaro.presentation.login;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class LoginEmptyState extends StableConstants {
    public static final LoginEmptyState INSTANCE = new LoginEmptyState();
    public static final int $stable = 0;
}
