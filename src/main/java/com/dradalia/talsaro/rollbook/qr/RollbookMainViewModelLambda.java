/*
 * Function1 that routes an apiAttendanceForParent result to the stored view model: functionId 0
 * handles an ApiSuccess, and any other id handles an ApiFailure.
 */
package com.dradalia.talsaro.rollbook.qr;

import com.talsaro.data.network.retrofit.ApiFailure;
import com.talsaro.data.network.retrofit.ApiSuccess;

import kotlin.jvm.functions.Function1;

public final class RollbookMainViewModelLambda implements Function1 {
    public final int functionId;
    public final RollbookMainViewModel viewModel;

    public RollbookMainViewModelLambda(RollbookMainViewModel viewModel, int functionId) {
        this.functionId = functionId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // A nonzero id given a success value fails the ApiFailure cast.
        return this.functionId == 0 ? RollbookMainViewModel$apiAttendanceForParent$2.handleSuccess(this.viewModel, (ApiSuccess) obj) : RollbookMainViewModel$apiAttendanceForParent$2.handleFailure(this.viewModel, (ApiFailure) obj);
    }
}
