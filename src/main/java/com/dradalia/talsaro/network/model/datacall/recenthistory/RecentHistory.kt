/*
 * Gson-mapped record of one recent-history call, plus helpers that turn its raw fields into
 * display choices. isCallITried compares callerType with UserSession's parent flag. getIconImage
 * and getTextColor combine that with callStatus, the DataCall.Status matching the numeric status.
 * Role strings map to integer codes, which getFilteredTeacherUserName uses to choose between the
 * class name and the teacher name.
 */
package com.dradalia.talsaro.network.model.datacall.recenthistory

import com.classnote.android.release.R
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dradalia.talsaro.network.model.child.ChildModel
import com.dradalia.talsaro.network.model.datacall.DataCall
import com.dradalia.talsaro.network.model.device.DeviceModel
import com.talsaro.data.model.user.UserModel
import session.UserSession

/**
 * 전화앱에서 최근기록 목록
 * */
data class RecentHistory(
    @Expose @SerializedName("id") var id: Long,
    @Expose @SerializedName("channel") var channel: String,
    @Expose @SerializedName("center_name") var centerName: String,
    @Expose @SerializedName("start_time") var startTime: String?,
    @Expose @SerializedName("end_time") var endTime: String?,
    @Expose @SerializedName("status") var status: Int,

    //callerUser의 역할. 교사일수도, 부모일 수도 있다.
    @Expose @SerializedName("caller_type") var callerType: String,
    @Expose @SerializedName("parents_user") var parentUser: UserModel?,
    @Expose @SerializedName("parents_device") var parentDevice: DeviceModel?,
    @Expose @SerializedName("parents_child_name") var parentChildName: String?,
    @Expose @SerializedName("parents_display_name") var parentDisplayName: String?,

    @Expose @SerializedName("teacher_user") var teacherUser: UserModel?,
    @Expose @SerializedName("teacher_device") var teacherDevice: DeviceModel?,

    @Expose @SerializedName("teacher_user_name") var teacherUserName: String?,

    @Expose @SerializedName("teacher_display_name") var teacherDisplayName: String?,

    @Expose @SerializedName("child") var child: ChildModel,
    /**
     * 최근기록의 클래스 이름
     * */
    @Expose @SerializedName("class_name") var className: String,

    /**
     * 최근기록이 생성된 클래스 id
     * */
    @Expose @SerializedName("class_id") var classId: Long?) {

    /**
     * True when the viewer is on the caller's side: callerType "parent" with a parent session, or
     * any other callerType with a non-parent session; e.g. callerType "teacher" gives true for a
     * teacher viewer and false for a parent.
     */
    private val isCallITried: Boolean
        /**
         * @return  this call is call that I tried?
         */
        get() = callerType == "parent" && UserSession.amIParent() || callerType != "parent" && !UserSession.amIParent()

    /**
     * @return this call status
     */
    val callStatus: Any
        get() {
            // Returns the matching DataCall.Status constant, or the Int -1 for an unknown code,
            // hence the Any type; -1 never equals a constant in the checks below.
            return when (status) {
                DataCall.Status.ON_CONNECT.value -> DataCall.Status.ON_CONNECT
                DataCall.Status.ON_COMPLETE.value -> DataCall.Status.ON_COMPLETE
                DataCall.Status.DISCONNECTED.value -> DataCall.Status.DISCONNECTED
                DataCall.Status.NOT_COMPLETED.value -> DataCall.Status.NOT_COMPLETED
                else -> {
                    -1
                }
            }
        }

    /**
     * @return 교사 역할이고 반이름이 있으면 반이름, 아니면 teacherUserName.
     */
    fun getFilteredTeacherUserName(): String? {

        // The class name is used only when teacherUser's type is "teacher" and className is
        // non-empty; otherwise teacherUserName is returned, possibly null.
        return if (getTeacherRoleType() == 1 && className.isNotEmpty()) {
            className
        } else {
            teacherUserName
        }
    }

    fun getCallerRoleType(): Int {// 발신 호출 권한 확인 함수  호출
        return when (callerType) {
            "admin" -> 0
            "teacher" -> 1
            "parent" -> 2
            else -> -1
        }
    }

    /**
     * Same code table as getCallerRoleType, read from teacherUser's type; a null teacherUser gives
     * -1.
     */
    fun getTeacherRoleType(): Int {// 수신 권한 확인 함수 호출
        return when (teacherUser?.type) {
            "admin" -> 0
            "teacher" -> 1
            "parent" -> 2
            else -> -1
        }
    }

    /**
     * Calls the viewer placed keep the forwarded icon; for other calls, NOT_COMPLETED gives the
     * out icon and any other status the callback icon.
     */
    fun getIconImage(): Int {
        var result = R.drawable.vic_phone_forwarded_n50
        if (!isCallITried) { // 내가 받은 전화 일때
            if (callStatus == DataCall.Status.NOT_COMPLETED) { // 미수신 전화 일때
                result = R.drawable.vic_phone_out_n50
            } else if (!isCallITried) { // 부재중 전화 일때
                result = R.drawable.vic_phone_callback_n50
            }
        }
        return result
    }

    fun getTextColor(): Int {
        var result = R.style.F16MN700
        // Only a NOT_COMPLETED call the viewer did not place gets F16MR500.
        if (!isCallITried && callStatus == DataCall.Status.NOT_COMPLETED) { // 내가 받은 전화 일때
            // 미수신 전화 일때
            result = R.style.F16MR500
        }
        return result
    }
}
