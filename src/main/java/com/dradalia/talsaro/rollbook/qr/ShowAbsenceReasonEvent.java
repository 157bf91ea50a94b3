/*
 * Field-less event object shared through one INSTANCE, so every sender passes the same object.
 */
package com.dradalia.talsaro.rollbook.qr;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class ShowAbsenceReasonEvent extends StableConstants {
    public static final int $stable = 0;
    public static final ShowAbsenceReasonEvent INSTANCE = new ShowAbsenceReasonEvent();
}
