/*
 * Singleton event object with no fields. The reset-password event collector has no branch for it.
 */
package com.dradalia.talsaro.myinfo;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class WithdrawalEvent extends StableConstants {
    public static final int $stable = 0;
    public static final WithdrawalEvent INSTANCE = new WithdrawalEvent();
}
