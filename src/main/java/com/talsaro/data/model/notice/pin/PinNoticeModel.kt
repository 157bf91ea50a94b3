package com.talsaro.data.model.notice.pin

import com.google.gson.annotations.Expose as a_2
import com.talsaro.data.model.BaseModel
import com.talsaro.data.model.survey.SurveyModel

class PinNoticeModel : BaseModel() {

    @a_2 var title: String? = null
    @a_2 var read_by_me: Boolean? = null
    @a_2 var class_name: String? = null
    @a_2 var to_class: Long? = null
    @a_2 var center: Long? = null
    @a_2 var num_comments: Int? = null
    @a_2 var pin: PinModel? = null
    @a_2 var survey: SurveyModel? = null

    // 설문조사 데이터 포함유무
    fun isSurvey(): Boolean {
        // True whenever a survey object is present, even if its fields are empty.
        return survey != null
    }

    // 내가 읽었는지 여부 (값이 없으면 false)
    fun isReadByMe(): Boolean {
        return read_by_me ?: false
    }

    // to_class가 없으면 원 전체 글
    fun isCenterPost(): Boolean {
        // Only a null to_class makes this true; a zero id still counts as a class post.
        return to_class == null
    }

    fun getComments(): Int {
        // A missing comment count reads as 0, never null.
        return num_comments ?: 0
    }
}
