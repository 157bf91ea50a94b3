/*
 * Field-less marker object reached through its single shared INSTANCE.
 */
package com.dradalia.talsaro.rollbook.qr;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class RollbookErrorPanel extends StableConstants {
    public static final int $stable = 0;
    public static final RollbookErrorPanel INSTANCE = new RollbookErrorPanel();
}
