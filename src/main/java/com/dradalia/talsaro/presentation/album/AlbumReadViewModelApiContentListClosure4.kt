/*
 * Same success path as the children list callback, but for the album list call. It logs the
 * success, then forwards the body to readContentListSuccess.
 */
package com.dradalia.talsaro.presentation.album

import com.talsaro.data.model.album.AlbumListResponse
import com.talsaro.data.network.retrofit.ApiSuccess
import logging.LazyLogFacade

internal class AlbumReadViewModelApiContentListClosure4(
    private val model: AlbumReadViewModel
) : suspend (ApiSuccess<*>) -> Unit {

    override suspend fun invoke(result: ApiSuccess<*>) {

        LazyLogFacade.v(model.TAG) { "apiContentList, API_ALBUM_LIST - onSuccess" }

        // A null body reaches the handler as null.
        val contentListResponse = result.body as AlbumListResponse?
        model.readContentListSuccess(contentListResponse)
    }
}
