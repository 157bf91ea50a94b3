/*
 * Function0 whose behaviour is chosen by kind. Kind 0 treats target as an ApiSuccess and returns
 * successMessage. Kind 1 treats it as an ApiFailure and returns failureMessage. Any other kind
 * treats it as an AttdSettingViewModel, calls onClickKidConnectionManagement and returns Unit. The
 * type of target must match kind, or the cast throws.
 */
package com.dradalia.talsaro.autoattd;

import com.talsaro.data.network.retrofit.ApiFailure;
import com.talsaro.data.network.retrofit.ApiSuccess;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AttdSettingViewModelInvoker implements Function0 {
    public final int kind;
    public final Object target;

    public AttdSettingViewModelInvoker(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {

        switch (kind) {
            case 0:
                return AttdSettingViewModel$reload$1$1$5.successMessage((ApiSuccess) this.target);
            case 1:
                return AttdSettingViewModel$reload$1$1$6.failureMessage((ApiFailure) this.target);
            default:
                ((AttdSettingViewModel) this.target).onClickKidConnectionManagement();
                return Unit.INSTANCE;
        }
    }
}
