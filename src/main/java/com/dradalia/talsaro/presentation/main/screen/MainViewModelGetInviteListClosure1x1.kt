/*
 * Turns a successful invite-list response into the shared invitation-list callback, passing along
 * the results list taken from the body.
 */
package com.dradalia.talsaro.presentation.main.screen

import com.talsaro.data.model.invite.InviteList
import com.talsaro.data.model.invite.InviteModel
import com.talsaro.data.network.retrofit.ApiSuccess

internal class MainViewModelGetInviteListClosure1x1(private val doAfterHandleInvitationList: suspend (ArrayList<InviteModel>?) -> Unit) : suspend (ApiSuccess<*>) -> Unit {
    override suspend fun invoke(response: ApiSuccess<*>) {
        // A null body gives a null list, so the callback then receives null; a body of any other
        // type throws here.
        val body = response.body as InviteList?
        val list = body?.results
        doAfterHandleInvitationList(list)
    }
}
