/*
 * A stateless zero-argument action that returns whatever
 * CommunityReportViewModel$sendReport$1$1$2.run returns.
 */
package com.dradalia.talsaro.presentation.community.post.report;

import kotlin.jvm.functions.Function0;

public final class SendReportDefaultAction implements Function0 {
    @Override
    public final Object invoke() {
        return CommunityReportViewModel$sendReport$1$1$2.run();
    }
}
