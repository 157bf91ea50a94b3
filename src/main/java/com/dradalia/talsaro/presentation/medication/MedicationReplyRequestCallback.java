/*
 * Adapts the reply screen's network result callbacks to one Kotlin Function1 type. The branch
 * number fixed at construction decides which static handler on MedicationReplyActivity$request$1
 * receives the activity and the result.
 */
package com.dradalia.talsaro.presentation.medication;

import com.talsaro.data.network.retrofit.ApiFailure;
import com.talsaro.data.network.retrofit.ApiSuccess;

import kotlin.jvm.functions.Function1;

// Routes a reply request result to the handler selected by branch.
public final class MedicationReplyRequestCallback implements Function1 {
    public final MedicationReplyActivity activity;

    public final int branch;

    public MedicationReplyRequestCallback(MedicationReplyActivity medicationReplyActivity, int branch) {
        this.branch = branch;
        this.activity = medicationReplyActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Branch 0 handles an update success, 1 a create failure, 2 a create success, and any
        // other value a request failure. The argument is cast to ApiSuccess or ApiFailure, so a
        // result of the other kind throws ClassCastException.
        switch (this.branch) {
            case 0:
                return MedicationReplyActivity$request$1.onReplyUpdatedSuccess(this.activity, (ApiSuccess) obj);
            case 1:
                return MedicationReplyActivity$request$1.onCreateApiFailure(this.activity, (ApiFailure) obj);
            case 2:
                return MedicationReplyActivity$request$1.onReplyCreatedSuccess(this.activity, (ApiSuccess) obj);
            default:
                return MedicationReplyActivity$request$1.onRequestApiFailure(this.activity, (ApiFailure) obj);
        }
    }
}
