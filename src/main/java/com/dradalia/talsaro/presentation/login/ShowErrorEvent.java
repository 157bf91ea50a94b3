/*
 * Stateless StableConstants subclass with no fields; its static INSTANCE can be shared by callers.
 */
package com.dradalia.talsaro.presentation.login;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class ShowErrorEvent extends StableConstants {

    public static final int $stable = 0;
    public static final ShowErrorEvent INSTANCE = new ShowErrorEvent();
}
