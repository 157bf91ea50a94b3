/*
 * Wraps the enrollment API calls and keeps a locally stored enrollment list filled from a paged
 * list endpoint. Most public methods capture their arguments in a small suspend-function class and
 * hand it to apiHandler, returning the ApiResponse2 it yields. Every list-loading overload ends in
 * the private getEnrollmentList, which picks a center-wide or class-level endpoint from the
 * current role. proceedEnrollmentList handles one received page: it empties the store on a first
 * page, appends the results, then either requests the next page through getEnrollmentList or sorts
 * the store once no page remains.
 */
package com.talsaro.data.repository

import api.ApiService
import com.talsaro.data.model.enrollment.EnrollMentMove
import com.talsaro.data.model.enrollment.EnrollmentList
import com.talsaro.data.model.enrollment.EnrollmentModel
import com.talsaro.data.model.invite.AcceptModel
import com.talsaro.data.network.retrofit.ApiResponse2
import com.talsaro.data.network.retrofit.suspendOnFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.ArrayList

/**
 * Each call builds a one-shot suspend closure over its arguments and runs it through apiHandler.
 * kApiService is internal so the closure classes in this package can reach it.
 */
class EnrollmentRepositoryImpl(
    internal val kApiService: ApiService,
    private val enrollmentListRepository: EnrollmentListStore,
    internal val roleInfoRepository: UserRoleState
) : BaseRepository(), EnrollmentRepository {

    override suspend fun getEnrollmentList() {
        // Runs the approved-list load with isDelayed false, using an
        // EnrollmentRepositoryImplGetEnrollmentListClosure2 instance as the callback.
        getEnrollmentList(false, EnrollmentRepositoryImplGetEnrollmentListClosure2())
    }

    override suspend fun getEnrollmentsListInCenter(
        centerNo: Long,
        queries: Map<String, String>
    ): ApiResponse2 {
        // centerNo and queries are held by the closure until apiHandler invokes it, and queries is
        // passed through as given.
        return apiHandler(apiCall = EnrollmentRepositoryImplGetEnrollmentsListInCenterClosure2(this, centerNo, queries))
    }

    override suspend fun getEnrollmentList(action: suspend (Boolean, String?) -> Boolean) {
        // With isDelayed false, a parent role is never routed to the class list through this
        // entry.
        getEnrollmentList(false, action)
    }

    override suspend fun getEnrollmentList(isDelayed: Boolean) {
        // With isDelayed true, a parent role also loads the class-level list, as the role check in
        // the private overload shows.
        getEnrollmentList(isDelayed, EnrollmentRepositoryImplGetEnrollmentListClosure4())
    }

    override suspend fun getEnrollmentList(isDelayed: Boolean, action: suspend (Boolean, String?) -> Boolean) {
        // A fresh map is built on each call because the paging step later overwrites its page
        // entry in place, so sharing one map between loads would start a load on the wrong page.
        val queries: HashMap<String, String> = HashMap()
        // If the server pages by page_size, 1,200 entries arrive as pages 1, 2 and 3, one request
        // each.
        queries["page_size"] = "500"
        queries["page"] = "1"
        // The flag is sent as the literal string True.
        queries["is_approved"] = "True"

        getEnrollmentList(isDelayed, queries, action)
    }

    //반추가
    override suspend fun updateEnrollmentAddClasses(centerNo: Long, model: EnrollMentMove): ApiResponse2 {
        // Like the other update methods, the request runs only when apiHandler invokes the
        // closure, and the result is the ApiResponse2 that apiHandler builds from it.
        return apiHandler(apiCall = EnrollmentRepositoryImplUpdateEnrollmentAddClassesClosure2(this, centerNo, model))
    }

    //입학 신청 철회
    override suspend fun updateEnrollmentCancel(centerNo: Long): ApiResponse2 {
        return apiHandler(apiCall = EnrollmentRepositoryImplUpdateEnrollmentCancelClosure2(this, centerNo))
    }

    //입학승인 여러건 한번에
    override suspend fun updateEnrollmentAccept(accept: ArrayList<AcceptModel>): ApiResponse2 {
        // The whole list of AcceptModel entries goes out in a single request.
        return apiHandler(apiCall = EnrollmentRepositoryImplUpdateEnrollmentAcceptClosure2(this, accept))
    }

    //원아 퇴원/졸업
    override suspend fun updateEnrollmentOut(centerNo: Long): ApiResponse2 {
        return apiHandler(apiCall = EnrollmentRepositoryImplUpdateEnrollmentOutClosure2(this, centerNo))
    }

    //입학 거절(취소)
    override suspend fun updateEnrollmentReject(centerNo: Long): ApiResponse2 {
        return apiHandler(apiCall = EnrollmentRepositoryImplUpdateEnrollmentRejectClosure2(this, centerNo))
    }

    //퇴원 / 졸업 일괄
    override suspend fun updateEnrollmentsOutAll(centerNo: Long, model: EnrollMentMove): ApiResponse2 {
        // centerNo is stored in the closure's childId field and sent to enrollments_out_all
        // together with model.
        return apiHandler(apiCall = EnrollmentRepositoryImplUpdateEnrollmentsOutAllClosure2(this, centerNo, model))

    }

    //이동 반 초이스
    override suspend fun updateEnrollmentMoveClasses(centerNo: Long, model: EnrollMentMove): ApiResponse2 {
        return apiHandler(apiCall = EnrollmentRepositoryImplUpdateEnrollmentMoveClassesClosure2(this, centerNo, model))
    }

    //반이동 일괄
    override suspend fun updateEnrollmentMoveClassesAll(centerNo: Long, model: EnrollMentMove): ApiResponse2 {
        return apiHandler(apiCall = EnrollmentRepositoryImplUpdateEnrollmentMoveClassesAllClosure2(this, centerNo, model))
    }

    //반편성 일괄
    override suspend fun updateEnrollmentAddClassesAll(centerNo: Long, model: EnrollMentMove): ApiResponse2 {
        // centerNo is stored in the closure's classId field.
        return apiHandler(apiCall = EnrollmentRepositoryImplUpdateEnrollmentAddClassesAllClosure2(this, centerNo, model))
    }

    override suspend fun createEnrollment(
        model: EnrollmentModel,
        centerNo: Long
    ): ApiResponse2 {
        // This closure takes centerNo first, model second and the repository last, unlike most
        // siblings; keep that order when editing.
        return apiHandler(apiCall = EnrollmentRepositoryImplCreateEnrollmentClosure2(centerNo, model, this))
    }

    //원생 정보 수정
    override suspend fun updateEnrollment(
        id: Long,
        model: EnrollmentModel
    ): ApiResponse2 {
        // id becomes the closure's child field, and this call's response is typed as
        // EnrollmentModel rather than a raw body.
        return apiHandler(apiCall = EnrollmentRepositoryImplUpdateEnrollmentClosure2(id, model, this))
    }

    override suspend fun getCenterEnrollmentList(
        centerNo: Long,
        queries: HashMap<String, String>
    ): ApiResponse2 {
        // The private list loader also calls this for nursery roles, passing the same map object
        // on every page.
        return apiHandler(apiCall = EnrollmentRepositoryImplGetCenterEnrollmentListClosure2(this, centerNo, queries))
    }

    override suspend fun getClassEnrollmentList(
        classNo: Long,
        queries: HashMap<String, String>
    ): ApiResponse2 {
        // The private list loader calls this for teachers, and for parents when isDelayed is true.
        return apiHandler(apiCall = EnrollmentRepositoryImplGetClassEnrollmentListClosure2(this, classNo, queries))
    }


    /**
     * Sends one page request; paging goes on through proceedEnrollmentList, which calls back here
     * with the page entry updated, so a full load is a chain of nested calls, one per page.
     */
    private suspend fun getEnrollmentList(
        isDelayed: Boolean,
        queries: HashMap<String, String>,
        action: suspend (Boolean, String?) -> Boolean
    ) {

        // The role holder is used as MyRoleRepositoryImpl to reach the role checks, centerNo and
        // myClassNo.
        val role = (roleInfoRepository as MyRoleRepositoryImpl)

        // response stays null when the role matches no route, and the elvis branch below then
        // handles the action.
        val response: ApiResponse2? = when {
            // Nursery is checked first, so a role that also answers amITeacher still gets the
            // center-wide list.
            role.amINursery() ->
                getCenterEnrollmentList(role.centerNo, queries)

            // && binds tighter than ||, so a teacher always qualifies and a parent only when
            // isDelayed is true; a parent with isDelayed false falls through to null.
            role.amITeacher() || (isDelayed && role.amIParent()) ->
                getClassEnrollmentList(role.myClassNo, queries)

            else -> null
        }

        // Without a usable role or response the action is reported on the main thread
        response
            ?.suspendOnSuccess(EnrollmentRepositoryImplGetEnrollmentListClosure8x1(this, isDelayed, queries, action))
            ?.suspendOnFailure(EnrollmentRepositoryImplGetEnrollmentListClosure8x2(action))
            ?: withContext(Dispatchers.Main, EnrollmentRepositoryImplGetEnrollmentListClosure9x1(action))
    }

    // Stores one page and requests the next one; returns true once the last page has been stored and sorted
    internal suspend fun proceedEnrollmentList(isDelayed: Boolean, queries: HashMap<String, String>, enrollmentList: EnrollmentList, action: suspend (Boolean, String?) -> Boolean): Boolean {
        // A page whose previous is below 1, such as 0, counts as a first page, so the store is
        // emptied before its results are added; later pages only append.
        when (enrollmentList.previous < 1) {
            true -> enrollmentListRepository.clear()
            else -> {}
        }

        // Null results add nothing, but paging still follows next.
        enrollmentList.results?.let { enrollmentListRepository.addAll(it) }
        val nextPage = enrollmentList.next
        // next of 0 or 1 is treated as no further page.
        return when (nextPage > 1) {
            true -> {
                // Writes into the same map used for this request, so next 3 sets page to 3 for the
                // following request.
                queries["page"] = nextPage.toString()
                // The next page goes through the same role routing, query map and action.
                getEnrollmentList(isDelayed, queries, action)
                // false marks that this page was not the last.
                false
            }
            else -> {
                // Sorting happens once, after the last page's results are stored, not after each
                // page.
                enrollmentListRepository.sort()
                true
            }
        }
    }
}
