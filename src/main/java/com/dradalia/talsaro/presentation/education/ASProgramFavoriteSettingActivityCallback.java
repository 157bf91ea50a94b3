/*
 * Adapts a Kotlin one-argument function to the API callbacks of ASProgramFavoriteSettingActivity,
 * forwarding the result to the course-list or favorite-update handler chosen by kind.
 */
package com.dradalia.talsaro.presentation.education;

import com.talsaro.data.network.retrofit.ApiFailure;
import com.talsaro.data.network.retrofit.ApiSuccess;

import kotlin.jvm.functions.Function1;

public final class ASProgramFavoriteSettingActivityCallback implements Function1 {
    // Selects which API result handler this callback forwards to.
    public final int kind;
    public final ASProgramFavoriteSettingActivity this$0;

    public ASProgramFavoriteSettingActivityCallback(ASProgramFavoriteSettingActivity activity, int kind) {
        this.kind = kind;
        this.this$0 = activity;
    }

    @Override
    public final Object invoke(Object result) {
        // Kinds 0 and 1 route course-list success and failure, kind 2 routes favorite-update
        // success, and every other value, for example 3, routes favorite-update failure; the
        // result must match the cast of its branch or a ClassCastException is thrown.
        switch (this.kind) {
            case 0:
                return ASProgramFavoriteSettingActivity$apiCourseList$1.onSuccess(this.this$0, (ApiSuccess) result);
            case 1:
                return ASProgramFavoriteSettingActivity$apiCourseList$1.onFailure(this.this$0, (ApiFailure) result);
            case 2:
                return ASProgramFavoriteSettingActivity$apiFavoriteProgramListUpdate$1.onSuccess(this.this$0,
                        (ApiSuccess) result);
            default:
                return ASProgramFavoriteSettingActivity$apiFavoriteProgramListUpdate$1.onFailure(this.this$0,
                        (ApiFailure) result);
        }
    }
}
