/*
 * Fetches page next of the center's classes, merges the results into the view model's shared
 * models list and fires UI events for it; loadingStart and loadingCompleted bracket the request on
 * every path that returns normally.
 */
package com.dradalia.talsaro.rollbook.qr

import com.talsaro.data.model.classes.ClassListResponse
import com.talsaro.data.network.retrofit.suspendOnFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import kotlinx.coroutines.CoroutineScope

/**
 * Loads one page of the center's class list and publishes the result to the view model.
 */
internal class QrRollBookSelectClassViewModelApiClassListClosure(
    private val viewModel: QrRollBookSelectClassViewModel,
    private val next: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadingStart(-1)

        val centerNo: Long = viewModel.roleInfoRepository.centerNo
        val options = HashMap<String, Int>().apply {
            put("page", next)
            // Each request asks the server for up to 500 classes in one page.
            put("page_size", 500)
        }
        val response = viewModel.classRepository.classList(centerNo, options)
        response.suspendOnSuccess {
            val body = it.body as ClassListResponse?

            body?.let { result ->
                // The first page replaces the list instead of appending to it
                if (result.previous < 1) {
                    // A response with previous 0 empties models here; previous 1 or more keeps the
                    // earlier pages and appends.
                    viewModel.models.clear()
                }

                result.results?.let { viewModel.models.addAll(it) }

                viewModel.fireEvent(
                    UpdateUIList(
                        next = result.next,
                        list = viewModel.models
                    )
                )

                // ClassListDone follows the list update and is also fired on failure, but not when
                // a successful response has a null body.
                viewModel.fireEvent(ClassListDone.INSTANCE)
            }
        }.suspendOnFailure {
            viewModel.fireEvent(ClassListDone.INSTANCE)

            false
        }

        viewModel.loadingCompleted(true)
    }
}
