/*
 * A single Function1 class that routes an API result to one of six view-model callbacks, picked by
 * the caseId fixed at construction. Cases 0 to 4 each select one callback. Every other value,
 * including negatives, falls to the default.
 */
package com.dradalia.talsaro.datacall.consultation;

import com.talsaro.data.network.retrofit.ApiFailure;
import com.talsaro.data.network.retrofit.ApiSuccess;

import kotlin.jvm.functions.Function1;

public final class ConsultationSettingResultHandler implements Function1 {

    public final int caseId;
    public final ConsultationSettingViewModel viewModel;

    public ConsultationSettingResultHandler(ConsultationSettingViewModel viewModel, int caseId)
    {
        this.caseId = caseId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object event) {
        // One handler class shared by several result callbacks, picked by caseId
        switch (caseId) {
            // The event is cast to the type its callback expects, so a mismatched event throws
            // ClassCastException; for example, an ApiFailure passed with caseId 0.
            case 0: return ConsultationSettingViewModel$getConsultSetting$1.a(viewModel, (ApiSuccess) event);
            case 1: return ConsultationSettingViewModel$getConsultSetting$1.b(viewModel, (ApiFailure) event);
            case 2: return ConsultationSettingViewModel$initTeacherList$1.a(viewModel, (ApiSuccess) event);
            case 3: return ConsultationSettingViewModel$initTeacherList$1.b(viewModel, (ApiSuccess) event);
            case 4: return ConsultationSettingViewModel$onClickSave$1.b(viewModel, (ApiSuccess) event);
            default: return ConsultationSettingViewModel$onClickSave$1.a(viewModel, (ApiFailure) event);
        }
    }
}
