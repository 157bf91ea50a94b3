/*
 * UI value holding a possibly null list of teacher items. Its toString prints the list under the
 * SelectCounsultationTeacher label.
 */
package com.dradalia.talsaro.datacall.consultation

import com.dradalia.talsaro.datacall.consultation.ConsultationSettingViewModel.ConsultationTeacherItem
import com.dradalia.talsaro.presentation.core.StableConstants

data class SelectConsultationTeacherUi(val teacherList : List<ConsultationTeacherItem>?): StableConstants() {
    override fun toString(): String {
        return "SelectCounsultationTeacher(teacherList=$teacherList)"
    }
}
