/*
 * Supplies a value on demand from a stored target object. The type number decides whether it
 * builds an adapter for one of three activities or produces a message from a failure, an
 * employment or an exception.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

import com.talsaro.data.model.employments.EmploymentModel;
import com.talsaro.data.network.retrofit.ApiFailure;

import kotlin.jvm.functions.Function0;

public final class AdminSupplier implements Function0 {
    public final int type;
    public final Object target;

    public AdminSupplier(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object obj = this.target;
        // The target is held as a plain Object and cast per case, so it must match the class each
        // type expects: ApiFailure for 0, EmploymentModel for 1, AddClassesActivity for 2,
        // Exception for 3, ChildGraduationActivity for 4, and MoveClassesActivity for any other
        // number.
        switch (this.type) {
            case 0:
                return AdminFeatureActivity$apiNoticeTalkCount$1.failureMessage((ApiFailure) obj);
            case 1:
                return AdminTeacherActivity$apiEmployUpdate$1.describeEmployment((EmploymentModel) obj);
            case 2:
                FacilityAdminDefaults facilityAdminDefaults = AddClassesActivity.Companion;
                return new AddClassesChildAdapter((AddClassesActivity) obj);
            case 3:
                FcmResponse fcmResponse = AdminActivity.Companion;
                return text.StringFormatter.concat("processSchemeImpl, e:", ((Exception) obj).getMessage());
            case 4:
                int i = ChildGraduationActivity.$stable;
                return new ChildGraduationChildAdapter((ChildGraduationActivity) obj);
            default:
                MoveClassesCompanion moveClassesCompanion = MoveClassesActivity.Companion;
                return new ChildEnrollmentAdapter((MoveClassesActivity) obj);
        }
    }
}
