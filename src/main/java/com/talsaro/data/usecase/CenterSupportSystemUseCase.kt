/*
 * Handles a center's settings and the linking of children from a center support system list to
 * Talsaro children. Each request uses the center number from the role state. Center details are
 * kept in CenterCache, while the two child lists stay in memory until cleared.
 * setSelectedCenterSupportSystemChild picks which support-system entry connect and disconnect
 * change after a successful link or unlink, so the index and both lists must be loaded before
 * those calls. getChildCareChildren hands out deep copies, so callers can compare their edits
 * against the cached originals.
 */
package com.talsaro.data.usecase

import com.talsaro.data.model.absence.AbsentTimeData
import com.talsaro.data.model.attendance.connection.ConnectionChildModel
import com.talsaro.data.model.center.CenterModel
import com.talsaro.data.model.child.ChildModel
import com.talsaro.data.network.retrofit.ApiResponse2
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.network.retrofit.HttpErrorResponse
import com.talsaro.data.network.retrofit.getResult
import com.talsaro.data.network.retrofit.suspendOnError
import com.talsaro.data.network.retrofit.suspendOnException
import com.talsaro.data.network.retrofit.suspendOnFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.talsaro.data.repository.AttendanceRepository
import com.talsaro.data.repository.CenterApi
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.ChildService
import com.talsaro.data.repository.UserRoleState
import java.net.HttpURLConnection

