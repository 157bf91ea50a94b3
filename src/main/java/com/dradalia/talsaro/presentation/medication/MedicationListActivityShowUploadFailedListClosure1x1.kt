package com.dradalia.talsaro.presentation.medication

import kotlinx.coroutines.CoroutineScope

/** Updates the failed-upload list UI, then reloads the list. */
internal class MedicationListActivityShowUploadFailedListClosure1x1(
    private val activity: MedicationListActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        activity.updateUIFailedList()
        // The failed-list UI is refreshed before the reload so it reflects current state first.
        activity.reloadList()
    }
}
