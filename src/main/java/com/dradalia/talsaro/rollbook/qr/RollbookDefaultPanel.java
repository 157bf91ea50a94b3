/*
 * Stateless marker object exposed as a shared INSTANCE, with no fields of its own beyond the
 * stability constant.
 */
package com.dradalia.talsaro.rollbook.qr;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class RollbookDefaultPanel extends StableConstants {
    public static final int $stable = 0;
    public static final RollbookDefaultPanel INSTANCE = new RollbookDefaultPanel();
}
