/*
 * Forwards contract and instructor requests to ApiService without transforming arguments or
 * results; the only state is the injected kApiService, so the methods share nothing and need no
 * call order.
 */
package com.talsaro.data.repository

import com.talsaro.data.model.contracts.ContractModel
import com.talsaro.data.network.retrofit.ApiResponse2
import api.ApiService

/**
 * Each method wraps one ApiService call in apiHandler, so callers receive an ApiResponse2 rather
 * than a raw call result.
 */
class ContractsRepositoryImpl(val kApiService: ApiService) : BaseRepository(), ContractRepository {

    override suspend fun createContract(contract: ContractModel): ApiResponse2 {
        return apiHandler(apiCall = {
            kApiService.contract_create(contract)
        })
    }

    /**
     * The map is passed through unchanged, so whatever keys the caller sets reach contract_list as
     * given.
     */
    override suspend fun getContractList(instId: Long, map: HashMap<String, String>): ApiResponse2 {
        return apiHandler(apiCall = {
            kApiService.contract_list(instId, map)
        })
    }

    override suspend fun getInstructorListInCenter(centerId: Long, params: HashMap<String, String>): ApiResponse2 {
        return apiHandler(apiCall = {
            kApiService.instructor_list_in_center(centerId, params)
        })
    }

    /**
     * All contract ids go out in one contract_move call with centerId and activityId; an empty
     * list is forwarded as is.
     */
    override suspend fun updateContractMove(
        centerId: Long,
        contracts: ArrayList<Int>,
        activityId: Long
    ): ApiResponse2 {
        return apiHandler(apiCall = {
            kApiService.contract_move(centerId, contracts, activityId)
        })
    }

    override suspend fun updateContractOut(contractId: Long): ApiResponse2 {
        return apiHandler(apiCall = {
            kApiService.contract_out(contractId)
        })
    }

}
