/*
 * Fetches the center's class list on the IO dispatcher and stores it in the activity's classList,
 * between queryPopup and closeProgress.
 */
package com.dradalia.talsaro.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TeacherRegisterActivityApiClassListClosure(
    private val activity: TeacherRegisterActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(activity) {
            queryPopup()

            val query = HashMap<String, Int>()
            query["page"] = 1
            query["page_size"] = 500

            withContext(Dispatchers.IO) {
                classRepository.fetchClassList(centerNo, doOnNextClassData = { classDataArray ->
                    classDataArray?.let {
                        // The list is cleared before refilling, so a repeated load replaces rather
                        // than appends; a null array keeps the previous list.
                        classList.clear()
                        classList.addAll(it.filterNotNull())
                        // A default is picked only when the center is locked and classId still
                        // holds -1; an empty list leaves it at -1.
                        if (isCenterLocked && classId == -1L && classList.isNotEmpty()) {
                            classId = classList[0].id
                        }
                    }
                    false
                })
            }
            closeProgress()
        }
    }
}
