/*
 * Fills the view model's teachers list from two repository calls started concurrently with async
 * in the caller's scope. Both results must be ApiSuccess. The list is then cleared and rebuilt in
 * a fixed order: admins first, then employment teachers, then one no-selection entry. If either
 * call fails, the list is left untouched and the network error handler runs.
 */
package com.dradalia.talsaro.datacall.consultation

import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.model.admin.AdminModel
import com.talsaro.data.model.datacall.call.EmploymentKinoModel
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.network.retrofit.onSuccess
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.datacall.consultation.ConsultationSettingViewModel.ConsultationTeacherItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

// Fetches admin and employment teachers in parallel, then builds the teacher selection list
internal suspend fun CoroutineScope.loadTeacherList(
    viewModel: ConsultationSettingViewModel
) {
    // Each task reads the role info itself, so neither fetch waits on the other.
    val taskOne = async {
        val roleInfo = viewModel.myRoleRepository.getMyRolesInfoValue()
        viewModel.adminRepository.getReceiverAdmins(roleInfo.centerNo)
    }

    val taskTwo = async {
        val roleInfo = viewModel.myRoleRepository.getMyRolesInfoValue()
        viewModel.employmentRepository.getReceiverTeachers(roleInfo.centerNo)
    }

    val adminResult = taskOne.await()
    val employmentResult = taskTwo.await()

    // A single failed call discards the other result, even if that call succeeded.
    if (adminResult is ApiSuccess<*> && employmentResult is ApiSuccess<*>) {
        viewModel.teachers.clear()
        adminResult.onSuccess { (data: List<AdminModel>?) ->
            if (data != null && data.isNotEmpty()) {
                viewModel.teachers.addAll(
                    data.map { ConsultationTeacherItem(ConsultationTeacherItem.ViewType.TYPE_ADMIN, it) }
                )
            }
        }
        employmentResult.onSuccess { (data: List<EmploymentKinoModel>?) ->
            if (data != null && data.isNotEmpty()) {
                // For repeated teacherId values, only the first entry is kept. For example, ids 5,
                // 7, 5 become 5, 7.
                val unique = data.distinctBy { it.teacherId }
                viewModel.teachers.addAll(
                    unique.map { ConsultationTeacherItem(ConsultationTeacherItem.ViewType.TYPE_TEACHER, it) }
                )
            }
        }
        // This entry is added even when both lists are empty, so after success the list always
        // holds at least one item.
        viewModel.teachers.add(
            ConsultationTeacherItem(
                ConsultationTeacherItem.ViewType.TYPE_NOSELECT,
                ViewUtils.getString(StringResourceIds.connection_release)
            )
        )
    } else {
        viewModel.onFailureNetworkError()
    }
}
