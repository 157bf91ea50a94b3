/*
 * Adapts four user-creation handlers into one Kotlin Function1, picking the handler by the kind
 * fixed at construction and passing the stored view model along with the argument.
 */
package com.dradalia.talsaro.presentation.join;

import com.talsaro.data.network.retrofit.ApiFailure;
import com.talsaro.data.network.retrofit.ApiSuccess;

import kotlin.jvm.functions.Function1;

public final class ApiCreateUserCallback implements Function1 {
    public final int kind;
    public final JoinIdPwdViewModel viewModel;

    public ApiCreateUserCallback(JoinIdPwdViewModel joinIdPwdViewModel, int i) {
        this.kind = i;
        this.viewModel = joinIdPwdViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 expects an ApiSuccess, kind 1 an ApiFailure, and kind 2 a String. Every other
        // kind falls to the cancel handler, which also takes a String. An argument of the wrong
        // type throws ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                return JoinIdPwdViewModel$apiCreateUser$2.onCreateUserSuccess(this.viewModel, (ApiSuccess) obj);
            case 1:
                return JoinIdPwdViewModel$apiCreateUser$2.handleApiError(this.viewModel, (ApiFailure) obj);
            case 2:
                return JoinIdPwdViewModel$apiCreateUser$2.onDialogConfirm(this.viewModel, (String) obj);
            default:
                return JoinIdPwdViewModel$apiCreateUser$2.onDialogCancel(this.viewModel, (String) obj);
        }
    }
}
