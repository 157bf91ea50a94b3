/*
 * Handles a successful content-list response by casting the result to ApiSuccess and logging it.
 * When the body is a ReturnHomeList, it turns the page numbers and result ids into arguments for
 * updateContentList.
 */
package com.dradalia.talsaro.presentation.returnhome

import com.talsaro.data.network.retrofit.ApiResponse2

import com.talsaro.data.model.returnhome.ReturnHomeList
import com.talsaro.data.network.retrofit.ApiSuccess
import logging.LazyLogFacade

internal class ReturnHomeReadViewModelApiContentListClosure3(
    private val viewModel: ReturnHomeReadViewModel,
) : suspend (ApiResponse2) -> Unit {

    override suspend fun invoke(result: ApiResponse2) {
        val response = result as ApiSuccess<*>
        LazyLogFacade.v(viewModel.TAG) { "API_RETURNHOME_LIST - onSuccess" }
        (response.body as ReturnHomeList?)?.let { returnHomeList ->
            val previous = if ( returnHomeList.previous > 0 ) returnHomeList.previous.toString() else null
            // A page number of zero or less becomes null, and previous above follows the same
            // rule: next = 0 gives null, next = 3 gives "3".
            val next = if ( returnHomeList.next > 0 ) returnHomeList.next.toString() else null
            val idList = returnHomeList.results?.map { it.id }

            // A null results list becomes an empty ArrayList.
            viewModel.updateContentList(previous, next, ArrayList(idList.orEmpty()))
        }
    }
}
