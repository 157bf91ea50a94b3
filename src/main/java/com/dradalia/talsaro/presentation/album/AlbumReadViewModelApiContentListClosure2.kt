/*
 * Handles a successful children album list call. It logs the success, then passes the response
 * body to the view model's content-list handler.
 */
package com.dradalia.talsaro.presentation.album

import com.talsaro.data.model.album.AlbumListResponse
import com.talsaro.data.network.retrofit.ApiSuccess
import logging.LazyLogFacade

internal class AlbumReadViewModelApiContentListClosure2(
    private val model: AlbumReadViewModel
) : suspend (ApiSuccess<*>) -> Unit {

    override suspend fun invoke(result: ApiSuccess<*>) {

        LazyLogFacade.v(model.TAG) { "apiContentList, API_CHILDREN_ALBUM_LIST - onSuccess" }

        // The nullable cast lets a null body through as null, but a body of any other type throws.
        val contentListResponse = result.body as AlbumListResponse?
        model.readContentListSuccess(contentListResponse)
    }
}
