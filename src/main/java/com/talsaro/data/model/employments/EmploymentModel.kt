/*
 * Holds one teacher's employment at a center as parsed by Gson, with nullable backing fields
 * behind getters that report -1 when a value is absent. requestInit blanks the teacher-specific
 * fields, and requestUpdate reuses it before pointing the record at another class.
 */
package com.talsaro.data.model.employments

import com.google.gson.annotations.SerializedName
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.common.ImageInfo

/**
 * description: 교직원 (선생님) 정보
 */
class EmploymentModel : CommonClass() {

    @SerializedName("center_id")
    private var centerIdOrNull: Long? = null
    /**
     * Reads -1 when center_id was missing or null; the setter stores whatever it gets, so setting
     * -1 keeps -1 rather than null.
     */
    var centerId: Long
        get() = centerIdOrNull ?: -1L
        set(centerId) {
            centerIdOrNull = centerId
        }

    @SerializedName("class_in_charge")
    private var classInCharge: Long = -1L
    fun getClassInCharge(): Long {
        // Values of zero or below collapse to -1, so 0 and -1 both read -1 while 7 reads 7.
        return if (classInCharge <= 0L) -1L else classInCharge
    }
    fun setClassInCharge(classInCharge: Long) {
        this.classInCharge = classInCharge
    }

    @SerializedName("id")
    private var idOrNull: Long? = null
    var id: Long
        get() = idOrNull ?: -1L
        set(id) {
            idOrNull = id
        }

    @SerializedName("teacher")
    private var teacherOrNull: Long? = null
    var teacher: Long
        get() = teacherOrNull ?: -1L
        set(teacher) {
            teacherOrNull = teacher
        }

    @SerializedName("teacher_name")
    var teacherName: String? = null

    @SerializedName("teacher_picture")
    var teacherPicture: ImageInfo? = null

    @SerializedName("class_name")
    var className: String? = null

    @SerializedName("center_name")
    var centerName: String? = null

    @SerializedName("is_approved")
    var approved: Boolean? = null
    val isApproved : Boolean
        get() {
            // A null and a false approval both give false.
            return approved == true
        }

    @SerializedName("invitation_token")
    var invitationToken: String? = null

    fun requestInit() {
        // 선생님 정보만 초기화한다. centerId, classInCharge, invitationToken 은 유지된다.
        teacherOrNull   = null
        idOrNull        = null
        teacherName     = null
        teacherPicture  = null
        className       = null
        approved        = null
    }

    fun requestUpdate(csNo: Long) {
        // After clearing, classInCharge is replaced with csNo, while centerId and invitationToken
        // carry over untouched.
        requestInit()
        classInCharge = csNo
    }


}
