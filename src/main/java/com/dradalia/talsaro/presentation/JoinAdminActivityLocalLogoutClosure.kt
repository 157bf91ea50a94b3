package com.dradalia.talsaro.presentation

import com.talsaro.data.usecase.LogoutUseCaseImpl
import kotlinx.coroutines.CoroutineScope

// Coroutine body that signs the user out locally through the activity's logout use case.
internal class JoinAdminActivityLocalLogoutClosure(
    private val activity: JoinAdminActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The cast means this only works when the activity's use case is a LogoutUseCaseImpl; any
        // other implementation throws ClassCastException.
        val logoutUseCase = activity.logoutUseCase
        (logoutUseCase as LogoutUseCaseImpl).logout(JoinAdminActivityLocalLogoutClosure1x1(activity))
    }
}
