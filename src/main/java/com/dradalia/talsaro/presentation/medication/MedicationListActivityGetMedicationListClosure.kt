/*
 * Suspending function object bound to one activity; the scope argument goes unused.
 */
package com.dradalia.talsaro.presentation.medication

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Reloads the medication list — queryPopup -> IO -> list -> closeProgress. */
internal class MedicationListActivityGetMedicationListClosure(
    private val activity: MedicationListActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        activity.queryPopup()
        // withContext suspends until apiMedicationList returns, so closeProgress runs only after
        // the request, back on the caller's dispatcher.
        withContext(Dispatchers.IO) {
            activity.apiMedicationList()
        }
        activity.closeProgress()
    }
}
