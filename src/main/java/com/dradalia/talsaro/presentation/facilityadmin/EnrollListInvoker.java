/*
 * Adapts a two-argument callback, a success flag plus a result list, to one of three activity
 * handlers chosen by an index fixed at construction.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

import com.dradalia.talsaro.presentation.core.BaseActivity2;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class EnrollListInvoker implements Function2 {
    public final int callbackIndex;
    public final BaseActivity2 activity;

    public EnrollListInvoker(BaseActivity2 baseActivity2, int i) {
        this.callbackIndex = i;
        this.activity = baseActivity2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.callbackIndex;
        // obj must be a Boolean and obj2 a List; any other type throws ClassCastException before
        // the dispatch happens.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        List list = (List) obj2;
        // Index 0 expects an AdminBabyDetailActivity, 1 an AdminInstructorDetailActivity and any
        // other value an AdminTeacherDetailActivity. The activity cast fails if the stored
        // activity does not match the index.
        switch (i) {
            case 0:
                return AdminBabyDetailActivity$apiEnrollListInCenter$1.onEnrollmentsLoaded((AdminBabyDetailActivity) this.activity, booleanValue, list);
            case 1:
                return AdminInstructorDetailActivity$apiContractList$1.onContractsLoaded((AdminInstructorDetailActivity) this.activity, booleanValue, list);
            default:
                return AdminTeacherDetailActivity$apiEmployListInCenter$1.onEmploymentsLoaded((AdminTeacherDetailActivity) this.activity, booleanValue, list);
        }
    }
}
