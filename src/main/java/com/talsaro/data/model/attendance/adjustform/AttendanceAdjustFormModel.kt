/*
 * Models one child's attendance adjustment form: adjusted date, estimated time, state with a
 * numeric reason code, note, signature, signer, attached report, applied date and author. Gson
 * maps the snake_case JSON keys onto the fields, and Serializable allows the form to be passed
 * through Java serialization.
 */
package com.talsaro.data.model.attendance.adjustform

import com.google.gson.annotations.SerializedName
import com.talsaro.common.enums.AdjustStateType
import com.talsaro.data.model.attendance.SignedBy
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.common.ImageInfo
import java.io.Serializable

data class AttendanceAdjustFormModel(
    var id: Long = -1L,
    @SerializedName("child")
    var childId: Long,
    @SerializedName("date_adjusted")
    var dateAdjusted: String?,
    @SerializedName("estimated_time")
    var estimatedTime: String?,
    var state: String?,
    @SerializedName("state_reason")
    var stateReason: Int,
    @SerializedName("note")
    var memo: String?,
    var signature: ImageInfo?,
    @SerializedName("signed_by")
    var signedBy: SignedBy? = null,
    @SerializedName("adjustment_report")
    var adjustmentReport: AdjustmentReport? = null,
    @SerializedName("applied_date")
    var appliedDate: String?,
    //작성자 이름
    @SerializedName("author_name")
    var authorName: String?
) : CommonClass(), Serializable {

    companion object {
        /**
         * Builds an empty form with id and childId set to -1 and every text or nested field set to
         * null. stateReason takes AdjustStateType.NO_INPUT's state value, so a new form starts
         * with that reason rather than zero.
         */
        fun initAttendanceAdjustForm() = AttendanceAdjustFormModel(
            id = -1L,
            childId = -1L,
            dateAdjusted = null,
            estimatedTime = null,
            state = null,
            stateReason = AdjustStateType.NO_INPUT.state,
            memo = null,
            signature = null,
            signedBy = null,
            adjustmentReport = null,
            appliedDate = null,
            authorName = null
        )
    }
}
