package com.dradalia.talsaro.network.model.pin.notice

import com.google.gson.annotations.Expose

import com.dradalia.talsaro.network.model.BaseModel
import com.dradalia.talsaro.network.model.survey.SurveyModel

class PinNoticeModel : BaseModel() {
    @Expose
    var center: Long? = null

    @Expose
    var class_name: String? = null

    /**
     * read_by_me: whether the current user has read this post
     */
    @Expose
    var read_by_me: Boolean? = null

    @Expose
    var num_comments: Int? = null

    /**
     * to_class: null for a post addressed to the whole center
     */
    @Expose
    var to_class: Long? = null

    @Expose
    var title: String? = null

    @Expose
    var pin: PinModel? = null

    /**
     * survey 설문조사 정보 유무
     */
    @Expose
    var survey: SurveyModel? = null

    /**
     * A missing comment count is reported as 0.
     */
    fun getComments(): Int {
        return num_comments ?: 0
    }

    /**
     * A missing read flag counts as unread.
     */
    fun isReadByMe(): Boolean {
        return read_by_me ?: false
    }

    /**
     * True whenever a survey object was sent, whatever its contents.
     */
    fun isSurvey(): Boolean {
        return survey != null
    }

    /**
     * A null to_class marks the post as addressed to the whole center.
     */
    fun isCenterPost(): Boolean {
        return to_class == null
    }
}
