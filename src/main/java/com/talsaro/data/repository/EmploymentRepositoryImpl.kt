/*
 * Maps each EmploymentRepository call onto exactly one ApiService call, passing the caller's ids,
 * models and query maps through unchanged, so every result is the ApiResponse2 that apiHandler
 * builds.
 */
package com.talsaro.data.repository

import api.ApiService
import com.talsaro.data.model.employments.EmployMentList
import com.talsaro.data.model.employments.EmployMentListCursor
import com.talsaro.data.model.employments.EmploymentModel
import com.talsaro.data.model.invite.AcceptModel
import com.talsaro.data.network.retrofit.ApiResponse2
import okhttp3.ResponseBody
import java.util.ArrayList
import java.util.HashMap

/**
 * Each method only forwards to ApiService inside apiHandler from BaseRepository, so request
 * failures come back wrapped in ApiResponse2 rather than thrown here.
 */
class EmploymentRepositoryImpl(private val kApiService: ApiService) : BaseRepository(), EmploymentRepository {
    override suspend fun createEmployment(employment: EmploymentModel): ApiResponse2 = apiHandler { kApiService.employment_create(employment) }

    /**
     * The listing is keyed by a center id, and any query keys the caller puts in the map reach the
     * service as they are.
     */
    override suspend fun getEmploymentList(centerId: Long, map: HashMap<String, String>): ApiResponse2 = apiHandler { kApiService.employment_list(centerId, map) }

    /**
     * Unlike getEmploymentList, this listing is keyed by a child id.
     */
    override suspend fun getEmploymentListInCenter(childId: Long, queryMap: HashMap<String, String>): ApiResponse2 = apiHandler { kApiService.employment_list_in_center(childId, queryMap) }

    override suspend fun updateEmployment(teacher: Long, employ: EmploymentModel): ApiResponse2 = apiHandler { kApiService.employment_update(teacher, employ) }

    override suspend fun updateEmploymentAccept(acceptList: ArrayList<AcceptModel>): ApiResponse2 = apiHandler { kApiService.employment_accept(acceptList) }

    /**
     * Takes the same AcceptModel list as updateEmploymentAccept and differs only in calling
     * employment_acceptAll; neither method checks for an empty list.
     */
    override suspend fun updateEmploymentAcceptAll(acceptList: ArrayList<AcceptModel>): ApiResponse2 = apiHandler { kApiService.employment_acceptAll(acceptList) }

    /**
     * Cancel is addressed by an employment id, whereas out and reject take a teacher id.
     */
    override suspend fun updateEmploymentCancel(employId: Long): ApiResponse2 = apiHandler { kApiService.employment_cancel(employId) }

    override suspend fun updateEmploymentOut(teacher: Long): ApiResponse2 = apiHandler { kApiService.employment_out(teacher) }

    override suspend fun updateEmploymentReject(teacher: Long): ApiResponse2 = apiHandler { kApiService.employment_reject(teacher) }

}
