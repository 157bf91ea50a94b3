/*
 * Sends one value to a RecentHistoryViewModel handler chosen by the callbackId fixed at
 * construction, after casting the value to the type that handler takes. Ids 0 to 9 go to API
 * success or failure handlers, or to the update-check string handler. Any other id treats the
 * value as a StableConstants event and acts only on ThrottleClickRecent. That branch stores the
 * selected row and may fire ShowConsultUnavailable; otherwise it fires StartCall, built from the
 * row's teacher or parent fields by role.
 */
package com.dradalia.talsaro.datacall.recenthistory

import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess
import com.dradalia.talsaro.presentation.core.StableConstants

/**
 * Callback for RecentHistoryViewModel that dispatches API results and
 * recent-list click events by callback id.
 */
class RecentHistoryCallback(
    private val viewModel: RecentHistoryViewModel,
    private val callbackId: Int
) : Function1<Any?, Any?> {

    /**
     * These ids select the branch in invoke; any id outside 0 to 9 falls through to the click
     * handling.
     */
    companion object {
        const val CHECK_OVER_CALL = 0
        const val NETWORK_UNAVAILABLE = 1
        const val AVAILABLE_CALL_ERROR = 2
        const val GET_CONSULTSETTING = 3
        const val CONSULTSETTING_NETWORK_FAILURE = 4
        const val GET_DEVICE_LIST = 5
        const val DEVICE_LIST_ERROR = 6
        const val GET_RECENT_LIST = 7
        const val RECENT_LIST_ERROR = 8
        const val GET_UPDATE_CHECK = 9
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(response: Any?): Any? {
        // Each cast uses as, so a value of the wrong type throws ClassCastException before any
        // handler runs.
        return when (callbackId) {
            CHECK_OVER_CALL -> viewModel.handleOverCallResponse(response as ApiSuccess<*>)
            NETWORK_UNAVAILABLE -> viewModel.handleNetworkUnavailable(response as ApiFailure)
            AVAILABLE_CALL_ERROR -> viewModel.handleErrorCode(response as ApiFailure)
            GET_CONSULTSETTING -> viewModel.storeConsultSetting(response as ApiSuccess<*>)
            CONSULTSETTING_NETWORK_FAILURE -> viewModel.handleNetworkFailure(response as ApiFailure)
            GET_DEVICE_LIST -> viewModel.handleDeviceList(response as ApiSuccess<*>)
            DEVICE_LIST_ERROR -> viewModel.handleDeviceListError(response as ApiFailure)
            GET_RECENT_LIST -> viewModel.handleRecentList(response as ApiSuccess<*>)
            RECENT_LIST_ERROR -> viewModel.handleRecentListError(response as ApiFailure)
            GET_UPDATE_CHECK -> viewModel.handleUpdateCheck(response as String)
            else -> {
                // Throttled click on a recent history row
                val event = response as StableConstants
                // Other StableConstants events, a SelectTeacher for example, do nothing and return
                // Unit.
                if (event is ThrottleClickRecent) {
                    val position = event.position
                    // The selection is stored before the availability check, so it stays set even
                    // when the call is blocked.
                    viewModel.selectedRecentHistory = viewModel.getRecentData(position)
                    val info = viewModel.consultSettingInfo
                    val myRoleRepository = viewModel.myRoleRepository
                    // Only parents are blocked, and only when the consult setting is loaded and
                    // not available; a null setting lets the call go on.
                    if (info != null && !info.available && myRoleRepository.amIParent()) {
                        viewModel.fireEvent(ShowConsultUnavailable)
                        return Unit
                    }
                    // The row is fetched again by position; if it is null, no event fires and the
                    // branch returns Unit.
                    val recentData = viewModel.getRecentData(event.position)
                    if (recentData != null) {
                        try {
                            if (myRoleRepository.amIParent()) {
                                viewModel.fireEvent(
                                    StartCall(
                                        roleType = recentData.teacherRoleType,
                                        device = recentData.teacherDevice,
                                        target = recentData.teacherUser,
                                        displayName = recentData.teacherDisplayName,
                                        userName = recentData.filteredTeacherUserName,
                                        childName = recentData.parentChildName
                                    )
                                )
                            } else {
                                // A caller who is not a parent targets the row's child on the
                                // parent device, with role type 2.
                                viewModel.fireEvent(
                                    StartCall(
                                        roleType = 2,
                                        device = recentData.parentDevice,
                                        target = recentData.child,
                                        displayName = recentData.parentDisplayName,
                                        userName = recentData.teacherUserName,
                                        childName = recentData.parentChildName
                                    )
                                )
                            }
                        } catch (e: Exception) {
                            // Any exception from building or firing StartCall is printed and
                            // swallowed, and the click still returns Unit.
                            e.printStackTrace()
                        }
                    }
                }
                Unit
            }
        }
    }
}
