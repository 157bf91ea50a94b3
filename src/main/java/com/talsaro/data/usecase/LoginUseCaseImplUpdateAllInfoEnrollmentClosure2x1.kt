/*
 * Refreshes the enrollment list through EnrollmentRepositoryImpl and ignores the scope. The cast
 * throws if enrollmentRepository is a different implementation.
 */
package com.talsaro.data.usecase

import com.talsaro.data.repository.EnrollmentRepositoryImpl
import kotlinx.coroutines.CoroutineScope

/**
 * 입학 정보 업데이트
 */
internal class LoginUseCaseImplUpdateAllInfoEnrollmentClosure2x1(
    private val impl: LoginUseCaseImpl
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        (impl.enrollmentRepository as EnrollmentRepositoryImpl).getEnrollmentList()
    }
}
