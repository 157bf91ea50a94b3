package com.talsaro.data.model.datacall.call

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.common.ImageInfo

/**
 * Field names map one-to-one to the snake_case keys given in each annotation.
 */
data class EmploymentKinoModel (
        @c_2("id")
        @a_2
        var id: Long?,
        @c_2("user_id")
        @a_2
        var userId: Long?,
        @c_2("teacher_id")
        @a_2
        var teacherId: Long?,
        @c_2("teacher_name")
        @a_2
        var teacherName: String,
        @c_2("teacher_picture")
        @a_2
        var teacherPicture: ImageInfo? = null,
        @c_2("center_id")
        @a_2
        var centerId: Long?,
        @c_2("center_name")
        @a_2
        var centerName: String?,
        @c_2("class_in_charge")
        @a_2
        var classInCharge: Long?,
        @c_2("class_name")
        @a_2
        var className: String?,
        @c_2("is_approved")
        @a_2
        var isApproved: Boolean?) : CommonClass() {

        /**
         * className이 비어 있지 않으면 className을, 그렇지 않으면 teacherName을 반환합니다.
         */
        val filteredTeacherName: String
                // An empty className counts as missing, so "" falls back to teacherName; the
                // result is never null because teacherName is non-null.
                get() = className.takeIf { className != null && className!!.length > 0 } ?: teacherName

}
