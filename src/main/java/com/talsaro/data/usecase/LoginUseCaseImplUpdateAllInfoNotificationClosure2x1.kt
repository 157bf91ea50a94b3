/*
 * Calls apiNotification only when isNeedUpdateNotification reports true; otherwise the call
 * returns without doing anything.
 */
package com.talsaro.data.usecase

import kotlinx.coroutines.CoroutineScope

/**
 * 필요할 때 알림 정보 갱신
 */
internal class LoginUseCaseImplUpdateAllInfoNotificationClosure2x1(
    private val impl: LoginUseCaseImpl
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (impl.isNeedUpdateNotification()) {
            impl.apiNotification()
        }
    }
}
