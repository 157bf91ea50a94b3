/*
 * After a successful scheduled delete, clears the selection, updates the action bar with the
 * resulting count of 0, and reloads the list.
 */
package com.dradalia.talsaro.archive

import com.talsaro.data.network.retrofit.ApiSuccess

internal class ArchiveListFragmentApiScheduledDeleteClosure1x1(
    private val fragment: ArchiveListFragment,
) : suspend (ApiSuccess<*>) -> Unit {
    override suspend fun invoke(response: ApiSuccess<*>) {
        fragment.selectedQueue.clear()
        val activity = fragment.listActivity
        activity.setActionBarUI(fragment.selectedQueue.size)
        activity.reloadList()
    }
}
