/*
 * Coroutine body that calls queryPopup, getSearchRegisteredCenters, then closeProgress on the
 * activity, strictly in sequence.
 */
package com.dradalia.talsaro.presentation

import kotlinx.coroutines.CoroutineScope

class SearchAdminActivityApiSearchRegisteredCentersClosure(
    private val activity: SearchAdminActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.queryPopup()
        activity.getSearchRegisteredCenters()
        activity.closeProgress()
    }
}
