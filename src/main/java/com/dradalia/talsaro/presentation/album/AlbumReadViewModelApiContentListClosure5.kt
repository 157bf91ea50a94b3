/*
 * Failure callback for the album list call. It logs a warning and returns true for any failure.
 */
package com.dradalia.talsaro.presentation.album

import com.talsaro.data.network.retrofit.ApiFailure
import logging.LazyLogFacade

internal class AlbumReadViewModelApiContentListClosure5(
    private val model: AlbumReadViewModel
) : suspend (ApiFailure) -> Boolean {

    override suspend fun invoke(failure: ApiFailure): Boolean {

        LazyLogFacade.w(model.TAG) { "apiContentList, API_ALBUM_LIST - onFailure" }

        return true
    }
}
