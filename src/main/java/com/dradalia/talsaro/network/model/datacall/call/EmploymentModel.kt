/*
 * Maps a Gson-parsed employment record that links a user to a teacher, center and class, with an
 * approval flag. filteredTeacherName is recomputed on each read, so it follows later edits to
 * className or teacherName.
 */
package com.dradalia.talsaro.network.model.datacall.call

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.ImageInfo

data class EmploymentModel(
    @Expose
    @SerializedName("id")
    var id: Long?,

    @Expose
    @SerializedName("user_id")
    var userId: Long?,

    @Expose
    @SerializedName("teacher_id")
    var teacherId: Long?,

    @Expose
    @SerializedName("teacher_name")
    var teacherName: String,

    @Expose
    @SerializedName("teacher_picture")
    var teacherPicture: ImageInfo? = null,

    @Expose
    @SerializedName("center_id")
    var centerId: Long?,

    @Expose
    @SerializedName("center_name")
    var centerName: String?,

    @Expose
    @SerializedName("class_in_charge")
    var classInCharge: Long?,

    @Expose
    @SerializedName("class_name")
    var className: String?,

    @Expose
    @SerializedName("is_approved")
    var isApproved: Boolean?
) : CommonClass() {

    /**
     * Yields className when it holds text, else teacherName; for example, a className of null or
     * "" gives teacherName.
     */
    val filteredTeacherName: String
        get() = if (className.isNullOrEmpty()) {
            teacherName
        } else {
            // The isNullOrEmpty check above ensures className is non-null here.
            className!!
        }
}
