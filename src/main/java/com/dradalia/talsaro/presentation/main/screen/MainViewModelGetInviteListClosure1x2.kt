/*
 * Handles a failed invite-list request by ending loading with false, giving the callback null, and
 * returning false.
 */
package com.dradalia.talsaro.presentation.main.screen

import com.talsaro.data.model.invite.InviteModel
import com.talsaro.data.network.retrofit.ApiFailure

internal class MainViewModelGetInviteListClosure1x2(private val model: MainViewModel, private val doAfterHandleInvitationList: suspend (ArrayList<InviteModel>?) -> Unit) :
    suspend (ApiFailure) -> Boolean {
    override suspend fun invoke(failure: ApiFailure): Boolean {
        model.loadingCompleted(false)
        // Null matches what the success path passes when the body is missing.
        doAfterHandleInvitationList(null)
        return false
    }
}
