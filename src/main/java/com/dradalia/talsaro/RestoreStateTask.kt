/*
 * When launched, passes the stored Bundle to GallerySelectActivity.restoreState, which performs
 * the actual state restore.
 */
package com.dradalia.talsaro

import android.os.Bundle
import kotlinx.coroutines.CoroutineScope

internal class RestoreStateTask(
    private val activity: GallerySelectActivity,
    private val bundle: Bundle
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.restoreState(bundle)
    }
}
