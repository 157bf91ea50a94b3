/*
 * Implements CheersUseCase by passing the class id and parameter string straight to
 * TeacherRepository.cheers.
 */
package com.talsaro.data.usecase

import com.talsaro.data.repository.TeacherRepository

class TeacherUseCaseImpl(
    private val teacherRepository: TeacherRepository,
) : CheersUseCase {

    override suspend fun cheers(
        classId: String,
        parameter: String
    ) = teacherRepository.cheers(classId, parameter)
}
