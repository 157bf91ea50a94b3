/*
 * Holds one child's enrollment record as parsed by Gson, exposing nullable ids through getters
 * that fall back to -1. The init block runs requestInit at construction, and requestUpdate calls
 * the same reset before assigning a class. Both paths leave the child, id, approval and token
 * fields empty, while centerId, centerName, parentName and the timestamps keep their values.
 */
package com.talsaro.data.model.enrollment

import com.google.gson.annotations.SerializedName
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.common.ImageInfo
import java.util.Date
import kotlin.jvm.JvmField

class EnrollmentModel : CommonClass() {

    // ---------------------------------------
    // Enrollment 객체가 가지고 있는 속성..
    // ---------------------------------------
    @SerializedName("child")
    private var childOrNull: Long? = null
    var child: Long
        get() = childOrNull ?: -1L
        set(child) {
            childOrNull = child
        }

    @SerializedName("child_birth")
    @JvmField
    var childBirth: String? = null

    @SerializedName("child_name")
    @JvmField
    var childName: String? = null

    @SerializedName("class_name")
    @JvmField
    var className: String? = null

    @SerializedName("child_picture")
    @JvmField
    var childPicture: ImageInfo? = null

    @SerializedName("id")
    private var idOrNull: Long? = null
    var id: Long
        get() = idOrNull ?: -1L
        set(id) {
            idOrNull = id
        }

    @SerializedName("center_id")
    var centerId: Long? = null

    @SerializedName("center_name")
    var centerName: String? = null

    /**
     * 우리 클래스에 초대를 받은 부모 이름
     */
    @SerializedName("parent_name")
    var parentName: String? = null
    /**
     * Joins the two names as name(parent): A and B give A(B), and a null part is rendered as the
     * text null.
     */
    val childNameWithParent: String get() = "$childName($parentName)"

    @SerializedName("is_approved")
    var approved: Boolean? = null
    val isApproved: Boolean
        get() {
            // A missing is_approved counts as not approved.
            return approved ?: false
        }

    /**
     * description: 학생이 속한 모임 id (없으면 -1)
     */
    @SerializedName("belong_to_class")
    var belongToClass: Long = -1L

    @SerializedName("created")
    var created: java.util.Date? = null

    @SerializedName("modified")
    var modified: java.util.Date? = null

    @SerializedName("invitation_token")
    var invitationToken: String? = null

    init {
        // Runs after the property initializers declared above it and leaves the same defaults they
        // set.
        requestInit()
    }

    fun requestInit() {
        childOrNull = null
        belongToClass = -1L
        idOrNull    = null
        childName   = null
        childBirth  = null
        childPicture = null
        className   = null
        approved    = null
        invitationToken = null
    }

    fun requestUpdate(cs_no: Long) {
        requestInit()
        // requestInit sets belongToClass to -1, so this assignment must come after that call.
        belongToClass = cs_no
    }

    /**
     * Not touched by requestInit, so it survives both the reset and requestUpdate.
     */
    var checked: Boolean = false

}
