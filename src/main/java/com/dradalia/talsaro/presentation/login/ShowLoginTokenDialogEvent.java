/*
 * Stateless marker subclass of StableConstants; since it carries no data, callers can reuse its
 * static INSTANCE.
 */
package com.dradalia.talsaro.presentation.login;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class ShowLoginTokenDialogEvent extends StableConstants {

    public static final int $stable = 0;
    public static final ShowLoginTokenDialogEvent INSTANCE = new ShowLoginTokenDialogEvent();
}
