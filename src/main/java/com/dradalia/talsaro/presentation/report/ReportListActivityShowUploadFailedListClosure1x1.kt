/*
 * Refreshes the failed-upload UI and then reloads the report list, in that order, on the given
 * activity.
 */
package com.dradalia.talsaro.presentation.report

import kotlinx.coroutines.CoroutineScope

internal class ReportListActivityShowUploadFailedListClosure1x1(
    private val activity: ReportListActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.updateUIFailedList()
        activity.reloadList()
    }
}
