/*
 * Extra comment context read by Gson: the board title from "title" and a survey flag from
 * "is_survey".
 */
package com.talsaro.data.model.draftbox

import com.google.gson.annotations.SerializedName

import com.talsaro.data.model.common.CommonClass

class CommentExInfo : CommonClass() {
    @SerializedName("title")
    var boardTitle: String? = null

    @SerializedName("is_survey")
    var isSurvey: Boolean? = null
}
