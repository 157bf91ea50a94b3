/*
 * Failure callback for the children album list call. It logs a warning and returns true for every
 * failure, with no other handling.
 */
package com.dradalia.talsaro.presentation.album

import com.talsaro.data.network.retrofit.ApiFailure
import logging.LazyLogFacade

internal class AlbumReadViewModelApiContentListClosure3(
    private val model: AlbumReadViewModel
) : suspend (ApiFailure) -> Boolean {

    override suspend fun invoke(failure: ApiFailure): Boolean {

        LazyLogFacade.w(model.TAG) { "apiContentList, API_CHILDREN_ALBUM_LIST - onFailure" }

        return true
    }
}
