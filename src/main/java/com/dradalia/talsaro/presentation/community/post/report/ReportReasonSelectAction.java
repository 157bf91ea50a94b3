/*
 * A zero-argument action whose target type depends on classId. For 0 and 1 the target is a
 * Function1 that receives ReasonEditOpenEvent or ReasonEditCloseEvent. Otherwise it is a
 * CommunityReportViewModel handed to CommunityReportViewModel$sendReport$1$1$1.run, and that
 * call's result is returned.
 */
package com.dradalia.talsaro.presentation.community.post.report;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ReportReasonSelectAction implements Function0 {
    public final int classId;
    public final Object target;

    /**
     * target is stored as Object, so a target that does not fit its classId only fails with a
     * ClassCastException when invoke runs.
     */
    public ReportReasonSelectAction(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (classId) {
            case 0:
                {
                    ReasonEditOpenEvent event = ReasonEditOpenEvent.INSTANCE;
                    ((Function1) target).invoke(event);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ReasonEditCloseEvent event = ReasonEditCloseEvent.INSTANCE;
                    ((Function1) target).invoke(event);
                    return Unit.INSTANCE;
                }
            default:
                return CommunityReportViewModel$sendReport$1$1$1.run((CommunityReportViewModel) target);
        }
    }
}
