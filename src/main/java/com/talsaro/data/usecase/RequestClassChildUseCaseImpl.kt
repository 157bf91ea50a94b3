/*
 * Reloads child, class and enrollment data for nursery or teacher users when a role check is
 * requested, then signals completion. The three repository calls run one after another on the IO
 * dispatcher, and request suspends until all three finish. If any of them throws, the exception
 * propagates and onComplete is skipped.
 */
package com.talsaro.data.usecase

import com.talsaro.data.repository.ChildService
import com.talsaro.data.repository.ClassService
import com.talsaro.data.repository.EnrollmentRepository
import com.talsaro.data.repository.UserRoleState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RequestClassChildUseCaseImpl constructor(
    private val childRepository: ChildService,
    private val classRepository: ClassService,
    private val enrollmentRepository: EnrollmentRepository,
    private val roleInfoRepository: UserRoleState
    ) : RequestCallbackUseCase
    {
        override suspend fun request(checkRole: Boolean, onComplete: () -> Unit) {
            if (checkRole) {
                // Only nursery and teacher roles reload children, classes and enrollments
                if (roleInfoRepository.amINursery() || roleInfoRepository.amITeacher()) {
                    withContext(Dispatchers.IO) {
                        childRepository.updateChildListAll(1, null)
                        classRepository.fetchClassList()
                        enrollmentRepository.getEnrollmentList()
                    }
                }
            }
            // Runs outside withContext, in the caller's context, whether or not anything was
            // reloaded.
            onComplete()
    }
}
