/*
 * Gson-mapped summary of a pinned notice; its accessors turn nullable JSON fields into plain
 * answers, with missing values read as false or zero.
 */
package com.talsaro.data.model.notice.pin

import com.google.gson.annotations.Expose
import com.talsaro.data.model.BaseModel
import com.talsaro.data.model.survey.SurveyModel

class PinNoticeModel : BaseModel() {

    @Expose var title: String? = null
    @Expose var read_by_me: Boolean? = null
    @Expose var class_name: String? = null
    @Expose var to_class: Long? = null
    @Expose var center: Long? = null
    @Expose var num_comments: Int? = null
    /**
     * Nested pin details; stays null when the response carries no pin object.
     */
    @Expose var pin: PinModel? = null
    @Expose var survey: SurveyModel? = null

    // 설문조사 데이터 포함유무
    fun isSurvey(): Boolean {
        return survey != null
    }

    // 내가 읽었는지 여부 (값이 없으면 false)
    fun isReadByMe(): Boolean {
        return read_by_me ?: false
    }

    // to_class가 없으면 원 전체 글
    fun isCenterPost(): Boolean {
        return to_class == null
    }

    /**
     * A missing comment count reads as 0.
     */
    fun getComments(): Int {
        return num_comments ?: 0
    }
}
