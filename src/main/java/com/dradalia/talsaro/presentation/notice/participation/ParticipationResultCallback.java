/*
 * Packs five participation view model callbacks into one Function1, picking the target by kind and
 * passing the stored view model along with the argument. Kinds 0, 1 and 2, and every value outside
 * 0 to 3, expect an ApiSuccess; kind 3 expects an ApiFailure. A mismatched argument throws
 * ClassCastException.
 */
package com.dradalia.talsaro.presentation.notice.participation;

import com.talsaro.data.network.retrofit.ApiFailure;
import com.talsaro.data.network.retrofit.ApiSuccess;

import kotlin.jvm.functions.Function1;

public final class ParticipationResultCallback implements Function1 {
    public final int kind;
    public final ParticipationViewModel viewModel;

    public ParticipationResultCallback(ParticipationViewModel participationViewModel, int i) {
        this.kind = i;
        this.viewModel = participationViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ParticipationViewModel$apiCompletedList$1.onCompletedListSuccess(this.viewModel, (ApiSuccess) obj);
            case 1:
                return ParticipationViewModel$apiSendPush$1.onSendPushSuccess(this.viewModel, (ApiSuccess) obj);
            case 2:
                return ParticipationViewModel$apiSendPushAll$1.onSendPushAllSuccess(this.viewModel, (ApiSuccess) obj);
            case 3:
                return ParticipationViewModel$apiSendPushAll$1.isSendPushAllError(this.viewModel, (ApiFailure) obj);
            // Kind 4 and any other value not listed above land here.
            default:
                return ParticipationViewModel$apiUncompletedList$1.handleUncompletedList(this.viewModel, (ApiSuccess) obj);
        }
    }
}
