/*
 * Declares the after-school calls as suspend functions: courses, a course's programs, a program's
 * materials, activities and their template images, and activity reports. Most hand back an
 * ApiResponse2, the type ApiResponseHandler builds from a call's success, HTTP error or exception.
 * The two overloads that take a callback return nothing and deliver their typed list (programs or
 * activities) only through that suspend callback, whose Boolean result the caller supplies.
 */
package com.talsaro.data.repository

import com.talsaro.data.model.afterschool.ActivityModel
import com.talsaro.data.model.afterschool.ActivityReportModel
import com.talsaro.data.model.afterschool.ProgramModel
import com.talsaro.data.network.retrofit.ApiResponse2

interface AfterSchoolRepository {
    suspend fun getCourseList(): ApiResponse2

    suspend fun getCourseProgramList(courseId: Long, params: HashMap<String, String>): ApiResponse2

    suspend fun getCourseProgramList(
        courseId: Long,
        params: HashMap<String, String>,
        callback: suspend (ArrayList<ProgramModel>) -> Boolean
    )

    suspend fun getCourseProgramMaterialList(pid: Long, params: MutableMap<String, String>): ApiResponse2

    suspend fun getActivityList(pid: Long, params: HashMap<String, String>): ApiResponse2

    suspend fun getActivityList(
        pid: Long,
        params: HashMap<String, String>,
        callback: suspend (ArrayList<ActivityModel>) -> Boolean
    )

    /**
     * Creating an activity takes the program id, while updating and deleting take the activity's
     * own id.
     */
    suspend fun createActivity(pid: Long, params: ActivityModel): ApiResponse2

    suspend fun updateActivity(activityId: Long, params: ActivityModel): ApiResponse2

    suspend fun deleteActivity(activityId: Long): ApiResponse2

    suspend fun getActivityTemplateImageList(params: MutableMap<String, String>): ApiResponse2

    suspend fun getActivityReportList(pid: Long, params: MutableMap<String, String>): ApiResponse2

    suspend fun getActivityReport(reportId: Long): ApiResponse2

    suspend fun createActivityReport(params: ActivityReportModel): ApiResponse2

    suspend fun updateActivityReport(reportId: Long, params: ActivityReportModel): ApiResponse2

    suspend fun deleteActivityReport(reportId: Long): ApiResponse2
}
