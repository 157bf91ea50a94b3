/*
 * Routes one Function1 callback to one of five view-model result handlers. The id given at
 * construction picks a static handler on the deleteStb, insertStbList or reload helper, which then
 * receives the stored view model and the argument. Each case casts its argument to ApiSuccess or
 * ApiFailure, so the id must match the kind of result the caller passes in.
 */
package com.dradalia.talsaro.presentation.miscsub.extraservice;

import com.talsaro.data.network.retrofit.ApiFailure;
import com.talsaro.data.network.retrofit.ApiSuccess;

import kotlin.jvm.functions.Function1;

public final class ExtraServiceSettingCallbacks implements Function1 {
    // Selects which view-model result handler this callback forwards to.
    public final int callbackId;
    public final ExtraServiceSettingViewModel viewModel;

    public ExtraServiceSettingCallbacks(ExtraServiceSettingViewModel viewModel, int i) {
        this.callbackId = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (callbackId) {
            case 0:
                return ExtraServiceSettingViewModel$deleteStb$1.onSuccess(this.viewModel, (ApiSuccess) obj);
            case 1:
                return ExtraServiceSettingViewModel$deleteStb$1.onFailure(this.viewModel, (ApiFailure) obj);
            case 2:
                return ExtraServiceSettingViewModel$insertStbList$1.onSuccess(this.viewModel, (ApiSuccess) obj);
            case 3:
                return ExtraServiceSettingViewModel$insertStbList$1.onFailure(this.viewModel, (ApiFailure) obj);
            // Any id other than 0 to 3 lands here, so an unexpected id goes to the reload success
            // handler and casts its argument to ApiSuccess.
            default:
                return ExtraServiceSettingViewModel$reload$1.onSuccess(this.viewModel, (ApiSuccess) obj);
        }
    }
}
