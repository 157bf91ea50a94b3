/*
 * Runs the first load: child list or enrollments by role, then the medication list; the passed
 * scope is unused.
 */
package com.dradalia.talsaro.presentation.medication

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** First-time init — queryPopup -> branch on role (parent or not) -> apiMedicationList -> closeProgress. */
internal class MedicationListActivityInitApiListClosure(
    private val activity: MedicationListActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        activity.queryPopup()
        withContext(Dispatchers.IO) {
            if (activity.roleInfoRepository.amIParent()) {
                // Requests page 1 with a callback that returns false for every response.
                activity.childRepository.updateChildListAll(
                    1,
                    { _ -> false },
                )
            } else {
                activity.apiEnrollmentsList()
            }
            // Runs after the role-specific call returns, inside the same IO block.
            activity.apiMedicationList()
        }
        activity.closeProgress()
    }
}
