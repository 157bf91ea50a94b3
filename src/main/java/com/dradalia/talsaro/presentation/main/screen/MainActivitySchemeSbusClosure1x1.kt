/*
 * Suspend closure that refreshes all info through the login use case with an empty completion
 * callback.
 */
package com.dradalia.talsaro.presentation.main.screen

import kotlinx.coroutines.CoroutineScope

internal class MainActivitySchemeSbusClosure1x1(
    private val activity: MainActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.loginUseCase.getAllInfo(true, false, false, false) {}
    }
}
