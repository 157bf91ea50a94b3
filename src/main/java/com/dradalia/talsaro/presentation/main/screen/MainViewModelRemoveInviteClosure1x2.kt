/*
 * Handles a failed invite removal by ending loading with false and firing the completion event
 * with the failure's code.
 */
package com.dradalia.talsaro.presentation.main.screen

import com.talsaro.data.network.retrofit.ApiFailure

internal class MainViewModelRemoveInviteClosure1x2(private val model: MainViewModel) :
    suspend (ApiFailure) -> Boolean {
    override suspend fun invoke(failure: ApiFailure): Boolean {
        model.loadingCompleted(false)
        model.fireEvent(DeleteInviteCompleted(failure.code))
        // Returns true only for 404; a 500, for example, returns false.
        return failure.code == 404
    }
}
