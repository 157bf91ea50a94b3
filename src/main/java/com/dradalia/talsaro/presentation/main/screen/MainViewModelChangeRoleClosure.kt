/*
 * Reloads all login info as a new login, outside the queue and without progress, with a callback
 * that ignores the error code.
 */
package com.dradalia.talsaro.presentation.main.screen

import kotlinx.coroutines.CoroutineScope

internal class MainViewModelChangeRoleClosure(
    private val model: MainViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.loginUseCase.getAllInfo(
            isNewLogin = true,
            useQueue = false,
            withProgress = false,
            completed = MainViewModelChangeRoleCallback()
        )
    }
}
