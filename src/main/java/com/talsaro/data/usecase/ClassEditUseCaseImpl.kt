/*
 * Edits a scheduled class by passing its number and the edited model to the class repository,
 * together with the center number read from the role state on each call.
 */
package com.talsaro.data.usecase

import com.talsaro.data.model.classes.ClassModel
import com.talsaro.data.network.retrofit.ApiResponse2
import com.talsaro.data.repository.ClassService
import com.talsaro.data.repository.UserRoleState

class ClassEditUseCaseImpl(
    private val classRepository: ClassService,
    private val roleInfoRepository: UserRoleState
): ClassEditUseCase {
    override suspend fun classEdit(scheduledClassNo: Long, model: ClassModel): ApiResponse2 {
        val centerNo = roleInfoRepository.centerNo
        return classRepository.classEdit(centerNo, scheduledClassNo, model)
    }
}
