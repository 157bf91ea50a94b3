/*
 * Invitation calls: a filtered list, deleting by number, creating several invitations at once, and
 * a full list delivered only through a suspend callback with a Boolean flag.
 */
package com.talsaro.data.repository

import com.talsaro.data.model.invite.InviteModel
import com.talsaro.data.network.retrofit.ApiResponse2
import java.util.ArrayList

interface InviteService {
    suspend fun getInviteList(params: Map<String, String>): ApiResponse2

    suspend fun getInviteListAll(cb: suspend (Boolean, ArrayList<InviteModel>) -> Unit)

    suspend fun createInvite(data: ArrayList<InviteModel>, classizenNo: String): ApiResponse2

    suspend fun deleteInvite(inviteNo: Long): ApiResponse2
}
