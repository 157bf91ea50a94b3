/*
 * Shows the progress popup and runs apiActivityList on the IO dispatcher. When that call returns,
 * the popup is closed back on the calling dispatcher.
 */
package com.dradalia.talsaro.presentation.education

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class EducationListActivityGetActivityListClosure(
    private val activity: EducationListActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.queryPopup()
        withContext(Dispatchers.IO) {
            activity.apiActivityList()
        }
        activity.closeProgress()
    }
}
