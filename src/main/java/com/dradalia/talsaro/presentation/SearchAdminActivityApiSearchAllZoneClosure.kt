/*
 * Coroutine body that runs queryPopup, then getSearchAllZone, then closeProgress on the given
 * activity, in that order.
 */
package com.dradalia.talsaro.presentation

import kotlinx.coroutines.CoroutineScope

class SearchAdminActivityApiSearchAllZoneClosure(
    private val activity: SearchAdminActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.queryPopup()
        activity.getSearchAllZone()
        activity.closeProgress()
    }
}
