package com.dradalia.talsaro.presentation.album

import com.talsaro.data.model.BoardModel
import com.talsaro.data.model.album.AlbumModel
import com.talsaro.data.network.retrofit.ApiSuccess
import logging.LazyLogFacade
import util.StringHelper

internal class AlbumReadViewModelApiReadPostClosure2(
    private val model: AlbumReadViewModel
) : suspend (ApiSuccess<*>) -> Unit {

    override suspend fun invoke(result: ApiSuccess<*>) {

        LazyLogFacade.i(model.TAG) {
            // The cast runs inside the lazy log block, so it is evaluated only when this message
            // is built.
            val postModel = result.body as AlbumModel?
            val maskedName = postModel?.authorName?.let { StringHelper.getMaskedString(it, 1) }
            "[Success] album_read Success. " + maskedName
        }

        // Here the same body is read as BoardModel, which is then passed to onBoardLoaded.
        model.onBoardLoaded(result.body as BoardModel)
        // Set only after onBoardLoaded returns, so a throwing handler leaves it unset.
        model.resultDataLoaded = true
    }
}
