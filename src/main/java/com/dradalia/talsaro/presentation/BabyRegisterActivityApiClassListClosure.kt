/*
 * Loads the center's class list after showing the progress popup. The callback rebuilds
 * activity.classList without null entries and closes the progress.
 */
package com.dradalia.talsaro.presentation

import kotlinx.coroutines.CoroutineScope

// Loads the classes of the center; the first class becomes the default when none is chosen.
internal class BabyRegisterActivityApiClassListClosure(
    private val activity: BabyRegisterActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.queryPopup()

        activity.classRepository.fetchClassList(activity.centerNo) { success ->
            activity.classList.clear()

            activity.closeProgress()

            if (success != null) {
                activity.classList.addAll(success.filterNotNull())

                // This only happens for the special app type with no class chosen yet (classNo
                // -1). For example, a list [A, B] sets classNo to A's id.
                if (activity.isSpecialAppType && activity.classNo == -1L && activity.classList.isNotEmpty())
                    activity.classNo = activity.classList[0].id
            }

            false
        }
    }
}
