/*
 * Sends invite create, delete and list requests to ApiService, each wrapped by the inherited
 * apiHandler into an ApiResponse2. getInviteListAll pages through the whole list 500 entries at a
 * time, starting at page 1, by recursing through proceedInviteList. That recursion shares one
 * growing result list and one mutable query map, and reports through the completed callback.
 */
package com.talsaro.data.repository

import api.ApiService
import com.talsaro.data.model.invite.InviteList
import com.talsaro.data.model.invite.InviteModel
import com.talsaro.data.network.retrofit.ApiResponse2
import com.talsaro.data.network.retrofit.suspendOnFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess

class InviteRepositoryImpl(
    private val kApiService: ApiService,
) : BaseRepository(), InviteService {

    override suspend fun createInvite(
        invite: ArrayList<InviteModel>,
        type: String,
    ): ApiResponse2 {
        return apiHandler {
            kApiService.invite_create(invite, type)
        }
    }

    override suspend fun deleteInvite(id: Long): ApiResponse2 {
        return apiHandler {
            kApiService.invite_delete(id)
        }
    }

    override suspend fun getInviteList(map: Map<String, String>): ApiResponse2 {
        return apiHandler {
            kApiService.invite_list_query(map)
        }
    }

    override suspend fun getInviteListAll(completed: suspend (Boolean, ArrayList<InviteModel>) -> Unit) {
        proceedInviteList(
            inviteModels = arrayListOf(),
            queryMap = hashMapOf("page_size" to "500", "page" to "1"),
            completed = completed
        )
    }

    private suspend fun proceedInviteList(
        inviteModels: ArrayList<InviteModel>,
        queryMap: HashMap<String, String>,
        completed: suspend (Boolean, ArrayList<InviteModel>) -> Unit,
    ) {
        getInviteList(
            map = queryMap,
        ).suspendOnSuccess {
            (it.body as InviteList?)?.let {
                // A page whose previous value is below 1 counts as the first page, so anything
                // gathered earlier is dropped before its results are added.
                if (it.previous < 1)
                    inviteModels.clear()
                inviteModels.addAll(it.results)
                // A next value above 1 names the following page; for example, next = 3 sets page
                // to "3" and requests again into the same list.
                if (it.next > 1) {
                    // fetch the next page and keep accumulating
                    queryMap["page"] = it.next.toString()
                    proceedInviteList(inviteModels, queryMap, completed)
                } else {
                    completed(true, inviteModels)
                }
            } ?: completed(false, inviteModels)
        }.suspendOnFailure {
            // A failed request reports false along with whatever pages were gathered before it.
            completed(false, inviteModels)
            true
        }
    }
}
