/*
 * Suspend function object that calls getAllInfo on the given repository with three true flags,
 * passing an ActivityUtilRestartTalsaroApplicationClosure1x1 built from the activity as the
 * completion callback.
 */
package com.dradalia.talsaro.util

import android.app.Activity
import app.talsaro.facade.SettingsRepository
import kotlinx.coroutines.CoroutineScope

internal class ActivityUtilRestartTalsaroApplicationClosure(
    private val loginUseCase: SettingsRepository,
    private val activity: Activity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        loginUseCase.getAllInfo(
            true,
            true,
            true,
            completed = ActivityUtilRestartTalsaroApplicationClosure1x1(activity),
        )
    }
}
