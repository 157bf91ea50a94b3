/*
 * Handles a failed album list request as a suspend callback by logging the failure and hiding the
 * activity's progress indicator.
 */
package com.dradalia.talsaro.album

import api.ApiResult
import kotlinx.coroutines.CoroutineScope
import logging.LogFacade

class LoadContentListFailure(
    private val result: ApiResult<*>,
    private val activity: AlbumNormalReadActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LogFacade.v(activity.TAG, "API_ALBUM_LIST - onFailure")
        activity.closeProgress()
    }
}
