/*
 * View model for a roll-book request screen. init() fills the date, class id and the attendance
 * list from saved state, then fires events carrying the list and its size. apiAttendanceRequest()
 * builds a request map from classId and selectedDate, so init() should run first. It then picks
 * one of four repository calls by requestType and isRequestAll, and reports the outcome through
 * success and failure events. The two time-request success paths pass the response body to
 * onApiAttendanceRequestSuccess to choose a toast.
 */
package com.dradalia.talsaro.rollbook.qr

import com.talsaro.data.model.attendance.AttendanceRecord
import androidx.lifecycle.SavedStateHandle
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.network.retrofit.suspendOnFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.talsaro.data.repository.AttendanceRepository
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import util.DateTimeHelper
import util.StringHelper

@HiltViewModel
class RollBookRequestViewModel @Inject constructor(private val savedStateHandle: SavedStateHandle, val attendanceRepository: AttendanceRepository) : BaseViewModel() {
    /**
     * Stays null until init() finds a "cal" entry, and is passed as-is to the date formatter.
     */
    var selectedDate: Calendar? = null
    /**
     * Holds -1 when saved state has no "cls" entry, and that value is still sent as class_id.
     */
    var classId: Long = -1
    /**
     * init() appends here without clearing, so each call adds the saved records again.
     */
    val items: ArrayList<AttendanceRecord> =
            ArrayList()

    fun init() {
        selectedDate = savedStateHandle.get<Calendar>("cal")

        classId = savedStateHandle["cls"] ?: -1

        // With no "data" entry, or JSON that does not cast to an ArrayList, items stays empty and
        // the events below still fire, with a count of 0.
        savedStateHandle.get<String?>("data")?.let {
            @Suppress("UNCHECKED_CAST")
            val array = CommonClass.fromArrayJson(RollBookRequestViewModelInitClosure1x1().type, it) as? ArrayList<AttendanceRecord>
            if (array != null) {
                items.addAll(array)
            }
        }

        fireEvent(SetDataEvent(items))
        fireEvent(UpdateUiMemberCount(items.size))
    }

    // 응답의 invalid_child_ids 가 비어 있으면 전송 완료 토스트, 아니면 오류 토스트
    internal fun onApiAttendanceRequestSuccess(result: String) {
        try {
            // Any parse or cast failure below is caught and only printed, so no toast is shown.
            if (StringHelper.isNotNull(result)) {
                @Suppress("UNCHECKED_CAST")
                val item = CommonClass.fromJSon(HashMap::class.java, result) as? HashMap<String, Any>
                item?.apply {
                    // A missing invalid_child_ids key counts as empty, so the sent toast shows; a
                    // list of two ids shows the error toast.
                    if ((get("invalid_child_ids") as ArrayList<*>?).isNullOrEmpty()) {
                        showToast(StringResourceIds.sent_push, 1)
                    } else showAlertToast(StringResourceIds.error_message_cant_request_api)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    // region API
    fun apiAttendanceRequest(requestType: Int, childId: Long?, isRequestAll: Boolean, item: RequestItem?) {
        apiCoroutineScope.launch {
            // Every branch below reaches loadingCompleted, including the unknown-type early
            // return.
            loadingStart(-1)

            // init
            val map: HashMap<String, Any> = HashMap()

            map["class_id"] = classId

            map["date"] = DateTimeHelper.format(selectedDate, StringResourceIds.dateformat_iso_8601_yyyyMMdd)

            // A null childId leaves child_id out of the map rather than sending null.
            if (childId != null) {
                map["child_id"] = childId
            }

            // Type 1 is a time request and type 2 a sign request; isRequestAll picks the bulk
            // endpoint.
            if (requestType == 1) {
                // 1 TIME, 2 SIGN
                if (isRequestAll) {
                    val response = attendanceRepository.attendance_request_time_all(map)
                    response.suspendOnSuccess {
                        // A null body becomes an empty byte array, so the parser receives an empty
                        // string.
                        val result = String((it.body as ResponseBody?)?.bytes() ?: byteArrayOf())
                        onApiAttendanceRequestSuccess(result)
                        fireEvent(OnAttendanceRequestSuccessEvent(true, item))
                    }.suspendOnFailure {
                        fireEvent(AttendanceRequestFailure(true, item))
                        false
                    }
                } else {
                    val response = attendanceRepository.attendance_request_time(map)
                    response.suspendOnSuccess {
                        val result = String((it.body as ResponseBody?)?.bytes() ?: byteArrayOf())
                        onApiAttendanceRequestSuccess(result)
                        fireEvent(OnAttendanceRequestSuccessEvent(false, item))
                    }.suspendOnFailure(RollBookRequestViewModelApiAttendanceRequestClosure1x5(this@RollBookRequestViewModel, item))
                }
            } else if (requestType == 2) {
                if (isRequestAll) {
                    val response = attendanceRepository.attendance_request_sign_all(map)
                    response.suspendOnSuccess(RollBookRequestViewModelApiAttendanceRequestClosure1x6(this@RollBookRequestViewModel, item))
                            .suspendOnFailure(RollBookRequestViewModelApiAttendanceRequestClosure1x7(this@RollBookRequestViewModel, item))
                } else {
                    val response = attendanceRepository.attendance_request_sign(map)
                    response.suspendOnSuccess(RollBookRequestViewModelApiAttendanceRequestClosure1x8(this@RollBookRequestViewModel, item))
                            .suspendOnFailure(RollBookRequestViewModelApiAttendanceRequestClosure1x9(this@RollBookRequestViewModel, item))
                }
            } else {
                // Any requestType other than 1 or 2 ends loading without calling the repository or
                // firing an event.
                loadingCompleted(true)
                return@launch
            }
            loadingCompleted(true)
        }
    }


    fun apiRequestList(requestType: Int) {
        // Loading starts here, outside the coroutine, before the closure runs.
        loadingStart(-1)
        apiCoroutineScope.launch(block = RollBookRequestViewModelApiRequestListClosure(requestType, this))
    }
    // endregion
}
