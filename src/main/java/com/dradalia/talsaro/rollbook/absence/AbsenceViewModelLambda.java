/*
 * Function1 that stands in for four view-model callbacks selected by functionId. Ids 0 and 1
 * handle the load call's success and failure, and ids 2 and 3 handle the success and failure of
 * setting the absence notification flag, each applied to the stored view model.
 */
package com.dradalia.talsaro.rollbook.absence;

import com.talsaro.data.network.retrofit.ApiFailure;
import com.talsaro.data.network.retrofit.ApiSuccess;

import kotlin.jvm.functions.Function1;

public final class AbsenceViewModelLambda implements Function1 {
    public final int functionId;
    public final AbsenceNotificationSettingViewModel viewModel;

    public AbsenceViewModelLambda(AbsenceNotificationSettingViewModel viewModel, int functionId) {
        this.functionId = functionId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        return switch (this.functionId) {
            case 0 -> AbsenceNotificationSettingViewModel$load$1.handleSuccess(this.viewModel, (ApiSuccess) obj);
            case 1 -> AbsenceNotificationSettingViewModel$load$1.handleFailure(this.viewModel, (ApiFailure) obj);
            case 2 -> AbsenceNotificationSettingViewModel$setAbsenceNotificationChecked$1.handleSuccess(this.viewModel, (ApiSuccess) obj);
            // Every id other than 0, 1 and 2 lands here and casts its argument to ApiFailure.
            default -> AbsenceNotificationSettingViewModel$setAbsenceNotificationChecked$1.handleFailure(this.viewModel, (ApiFailure) obj);
        };
    }
}
