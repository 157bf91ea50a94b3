/*
 * Provides child-record operations over the API, each wrapping one service call in apiHandler and
 * returning its ApiResponse2. updateChildListAll loads the list in pages of 500 and hands each
 * parsed page to proceedChildList. proceedChildList fills the shared ChildList store and calls
 * back into updateChildListAll for the next page. The completed callback gets true once the walk
 * stops, whether it ended normally or by failure.
 */
package com.talsaro.data.repository

import api.ApiService
import com.talsaro.data.model.child.ChildListResponse
import com.talsaro.data.model.child.ChildModel
import com.talsaro.data.network.retrofit.ApiResponse2
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess

/**
 * childListRepository is written only by the paged refresh in updateChildListAll and
 * proceedChildList.
 */
class ChildRepositoryImpl constructor(private val kApiService: ApiService, private val childListRepository: ChildList) : BaseRepository(), ChildRepository {

    override suspend fun createChild(child: ChildModel): ApiResponse2 {
        return apiHandler { kApiService.child_create(child) }
    }

    override suspend fun deleteChild(childId: Long): ApiResponse2 {
        return apiHandler { kApiService.child_delete(childId) }
    }

    override suspend fun getChildExist(queryMap: Map<String, String>): ApiResponse2 {
        return apiHandler { kApiService.child_exist(queryMap) }
    }

    override suspend fun getChildList(pageSize: Int, page: Int): ApiResponse2 {
        return apiHandler { kApiService.child_list(pageSize, page) }
    }

    override suspend fun getChildListInCenter(centerId: Long): ApiResponse2 {
        return apiHandler { kApiService.child_list_in_center(centerId) }
    }

    override suspend fun getChildList(map: HashMap<String, String>): ApiResponse2 {
        return apiHandler { kApiService.child_list(map) }
    }

    override suspend fun getChildListInCenter(centerId: Long, map: HashMap<String, String>): ApiResponse2 {
        return apiHandler { kApiService.child_list_in_center(centerId, map) }
    }

    override suspend fun updateChild(id: Long, child: ChildModel): ApiResponse2 {
        return apiHandler { kApiService.child_update(id, child) }
    }

    override suspend fun updateChildChangeParent(childId: Long, queryMap: Map<String, String>): ApiResponse2 {
        return apiHandler { kApiService.child_change_parent(childId, queryMap) }
    }

    /**
     * The Boolean returned by completed is ignored; the callback only signals that loading
     * stopped.
     */
    override suspend fun updateChildListAll(page: Int, completed: ((Boolean) -> Boolean)?) {
        // A failed call, or a body that is null or not a ChildListResponse, ends the walk at this
        // page and keeps whatever earlier pages stored.
        getChildList(500, page).suspendOnSuccess {
            (it.body as ChildListResponse?)?.run {
                proceedChildList(this, completed)
            } ?: run {
                completed?.invoke(true)
            }
        }.onFailure {
            completed?.invoke(true)
        }
    }

    private suspend fun proceedChildList(result: ChildListResponse, completed: ((Boolean) -> Boolean)?) {
        // The first page starts a fresh list
        if (result.previous < 1) {
            childListRepository.clear()
        }

        // A null results list adds nothing, but paging still continues from next.
        result.results?.let {
            childListRepository.addAll(it)
        }

        // Keep loading until there is no next page, then report completion
        if (result.next > 1) {
            updateChildListAll(result.next, completed)
        } else {
            completed?.invoke(true)
        }
    }


}
