/*
 * A zero-argument action that calls the wrapped function and returns Unit. Branches 0, 1 and every
 * other classId do the same thing, so the id has no visible effect here.
 */
package com.dradalia.talsaro.presentation.community.post.report;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReportInvokeAction implements Function0 {
    public final int classId;
    public final Function0 function;

    public ReportInvokeAction(int classId, Function0 function) {
        this.classId = classId;
        this.function = function;
    }

    @Override
    public final Object invoke() {
        switch (classId) {
            case 0:
                {
                    // Any exception the function throws propagates to the caller uncaught.
                    function.invoke();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    function.invoke();
                    return Unit.INSTANCE;
                }
            default:
                {
                    function.invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
