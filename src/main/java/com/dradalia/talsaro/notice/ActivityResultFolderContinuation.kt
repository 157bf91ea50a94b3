/*
 * Suspend function object that, when invoked with a scope, reloads folder names on the given
 * activity for one index and model.
 */
package com.dradalia.talsaro.notice

import com.dradalia.talsaro.network.model.notice.NoticeModel
import kotlinx.coroutines.CoroutineScope

class ActivityResultFolderContinuation(private val activity: NoticeListActivity, private val index: Int, private val model: NoticeModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.apiFolderNameList(index, model)
    }
}
