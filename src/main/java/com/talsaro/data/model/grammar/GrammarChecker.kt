package com.talsaro.data.model.grammar

import com.google.gson.annotations.SerializedName as JsonKey

import com.talsaro.data.model.common.CommonClass

import java.util.ArrayList

/**
 * Every field starts null, so a response without sentences leaves the list null rather than empty.
 */
class GrammarChecker : CommonClass() {
    @JsonKey("provider")
    var provider: String? = null

    @JsonKey("sentences")
    var sentences: ArrayList<Sentence>? = null

    @JsonKey("version")
    var version: String? = null
}
