/*
 * Routes one result of the add-classes activity's child-list or enrollment request to its success
 * or failure handler, picking the handler by the type number fixed at construction.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

import com.talsaro.data.network.retrofit.ApiFailure;
import com.talsaro.data.network.retrofit.ApiSuccess;

import kotlin.jvm.functions.Function1;

public final class AddClassesCallback implements Function1 {
    public final int type;
    public final AddClassesActivity activity;

    public AddClassesCallback(AddClassesActivity addClassesActivity, int i) {
        this.type = i;
        this.activity = addClassesActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        AddClassesActivity addClassesActivity = this.activity;
        // Types 0 and 2 expect an ApiSuccess; 1 and any other number expect an ApiFailure. Passing
        // the other kind throws ClassCastException at the cast.
        switch (this.type) {
            case 0:
                return AddClassesActivity$apiChildList$1.onSuccess(addClassesActivity, (ApiSuccess) obj);
            case 1:
                return AddClassesActivity$apiChildList$1.onFailure(addClassesActivity, (ApiFailure) obj);
            case 2:
                return AddClassesActivity$apiEnrollmentAddClasses$1.onSuccess(addClassesActivity, (ApiSuccess) obj);
            default:
                return AddClassesActivity$apiEnrollmentAddClasses$1.onFailure(addClassesActivity, (ApiFailure) obj);
        }
    }
}
