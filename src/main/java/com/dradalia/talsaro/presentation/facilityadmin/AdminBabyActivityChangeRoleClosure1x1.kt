/*
 * Refreshes login data through getAllInfo with the flags true, false, false and an empty callback,
 * ignoring the scope.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import kotlinx.coroutines.CoroutineScope

internal class AdminBabyActivityChangeRoleClosure1x1(
    private val activity: AdminBabyActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.loginUseCase.getAllInfo(true, false, false) { }
    }
}
