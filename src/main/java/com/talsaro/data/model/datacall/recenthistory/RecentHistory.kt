/*
 * Holds one recent-call record filled by Gson from JSON keys, and derives display values from it
 * on each read. Role codes come from the caller type and the teacher user's type, and the teacher
 * label prefers the class name for a teacher-typed user. The icon and font first test whether the
 * current user, per RoleHolder, placed the call, and only then check status 3.
 */
package com.talsaro.data.model.datacall.recenthistory

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.talsaro.data.FontResources
import com.talsaro.data.IconResources
import com.talsaro.data.model.child.ChildModel
import com.talsaro.data.model.device.DeviceModel
import com.talsaro.data.model.user.UserModel
import com.talsaro.data.repository.RoleHolder

data class RecentHistory(
    @SerializedName(value = "id")
    @Expose
    var id: Long,
    @SerializedName(value = "channel")
    @Expose
    var channel: String,
    @SerializedName(value = "center_name")
    @Expose
    var centerName: String,
    @SerializedName(value = "start_time")
    @Expose
    var startTime: String?,
    @SerializedName(value = "end_time")
    @Expose
    var endTime: String?,
    @SerializedName(value = "status")
    @Expose
    var status: Int,
    @SerializedName(value = "caller_type")
    @Expose
    var callerType: String,

    @SerializedName(value = "parents_user")
    @Expose
    var parentUser: UserModel?,
    @SerializedName(value = "parents_device")
    @Expose
    var parentDevice: DeviceModel?,
    @SerializedName(value = "parents_child_name")
    @Expose
    var parentChildName: String?,
    @SerializedName(value = "parents_display_name")
    @Expose
    var parentDisplayName: String?,

    @SerializedName(value = "teacher_user")
    @Expose
    var teacherUser: UserModel?,
    @SerializedName(value = "teacher_device")
    @Expose
    var teacherDevice: DeviceModel?,

    @SerializedName(value = "teacher_user_name")
    @Expose
    var teacherUserName: String?,
    @SerializedName(value = "teacher_display_name")
    @Expose
    var teacherDisplayName: String?,

    @SerializedName(value = "child")
    @Expose
    var child: ChildModel?,
    @SerializedName(value = "class_name")
    @Expose
    var className: String,
    @SerializedName(value = "class_id")
    @Expose
    var classId: Long?

) {

    // Only status 3 has an entry, so every other status code stays a plain integer.
    enum class Status(val value: Int) {
        NOT_COMPLETED(3);
    }

    // Typed Any: status 3 yields the enum, and any other code yields Int -1, which never equals
    // Status.NOT_COMPLETED in the comparisons below.
    private val callStatus: Any get() = if (this.status == Status.NOT_COMPLETED.value) Status.NOT_COMPLETED else -1

    // Example: a teacher-typed user with class name "3A" shows "3A", while an admin or an empty
    // class name falls back to teacherUserName, which may be null.
    val filteredTeacherUserName: String?
        get() = if (teacherRoleType != 1 || className.isEmpty()) teacherUserName else className


    // The match is case-sensitive, so a string such as "Teacher" maps to -1.
    val callerRoleType: Int
        get() = when (callerType) {
            "admin" -> 0
            "teacher" -> 1
            "parent" -> 2
            else -> -1
        }

    // A null teacherUser or an unmatched type gives -1.
    val teacherRoleType: Int
        get() = when (teacherUser?.type) {
            "admin" -> 0
            "teacher" -> 1
            "parent" -> 2
            else -> -1
        }

    // True when the current user is on the calling side of this call.
    private val isCallITried: Boolean
        get() = (callerType == "parent" && RoleHolder.amIParent()) || (callerType != "parent" && !RoleHolder.amIParent())


    val iconImage: Int
        get() = when {
            // This is checked first, so a call the current user placed shows the forwarded icon
            // even with status 3.
            isCallITried -> IconResources.vic_phone_forwarded_n50
            callStatus == Status.NOT_COMPLETED -> IconResources.vic_phone_out_n50
            // Any other status on the receiving side gets the callback icon.
            isCallITried.not() -> IconResources.vic_phone_callback_n50
            else -> IconResources.vic_phone_forwarded_n50
        }

    val textColor: Int
        get() = when {
            isCallITried -> FontResources.F16MN700
            // Only the receiving side tells status 3 apart, and calls the current user placed keep
            // F16MN700.
            callStatus == Status.NOT_COMPLETED -> FontResources.F16MR500
            else -> FontResources.F16MN700
        }

}
