/*
 * Function1 that covers three callbacks of JoinRegisterClassNewViewModel, chosen by type. Type 0
 * passes an ApiFailure from the join-center call, and 1 passes an ApiSuccess from the
 * center-detail call. Any other value passes an ApiFailure from that same detail call.
 */
package com.dradalia.talsaro.presentation.join;

import com.talsaro.data.network.retrofit.ApiFailure;
import com.talsaro.data.network.retrofit.ApiSuccess;

import kotlin.jvm.functions.Function1;

public final class JoinRegisterClassCallback implements Function1 {
    public final int type;
    public final JoinRegisterClassNewViewModel viewModel;
    public JoinRegisterClassCallback(JoinRegisterClassNewViewModel viewModel, int type) {
        super();
        this.type = type;
        this.viewModel = viewModel;
    }
    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                // The argument is cast separately in each branch, so passing the wrong result type
                // throws a ClassCastException.
                return JoinRegisterClassNewViewModel$apiJoinCenter$3$1.handleCreateResult(this.viewModel, (ApiFailure) obj);
            case 1:
                return JoinRegisterClassNewViewModel$apiJoinCenterDetail$1.handleCenterDetailSuccess(this.viewModel, (ApiSuccess) obj);
            default:
                return JoinRegisterClassNewViewModel$apiJoinCenterDetail$1.handleCenterDetailFailure(this.viewModel, (ApiFailure) obj);
        }
    }
}
