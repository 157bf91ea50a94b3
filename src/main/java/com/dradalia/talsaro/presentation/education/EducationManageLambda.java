/*
 * Kotlin Function1 that routes EducationManageActivity callbacks by selector. Values 0, 2 and 4
 * pass an ApiSuccess to the success handlers of the create, modify and template-image-list
 * requests. Values 1, 3 and 5 pass an ApiFailure to the matching failure handlers. Any other value
 * casts the argument to String, finishes the activity and returns Unit.
 */
package com.dradalia.talsaro.presentation.education;

import com.talsaro.data.network.retrofit.ApiFailure;
import com.talsaro.data.network.retrofit.ApiSuccess;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EducationManageLambda implements Function1 {

    public final EducationManageActivity activity;
    public final int selector;

    public EducationManageLambda(EducationManageActivity activity, int selector) {
        this.activity = activity;
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object p0) {
        EducationManageActivity a = this.activity;
        // For example, selector 3 sends an ApiFailure to the modify request's failure handler; an
        // argument of the wrong type throws ClassCastException.
        switch (selector) {
            case 0: return EducationManageActivity$apiActivityCreate$1.onSuccess(a, (ApiSuccess) p0);
            case 1: return EducationManageActivity$apiActivityCreate$1.onFailure(a, (ApiFailure) p0);
            case 2: return EducationManageActivity$apiActivityModify$1.onSuccess(a, (ApiSuccess) p0);
            case 3: return EducationManageActivity$apiActivityModify$1.onFailure(a, (ApiFailure) p0);
            case 4: return EducationManageActivity$apiActivityTemplateImageList$1.onSuccess(a, (ApiSuccess) p0);
            case 5: return EducationManageActivity$apiActivityTemplateImageList$1.onFailure(a, (ApiFailure) p0);
            default:
                String str = (String) p0;
                // Closing the screen is the only effect of the default branch.
                a.finish();
                return Unit.INSTANCE;
        }
    }

}
