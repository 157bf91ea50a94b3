/*
 * Stateless marker subclass of StableConstants with no fields of its own; callers share its static
 * INSTANCE.
 */
package com.dradalia.talsaro.presentation.login;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class HideKeyboardEvent extends StableConstants {

    public static final int $stable = 0;
    public static final HideKeyboardEvent INSTANCE = new HideKeyboardEvent();
}
