/*
 * Teacher requests go through the apiHandler from BaseRepository to ApiService. Only cheers builds
 * its own request object before the call.
 */
package com.talsaro.data.repository

import api.ApiService
import com.talsaro.data.model.teacher.TeacherCheers
import com.talsaro.data.network.retrofit.ApiResponse2

import java.util.HashMap

internal class TeacherRepositoryImpl(private val kApiService: ApiService) : BaseRepository(), TeacherRepository {

    override suspend fun cheers(refferencesType: String, childId: String): ApiResponse2 {
        val cheers = TeacherCheers(
            refferencesType,
            childId
        ).apply {
            // changedNewLineToSpace runs before apiHandler, so the instance that is sent has
            // already been changed by it.
            changedNewLineToSpace()
        }
        return apiHandler {
            kApiService.teachers_cheers(cheers)
        }
    }

    override suspend fun getTeacherListInCenter(
        center_id: Long,
        queryMap: HashMap<String, String>
    ): ApiResponse2 {
        // The center id and query map are forwarded as they are.
        return apiHandler { kApiService.teacher_list_in_center(center_id, queryMap) }
    }

}
