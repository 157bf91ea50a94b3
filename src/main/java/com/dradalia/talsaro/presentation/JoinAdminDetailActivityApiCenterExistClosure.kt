/*
 * Implements a suspend lambda that ignores its coroutine scope and asks the activity to modify the
 * nursery.
 */
package com.dradalia.talsaro.presentation

import kotlinx.coroutines.CoroutineScope

internal class JoinAdminDetailActivityApiCenterExistClosure(
    private val activity: JoinAdminDetailActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.apiNurseryModify()
    }
}
