/*
 * Maps one teacher employment record from snake_case JSON keys to Kotlin fields for Gson. It also
 * derives a display name that prefers the class name over the teacher's name.
 */
package com.talsaro.data.model.datacall.call

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.common.ImageInfo

/**
 * Only filteredTeacherName is computed rather than read. For example, className "Sun" yields
 * "Sun", while a null or empty className yields teacherName. Since this is a data class, equals
 * and copy cover only the constructor properties.
 */
data class EmploymentKinoModel (
        @SerializedName("id")
        @Expose
        var id: Long?,
        @SerializedName("user_id")
        @Expose
        var userId: Long?,
        @SerializedName("teacher_id")
        @Expose
        var teacherId: Long?,
        @SerializedName("teacher_name")
        @Expose
        var teacherName: String,
        @SerializedName("teacher_picture")
        @Expose
        var teacherPicture: ImageInfo? = null,
        @SerializedName("center_id")
        @Expose
        var centerId: Long?,
        @SerializedName("center_name")
        @Expose
        var centerName: String?,
        @SerializedName("class_in_charge")
        @Expose
        var classInCharge: Long?,
        @SerializedName("class_name")
        @Expose
        var className: String?,
        @SerializedName("is_approved")
        @Expose
        var isApproved: Boolean?) : CommonClass() {

        /**
         * className이 비어 있지 않으면 className을, 그렇지 않으면 teacherName을 반환합니다.
         */
        val filteredTeacherName: String
                get() = className.takeIf { className != null && className!!.length > 0 } ?: teacherName

}
