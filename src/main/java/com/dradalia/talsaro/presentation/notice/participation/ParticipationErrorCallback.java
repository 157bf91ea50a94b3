/*
 * Routes an ApiFailure to one of two participation list error checks by kind: 0 goes to the
 * completed-list check, and any other value goes to the uncompleted-list rejectAll.
 */
package com.dradalia.talsaro.presentation.notice.participation;

import com.talsaro.data.network.retrofit.ApiFailure;

import kotlin.jvm.functions.Function1;

public final class ParticipationErrorCallback implements Function1 {
    public final int kind;

    public ParticipationErrorCallback(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ApiFailure apiFailure = (ApiFailure) obj;
        switch (this.kind) {
            case 0:
                return ParticipationViewModel$apiCompletedList$1.isIgnoredError(apiFailure);
            default:
                return ParticipationViewModel$apiUncompletedList$1.rejectAll(apiFailure);
        }
    }
}
