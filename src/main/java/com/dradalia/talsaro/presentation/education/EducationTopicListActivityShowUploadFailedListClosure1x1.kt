/*
 * Suspend callback that refreshes the activity's failed list UI first, then reloads its main list.
 */
package com.dradalia.talsaro.presentation.education

import kotlinx.coroutines.CoroutineScope

class EducationTopicListActivityShowUploadFailedListClosure1x1(private val activity: EducationTopicListActivity) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.updateUIFailedList()
        activity.reloadList()
    }
}
