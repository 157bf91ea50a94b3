/*
 * Implements the after-school repository by passing each activity, report, template image, course
 * and program request to the ApiService through the inherited apiHandler wrapper. The two callback
 * entry points, for activities and course programs, walk a paged listing: each fetches one page
 * through the plain overload and appends its results to a shared list. Each then writes the
 * response's next value into the same params map under "page" and recurses. When no next page
 * remains, or a request fails, it hands the accumulated list to the callback.
 */
package com.talsaro.data.repository

import api.ApiService
import com.talsaro.data.model.afterschool.ActivityList
import com.talsaro.data.model.afterschool.ActivityModel
import com.talsaro.data.model.afterschool.ActivityReportModel
import com.talsaro.data.model.afterschool.ProgramList
import com.talsaro.data.model.afterschool.ProgramModel
import com.talsaro.data.network.retrofit.suspendOnFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess

/**
 * 방과후활동 관련 네트워크 API 를 Web API 요청으로 처리
 *
 */
class AfterSchoolRepositoryImpl(
    private val kApiService: ApiService
) : AfterSchoolRepository, BaseRepository() {


    /**
     * Seeds the pager with a fresh list, so results from earlier calls never mix in. The caller's
     * params map is changed, because every later page writes its "page" key into it.
     */
    override suspend fun getActivityList(
        centerId: Long,
        params: HashMap<String, String>,
        function: suspend (ArrayList<ActivityModel>) -> Boolean
    ) {
        loadActivityPages(centerId, params, ArrayList()) {
            function(it)
        }
    }

    // Follows the "next" page links, accumulating results before handing the full list to the callback
    private suspend fun loadActivityPages(
        centerId: Long,
        params: HashMap<String, String>,
        list: ArrayList<ActivityModel>,
        function: suspend (ArrayList<ActivityModel>) -> Boolean
    ) {
        // Each page is one call to the single-page overload below, and every level of the
        // recursion shares the same params map.
        getActivityList(centerId, params).suspendOnSuccess { response ->
            val data = response.body as ActivityList
            // A page that reports no previous page is taken as the start of the listing, so
            // anything gathered before it is discarded.
            if (data.previous == null)
                list.clear()

            list.addAll(data.results)

            // Recursion depth equals the page count; for example, three pages give two nested
            // calls, and only the innermost one calls the callback, with all results.
            data.next?.let {
                params["page"] = it
                loadActivityPages(centerId, params, list) {
                    function(it)
                }
            } ?: run {
                function(list)
            }
        }.suspendOnFailure {
            // A failed request still runs the callback, with the pages gathered so far: if page
            // one returned 20 items and page two fails, it receives those 20.
            function(list)
        }
    }

    /**
     * Fetches a single page; the pager's success and failure branches act on the result that
     * apiHandler returns.
     */
    override suspend fun getActivityList(centerId: Long, params: HashMap<String, String>) =
        apiHandler {
            kApiService.activity_list(centerId, params)
        }

    override suspend fun getActivityReportList(
        activityId: Long,
        params: MutableMap<String, String>
    ) = apiHandler {
        kApiService.activity_report_list(activityId, params)
    }

    override suspend fun getActivityReport(reportId: Long) =
        apiHandler {
            kApiService.activity_report_read(reportId)
        }

    override suspend fun deleteActivityReport(reportId: Long) =
        apiHandler {
            kApiService.activity_report_delete(reportId)
        }

    override suspend fun updateActivity(
        activityId: Long,
        am: ActivityModel
    ) = apiHandler {
        kApiService.activity_update(activityId, am)
    }

    override suspend fun updateActivityReport(
        reportId: Long,
        am: ActivityReportModel
    ) = apiHandler {
        kApiService.activity_report_update(reportId, am)
    }

    override suspend fun deleteActivity(activityId: Long) =
        apiHandler {
            kApiService.activity_delete(activityId)
        }

    override suspend fun createActivity(centerId: Long, am: ActivityModel) =
        apiHandler {
            kApiService.activity_create(centerId, am)
        }

    override suspend fun createActivityReport(am: ActivityReportModel) =
        apiHandler {
            kApiService.activity_report_create(am)
        }

    override suspend fun getActivityTemplateImageList(params: MutableMap<String, String>) =
        apiHandler {
            kApiService.activity_template_image_list(params)
        }

    override suspend fun getCourseList() =
        apiHandler {
            kApiService.course_list()
        }


    /**
     * Same flow as the activity listing, for the programs of one course, and it likewise writes
     * the "page" key into the caller's params.
     */
    override suspend fun getCourseProgramList(
        courseId: Long,
        params: HashMap<String, String>,
        function: suspend (ArrayList<ProgramModel>) -> Boolean
    ) {
        loadCourseProgramPages(courseId, params, ArrayList()) {
            function(it)
        }
    }

    // Follows the "next" page links, accumulating results before handing the full list to the callback
    private suspend fun loadCourseProgramPages(
        courseId: Long,
        params: HashMap<String, String>,
        list: ArrayList<ProgramModel>,
        function: suspend (ArrayList<ProgramModel>) -> Boolean
    ) {
        getCourseProgramList(courseId, params).suspendOnSuccess { response ->
            val data = response.body as ProgramList
            if (data.previous == null)
                list.clear()

            list.addAll(data.results)

            data.next?.let {
                // Overwrites any "page" value the caller supplied, so the next request asks for
                // the page named by the response.
                params["page"] = it
                loadCourseProgramPages(courseId, params, list) {
                    function(it)
                }
            } ?: run {
                function(list)
            }
        }.suspendOnFailure {
            function(list)
        }
    }

    override suspend fun getCourseProgramList(
        courseId: Long,
        params: HashMap<String, String>
    ) = apiHandler {
        kApiService.course_program_list(courseId, params)
    }

    override suspend fun getCourseProgramMaterialList(
        programId: Long,
        params: MutableMap<String, String>
    ) = apiHandler {
        kApiService.course_program_material_list(programId, params)
    }

}
