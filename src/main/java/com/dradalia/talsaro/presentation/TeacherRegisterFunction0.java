/*
 * Two TeacherRegisterActivity callbacks in one Function0, chosen by type. Type 0 launches the
 * profile-edit flow through its helper. Any other type returns a log string containing the
 * activity's employment model as JSON.
 */
package com.dradalia.talsaro.presentation;

import kotlin.jvm.functions.Function0;
import text.StringFormatter;

public final class TeacherRegisterFunction0 implements Function0 {
    public final int type;
    public final TeacherRegisterActivity activity;

    public TeacherRegisterFunction0(TeacherRegisterActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        TeacherRegisterActivity activity = this.activity;
        switch (this.type) {
            case 0:
                return TeacherRegisterActivity$onClick$2$3.launchProfileEdit(activity);
            default:
                // employmentModel is read when invoke runs, so the log shows the model as it is at
                // that moment.
                return StringFormatter.concat("apiEmployCreate(), item=", activity.employmentModel.toJson());
        }
    }
}
