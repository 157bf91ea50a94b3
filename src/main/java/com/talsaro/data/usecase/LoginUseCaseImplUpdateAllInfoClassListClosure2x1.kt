/*
 * Refreshes the class list through ClassRepositoryImpl and ignores the scope. The cast throws if
 * classRepository is a different implementation.
 */
package com.talsaro.data.usecase

import com.talsaro.data.repository.ClassRepositoryImpl
import kotlinx.coroutines.CoroutineScope

/**
 * 클래스 목록 업데이트
 */
internal class LoginUseCaseImplUpdateAllInfoClassListClosure2x1(
    private val impl: LoginUseCaseImpl
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        (impl.classRepository as ClassRepositoryImpl).fetchClassList()
    }
}
