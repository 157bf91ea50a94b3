/*
 * Handles a successful invite removal by firing a completion event and then ending loading with
 * true.
 */
package com.dradalia.talsaro.presentation.main.screen

import com.talsaro.data.network.retrofit.ApiSuccess

internal class MainViewModelRemoveInviteClosure1x1(private val model: MainViewModel) :
    suspend (ApiSuccess<*>) -> Unit {
    override suspend fun invoke(response: ApiSuccess<*>) {
        // The code is fixed at 200, not read from the response.
        model.fireEvent(DeleteInviteCompleted(200))
        model.loadingCompleted(true)
    }
}
