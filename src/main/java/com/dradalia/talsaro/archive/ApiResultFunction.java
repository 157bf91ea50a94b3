/*
 * Routes an API failure to one of four handlers in the archive screens, chosen by a fixed type
 * code. One class stands in for several Kotlin lambdas: the creator picks the handler through the
 * constructor argument, and invoke passes the failure on and returns that handler's result.
 */
package com.dradalia.talsaro.archive;

import com.talsaro.data.network.retrofit.ApiFailure;

import kotlin.jvm.functions.Function1;

public final class ApiResultFunction implements Function1 {
    // selects which failure handler runs
    public final int type;

    public ApiResultFunction(int i) {
        this.type = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.type;
        // The argument must be an ApiFailure, or this cast throws ClassCastException.
        ApiFailure apiFailure = (ApiFailure) obj;
        switch (i) {
            case 0:
                return ArchiveListFragment$apiDraftDelete$1.handleFailure(apiFailure);
            case 1:
                return ArchiveListFragment$apiScheduledDelete$1.handleFailure(apiFailure);
            case 2:
                return ScheduledCommentDetailActivity$apiScheduledReportRead$1.handleFailure(apiFailure);
            // Any type other than 0, 1 or 2, including negative values, falls through to the
            // comment-delete failure handler.
            default:
                return ScheduledCommentDetailActivity$deleteComment$1$onCompleted$1.handleFailure(apiFailure);
        }
    }
}
