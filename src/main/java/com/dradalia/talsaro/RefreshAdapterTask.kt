/*
 * Closes the gallery's progress dialog and redraws mAdapter, so it must be launched on the main
 * thread.
 */
package com.dradalia.talsaro

import kotlinx.coroutines.CoroutineScope

internal class RefreshAdapterTask(private val activity: GallerySelectActivity) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.closeProgress()
        activity.mAdapter.notifyDataSetChanged()
    }
}
