/*
 * Suspend function object that calls getAllInfo(true, false, false) with an empty callback,
 * ignoring the scope.
 */
package com.dradalia.talsaro.util

import app.talsaro.facade.SettingsRepository
import kotlinx.coroutines.CoroutineScope

internal class SchemeUtilSetSelectedRollClosure(private val loginUseCase: SettingsRepository) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loginUseCase.getAllInfo(true, false, false) { }
    }
}
