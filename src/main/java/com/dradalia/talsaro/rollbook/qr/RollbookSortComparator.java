/*
 * Orders enrollment entries by child name, or attendance statuses by status name, using the
 * default locale's Collator. The type code chooses which model both arguments are cast to. Codes 0
 * to 2 expect EnrollmentModel, code 3 and any other code expect AttendanceStatus, and a mismatched
 * model throws ClassCastException.
 */
package com.dradalia.talsaro.rollbook.qr;

import com.talsaro.data.model.attendance.AttendanceStatus;
import com.talsaro.data.model.enrollment.EnrollmentModel;

import java.text.Collator;
import java.util.Comparator;

import util.StringHelper;

public final class RollbookSortComparator implements Comparator {
    public final int type;

    public RollbookSortComparator(int type) {
        this.type = type;
    }

    @Override // java.util.Comparator
    public final int compare(Object o1, Object o2) {
        // Codes 0, 1 and 2 run identical logic, as do 3 and the default, so a change to one rule
        // must be repeated in each branch to keep them consistent.
        switch (this.type) {
            case 0:
                EnrollmentModel enrollmentModel = (EnrollmentModel) o1;
                EnrollmentModel enrollmentModel2 = (EnrollmentModel) o2;
                int i = RollBookAddMemberActivity.$stable;
                // Both items and both names must be present to compare by name; otherwise named
                // items sort before null or nameless ones.
                if (enrollmentModel != null && enrollmentModel2 != null && !StringHelper.isNull(enrollmentModel.childName) && !StringHelper.isNull(enrollmentModel2.childName)) {
                    // Collator.getInstance() follows the device's default locale and is fetched on
                    // every comparison, so ordering changes with the locale setting.
                    return Collator.getInstance().compare(enrollmentModel.childName, enrollmentModel2.childName);
                }
                // Null or nameless items compare as equal to each other.
                return Boolean.compare(enrollmentModel == null || StringHelper.isNull(enrollmentModel.childName), enrollmentModel2 == null || StringHelper.isNull(enrollmentModel2.childName));
            case 1:
                EnrollmentModel enrollmentModel3 = (EnrollmentModel) o1;
                EnrollmentModel enrollmentModel4 = (EnrollmentModel) o2;
                int i2 = RollBookAddMemberActivity.$stable;
                if (enrollmentModel3 != null && enrollmentModel4 != null && !StringHelper.isNull(enrollmentModel3.childName) && !StringHelper.isNull(enrollmentModel4.childName)) {
                    return Collator.getInstance().compare(enrollmentModel3.childName, enrollmentModel4.childName);
                }
                // Worked case: a named o1 against a null o2 gives Boolean.compare(false, true) =
                // -1, so o1 goes first; swapping them gives 1, and two unnamed entries give 0.
                return Boolean.compare(enrollmentModel3 == null || StringHelper.isNull(enrollmentModel3.childName), enrollmentModel4 == null || StringHelper.isNull(enrollmentModel4.childName));
            case 2:
                EnrollmentModel enrollmentModel5 = (EnrollmentModel) o1;
                EnrollmentModel enrollmentModel6 = (EnrollmentModel) o2;
                if (enrollmentModel5 != null && enrollmentModel6 != null && !StringHelper.isNull(enrollmentModel5.childName) && !StringHelper.isNull(enrollmentModel6.childName)) {
                    return Collator.getInstance().compare(enrollmentModel5.childName, enrollmentModel6.childName);
                }
                return Boolean.compare(enrollmentModel5 == null || StringHelper.isNull(enrollmentModel5.childName), enrollmentModel6 == null || StringHelper.isNull(enrollmentModel6.childName));
            case 3:
                AttendanceStatus attendanceStatus = (AttendanceStatus) o1;
                AttendanceStatus attendanceStatus2 = (AttendanceStatus) o2;
                // Same rule for status names: named statuses sort before null or nameless ones,
                // which compare as equal to each other.
                if (attendanceStatus != null && !StringHelper.isNull(attendanceStatus.name) && attendanceStatus2 != null && !StringHelper.isNull(attendanceStatus2.name)) {
                    return Collator.getInstance().compare(attendanceStatus.name, attendanceStatus2.name);
                }
                return Boolean.compare(attendanceStatus == null || StringHelper.isNull(attendanceStatus.name), attendanceStatus2 == null || StringHelper.isNull(attendanceStatus2.name));
            default:
                AttendanceStatus attendanceStatus3 = (AttendanceStatus) o1;
                AttendanceStatus attendanceStatus4 = (AttendanceStatus) o2;
                if (attendanceStatus3 != null && !StringHelper.isNull(attendanceStatus3.name) && attendanceStatus4 != null && !StringHelper.isNull(attendanceStatus4.name)) {
                    return Collator.getInstance().compare(attendanceStatus3.name, attendanceStatus4.name);
                }
                // Example: statuses named "b" and "a" reach the Collator and give a positive
                // result, while a status with a null name against one named "a" gives
                // Boolean.compare(true, false) = 1.
                return Boolean.compare(attendanceStatus3 == null || StringHelper.isNull(attendanceStatus3.name), attendanceStatus4 == null || StringHelper.isNull(attendanceStatus4.name));
        }
    }
}
