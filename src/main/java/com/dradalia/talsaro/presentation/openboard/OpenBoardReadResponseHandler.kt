/*
 * Turns API results for the open board read view model into actions chosen by callbackType. Types
 * 0 and 1 treat the result as an ApiFailure, and any other value treats it as an ApiSuccess that
 * holds an open board list. A result of the other kind fails the cast and throws
 * ClassCastException.
 */
package com.dradalia.talsaro.presentation.openboard

import com.talsaro.data.model.openboard.OpenBoardListResponse
import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess
import com.dradalia.talsaro.StringResourceIds
import logging.LazyLogFacade

class OpenBoardReadResponseHandler(val viewModel: OpenBoardReadViewModel, val callbackType: Int) :
    Function1<Any, Any> {

    override fun invoke(result: Any): Any {
        return when (callbackType) {
            0 -> {
                val apiError = (result as ApiFailure)

                // Only a 404 shows the deleted-article dialog and marks the error as handled.
                // Other codes stay unhandled, yet both failure branches still return true.
                if(apiError.code == 404) { // Article is removed from server
                    viewModel.showAlreadyDeletedArticleDialog()
                    apiError.isErrorHandle = true
                }
                true
            }
            1 -> {
                val apiError = (result as ApiFailure)

                if(apiError.code == 404) { // Article may be removed from server
                    viewModel.showAlreadyDeletedArticleDialog(StringResourceIds.confirm_ok, 303)
                    apiError.isErrorHandle = true
                }
                true
            }
            else -> {
                val apiSuccess = result as ApiSuccess<*>
                LazyLogFacade.v(viewModel.logTag) { "API_OPEN_BOARD_LIST - onSuccess" }
                (apiSuccess.body as OpenBoardListResponse?)?.let { body ->
                    val list = body.results.map { it.id }
                    viewModel.updateContentList(
                            prevUrl = body.previous,
                            nextUrl = body.next,
                            contentList = ArrayList(list)
                    )
                }
                Unit
            }
        }
    }
}
