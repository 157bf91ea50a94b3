/*
 * Suspend function object that only calls the activity's apiEmployCreate when invoked in a
 * coroutine.
 */
package com.dradalia.talsaro.presentation

import kotlinx.coroutines.CoroutineScope

internal class TeacherRegisterActivityOnClickClosure1x2(
    private val activity: TeacherRegisterActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.apiEmployCreate()
    }
}