class CenterSupportSystemUseCase(
    private val centerRepository: CenterApi,
    private val attdRepository: AttendanceRepository,
    private val childRepository: ChildService,
    internal val centerInfoRepository: CenterCache,
    private val roleInfoRepository: UserRoleState,
) {

    /**
     * When true, childrenToShow drops Talsaro children already linked to any support-system child
     * instead of cloning the whole list.
     */
    private var onlyFindDisconnected = false
    internal var centerSupportSystemChildren: List<ConnectionChildModel>? = null
    internal var talsaroChildren: List<ChildModel>? = null
    /**
     * -1 means nothing is selected. getSelectedCenterSupportSystemChild then returns null through
     * getOrNull, but connect and disconnect use get, so they need a valid index once the list is
     * loaded.
     */
    private var selectedCenterSupportSystemChildIndex = -1

    fun clearCenterSupportSystemChildrenCache() {
        centerSupportSystemChildren = null
    }

    fun clearTalsaroChildrenCache() {
        talsaroChildren = null
    }

    fun setOnlyFindDisconnected(onlyFindDisconnected: Boolean) {
        this.onlyFindDisconnected = onlyFindDisconnected
    }

    fun setSelectedCenterSupportSystemChild(index: Int) {
        selectedCenterSupportSystemChildIndex = index
    }

    suspend fun updateCenterInfo(model: CenterModel): ApiResponse2 {
        val centerNo = roleInfoRepository.getCenterNo()
        val result = centerRepository.updateCenter(centerNo, model)
        // Only a success refreshes the cache, so a failed update keeps the old center model. The
        // raw response is returned either way.
        if (result is ApiSuccess<*>) {
            val centerModel = result.body as CenterModel?
            centerInfoRepository.set(centerModel)
        }
        return result
    }

    suspend fun getAttendanceSetAbsentAlarmTimeCenter(data: AbsentTimeData): ApiResponse2 {
        val centerNo = roleInfoRepository.getCenterNo()
        return attdRepository.attendance_set_absent_alarm_time_center(centerNo, data)
    }

    suspend fun getAttendanceSetAbsentAlarmTimeChild(
        data: AbsentTimeData,
        childId: Long
    ): ApiResponse2 {
        val centerNo = roleInfoRepository.getCenterNo()
        // A success with any status other than 200, for example 204, is returned as an
        // HttpErrorResponse so that callers treat it as a failure.
        return when (val result = attdRepository.attendance_set_absent_alarm_time_child(centerNo, childId, data)) {
            is ApiSuccess<*> -> if (result.code == HttpURLConnection.HTTP_OK) result else HttpErrorResponse(result.response)
            else -> result
        }
    }

    suspend fun readAttendanceAbsentAlarmTimeCenter(): ApiResponse2 {
        val centerNo = roleInfoRepository.getCenterNo()
        return attdRepository.attendance_absent_alarm_time_center_read(centerNo)
    }

    suspend fun getCenterInfo(onSuccess: suspend (CenterModel?) -> Unit) {
        val centerNo = roleInfoRepository.getCenterNo()
        // Fetches when no center is set (-1) or the cache holds a different center, and otherwise
        // answers from the cache without a request. Example: role center 7 and cached active
        // center 5 lead to a fetch, which then stores center 7.
        if (centerNo == -1L || centerNo != centerInfoRepository.getActiveCenterNo()) {
            centerRepository.getCenter(centerNo)
                .suspendOnSuccess {
                    val model = it.getResult<CenterModel>()

                    centerInfoRepository.set(model)
                    onSuccess(model)
                }
                .suspendOnFailure {
                    // A failure is reported as a null model rather than through a separate
                    // callback, so onSuccess must handle null.
                    onSuccess(null)
                }
        } else {
            val model = centerInfoRepository.get()
            onSuccess(model)
        }
    }

    suspend fun getChildCareChildren(
        params: HashMap<String, Any> = hashMapOf(),
        onSuccess: suspend (List<ConnectionChildModel>?) -> Unit,
        onFailure: suspend (errorMessage: String) -> Unit
    ) {
        // An empty cached list counts as missing and triggers a refetch. A non-empty one is
        // returned without a request, and params are ignored in that case.
        centerSupportSystemChildren?.let {
            if (it.isNotEmpty()) {
                val result = centerSupportSystemChildren?.map { item -> item.deepCopy() }
                onSuccess(result)
                return
            }
        }

        val centerNo = roleInfoRepository.getCenterNo()
        attdRepository.child_care_children(centerNo, params)
            .suspendOnSuccess {
                centerSupportSystemChildren = it.getResult<List<ConnectionChildModel>>()
                // Deep copies, as from the cache: connect and disconnect change the cached
                // children in place, and the callers diff their copies against them.
                onSuccess(centerSupportSystemChildren?.map { item -> item.deepCopy() })
            }
            .suspendOnFailure {
                // Uses the HTTP status message for error responses and falls back to the failure's
                // own message otherwise.
                onFailure((it as? HttpErrorResponse)?.response?.message() ?: it.errorMessage)
            }
    }

    suspend fun getChildCareChildrenCount(): ApiResponse2 {
        val centerNo = roleInfoRepository.getCenterNo()
        return when (val result = attdRepository.child_care_children_count(centerNo)) {
            is ApiSuccess<*> ->
                if (result.body == null) {
                    // A successful response with no body is turned into an error, so callers can
                    // rely on a body when they see ApiSuccess.
                    HttpErrorResponse(result.response)
                } else result
            else -> result
        }
    }

    suspend fun getChildListInCenter(
        onSuccess: suspend (List<ChildModel>?) -> Unit,
        onFailure: suspend (errorMessage: String) -> Unit
    ) {
        // Unlike the support-system cache, an empty cached list is still served here, and an empty
        // filtered result reaches the caller as null.
        talsaroChildren?.let { children ->
            val result = childrenToShow(children)

            if (result.isNullOrEmpty()) {
                onSuccess(null)
            } else {
                onSuccess(result)
            }
            return
        }

        val centerNo = roleInfoRepository.getCenterNo()
        childRepository.getChildListInCenter(centerNo)
            .suspendOnSuccess {
                talsaroChildren = it.getResult<List<ChildModel>>()
                // The first fetch is filtered and cloned the same way as the cached path above.
                onSuccess(talsaroChildren?.let { children -> childrenToShow(children) })
            }
            .suspendOnFailure {
                onFailure((it as? HttpErrorResponse)?.response?.message() ?: it.errorMessage)
            }
    }

    /**
     * Example: Talsaro ids 1, 2 and 3, with a support-system child linked to 2. With the flag set,
     * the result is 1 and 3 as the same objects. Without it, the result is clones of all three. If
     * the support-system list is null, nothing is filtered out.
     */
    private fun childrenToShow(children: List<ChildModel>): List<ChildModel> =
        if (onlyFindDisconnected) {
            children.filterNot {
                centerSupportSystemChildren?.any {  ccc ->
                    ccc.child?.id == it.id
                } ?: false
            }.toList()
        } else {
            children.map { it.clone() as ChildModel }
        }

    fun getSelectedCenterSupportSystemChild(): ConnectionChildModel? =
        centerSupportSystemChildren?.getOrNull(selectedCenterSupportSystemChildIndex)

    suspend fun linkChildCareChildWithTalsaroChild(
        careChild: ConnectionChildModel?,
        child: ChildModel?,
        onSuccess: suspend () -> Unit,
        onFailure: suspend (errorMessage: String, errorBody: String?) -> Unit
    ) {
        // A null support-system id, a null child or a Talsaro id of -1 counts as unset and fails
        // before any request is made.
        if (careChild?.id == null || child == null || child.id == -1L) {
            onFailure("Children's ids are null...", null)
            return
        }

        val centerNo = roleInfoRepository.getCenterNo()
        val request = hashMapOf<String, Long>("child_id" to child.id)
        attdRepository.link_child_care_child_with_talsaro_child(
            centerNo,
            careChild.id!!,
            request
        ).suspendOnSuccess {
            // The cached list changes only after the server accepts the link. The selected index,
            // not careChild, decides which entry is updated, so both must refer to the same child.
            connect(child.id)
            onSuccess()
        }.suspendOnFailure {
            onFailure((it as? HttpErrorResponse)?.response?.message() ?: it.errorMessage, it.errorBodyString)
        }
    }

    suspend fun unlinkChildCareChildWithTalsaroChild(
        careChild: ConnectionChildModel?,
        onSuccess: suspend () -> Unit,
        onFailure: suspend (errorMessage: String) -> Unit
    ) {
        if (careChild?.id == null) {
            onFailure("Center support system child's id is null...")
            return
        }

        val centerNo = roleInfoRepository.getCenterNo()
        attdRepository.unlink_child_care_child_with_talsaro_child(
            centerNo,
            careChild.id!!
        ).suspendOnSuccess {
            disconnect()
            onSuccess()
        }.suspendOnError {
            // Unlike linking, errors and exceptions are handled separately here, and no error body
            // is passed on.
            onFailure(it.response.message())
        }.suspendOnException {
            onFailure(it.exception.message.orEmpty())
        }
    }

    // Attaches the Talsaro child with the given id to the selected center support system child.
    internal fun connect(childId: Long?) {
        // If ids repeat, the last match wins. If the Talsaro list is not loaded, the result is
        // null and the selected entry ends up unlinked locally.
        val child = talsaroChildren?.lastOrNull { it.id == childId }
        centerSupportSystemChildren?.get(selectedCenterSupportSystemChildIndex)?.child = child
    }

    // Detaches the Talsaro child from the selected center support system child.
    internal fun disconnect() {
        centerSupportSystemChildren?.get(selectedCenterSupportSystemChildIndex)?.child = null
    }
}
