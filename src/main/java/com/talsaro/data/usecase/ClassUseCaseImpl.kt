/*
 * Creates a class by forwarding the model to ClassService, always under the center number read
 * from UserRoleState rather than the one the caller passes.
 */
package com.talsaro.data.usecase

import com.talsaro.data.model.classes.ClassModel
import com.talsaro.data.network.retrofit.ApiResponse2
import com.talsaro.data.repository.ClassService
import com.talsaro.data.repository.UserRoleState

class ClassUseCaseImpl(
    private val classRepository: ClassService,
    private val roleInfoRepository: UserRoleState,
) : ClassCreateUseCase {

    override suspend fun classCreate(centerNo: Long, classModel: ClassModel): ApiResponse2 {
        val centerNo = roleInfoRepository.getCenterNo()

        return classRepository.classCreate(centerNo, classModel)
    }
}
