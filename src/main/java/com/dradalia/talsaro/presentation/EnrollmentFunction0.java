/*
 * Two log-message callbacks in one Function0, both built from an ApiSuccess response. Type 0
 * defers to the cancel-employment message helper for TeacherRegisterActivity. Any other type
 * builds text from the response code and the "apiCancelEnrollment, cancel enroll=" label through
 * StringFormatter.concatValue.
 */
package com.dradalia.talsaro.presentation;

import com.talsaro.data.network.retrofit.ApiSuccess;
import kotlin.jvm.functions.Function0;
import text.StringFormatter;

public final class EnrollmentFunction0 implements Function0 {
    public final int type;
    public final ApiSuccess response;

    public EnrollmentFunction0(ApiSuccess response, int type) {
        this.type = type;
        this.response = response;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ApiSuccess apiSuccess = this.response;
        // The response was captured at construction, so the message reflects that response
        // whenever invoke runs.
        switch (this.type) {
            case 0:
                return TeacherRegisterActivity$onClick$1$1$1.cancelEmploymentLogMessage(apiSuccess);
            default:
                int i = SelectChildFromInvitationActivity.$stable;
                return StringFormatter.concatValue(apiSuccess.getCode(), "apiCancelEnrollment, cancel enroll=");
        }
    }
}
