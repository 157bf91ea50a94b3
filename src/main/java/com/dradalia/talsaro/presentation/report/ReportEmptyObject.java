/*
 * Stateless singleton marker built on StableConstants; code can share the INSTANCE, although the
 * public constructor still allows separate instances.
 */
package com.dradalia.talsaro.presentation.report;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class ReportEmptyObject extends StableConstants {
    public static final int $stable = 0;

    public static final ReportEmptyObject INSTANCE = new ReportEmptyObject();

    public ReportEmptyObject() {
        super();
    }
}
