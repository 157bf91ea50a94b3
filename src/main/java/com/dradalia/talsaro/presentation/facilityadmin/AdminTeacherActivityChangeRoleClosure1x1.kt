/*
 * Suspend function object that calls the activity's loginUseCase.getAllInfo with flags true,
 * false, false and an empty callback.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import kotlinx.coroutines.CoroutineScope

class AdminTeacherActivityChangeRoleClosure1x1(
    private val activity: AdminTeacherActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.loginUseCase.getAllInfo(true, false, false) {}
    }
}
