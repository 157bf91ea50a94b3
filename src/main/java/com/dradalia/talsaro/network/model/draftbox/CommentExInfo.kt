/*
 * Gson maps JSON keys title and is_survey onto boardTitle and isSurvey; absent keys leave them
 * null.
 */
package com.dradalia.talsaro.network.model.draftbox

import com.google.gson.annotations.SerializedName

import com.dradalia.talsaro.network.model.common.CommonClass

class CommentExInfo : CommonClass() {

    @SerializedName(value = "title")
    var boardTitle: String? = null

    @SerializedName(value = "is_survey")
    var isSurvey : Boolean? = null
}
