/*
 * Forwards each attendance-target operation for body temperature records (child, admin and teacher
 * lists, the selected target, date and input method) unchanged to a BodyTemperatureView, and
 * returns its results directly. No state is held here, so any order of calls or clearing rules
 * come from the repository.
 */
package com.talsaro.data.usecase

import com.talsaro.data.model.admin.AdminModel
import com.talsaro.data.model.body.temperature.TargetModel
import com.talsaro.data.model.child.ChildModel
import com.talsaro.data.model.teacher.TeacherModel
import com.talsaro.data.repository.BodyTemperatureView
import com.talsaro.domain.model.bodytemp.Bluetooth.Status

class BodyTemperatureRecordUseCaseImpl(
    private val bodyTemperatureRepository: BodyTemperatureView
) : AttendanceTargetUseCase {

    override fun clearChildList() = bodyTemperatureRepository.clearChildList()

    override fun clearNonChildList() = bodyTemperatureRepository.clearNonChildList()

    override fun doAfterDeleteAll(isDelAll: Boolean) = bodyTemperatureRepository.doAfterDeleteAll(isDelAll)

    override fun saveChildList(childList: List<ChildModel?>) = bodyTemperatureRepository.saveChildList(childList)

    override fun setInputMethod(inputMethod: Status?) = bodyTemperatureRepository.setInputMethod(inputMethod)

    override fun setSelectedDate(selectedDate: String?) = bodyTemperatureRepository.setSelectedDate(selectedDate)

    override fun clearSelected() = bodyTemperatureRepository.clearSelected()

    override fun setSelectedTarget(targetModel: TargetModel?) = bodyTemperatureRepository.setSelectedTarget(targetModel)

    /**
     * Returns the TargetModel list the repository builds from the given admins; saveTeacherList
     * below does the same for teachers.
     */
    override fun saveAdminList(adminList: List<AdminModel>): List<TargetModel> =
        bodyTemperatureRepository.saveAdminList(adminList)

    override fun saveTeacherList(teacherList: List<TeacherModel>): List<TargetModel> =
        bodyTemperatureRepository.saveTeacherList(teacherList)

    /**
     * A null filterType is passed on as-is. What each value selects is decided by the repository,
     * as for the child and teacher variants below.
     */
    override fun getAdminListWithFilter(filterType: Int?): List<TargetModel> {
        return bodyTemperatureRepository.getAdminListWithFilter(filterType)
    }

    override fun getChildListWithFilter(filterType: Int?): List<TargetModel> {
        return bodyTemperatureRepository.getChildListWithFilter(filterType)
    }

    override fun getTeacherListWithFilter(filterType: Int?): List<TargetModel> {
        return bodyTemperatureRepository.getTeacherListWithFilter(filterType)
    }

    /**
     * Returns the repository's date string unchanged, with no parsing or null handling here.
     */
    override fun getChangedDate(): String {
        return bodyTemperatureRepository.getChangedDate()
    }
}
