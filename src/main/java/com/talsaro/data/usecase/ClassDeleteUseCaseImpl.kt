/*
 * Deletes a class through the repository and reports the outcome to completed, if given: true on
 * success and false on failure.
 */
package com.talsaro.data.usecase

import com.talsaro.data.network.retrofit.suspendOnFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.talsaro.data.repository.ClassService

class ClassDeleteUseCaseImpl(
    private val classRepository: ClassService,
) : ClassDeleteUseCase {

    override suspend fun classDelete(classId: Long, completed: ((Boolean) -> Boolean)?) {
        classRepository.classDelete(classId).suspendOnSuccess {
            completed?.invoke(true)
        }.suspendOnFailure {
            completed?.invoke(false)
            // The failure lambda returns false itself, whatever completed returned.
            false
        }
    }
}
