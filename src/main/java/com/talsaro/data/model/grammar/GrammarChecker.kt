/*
 * Gson maps the provider, sentences and version keys onto nullable properties, so any key missing
 * from the input leaves its property null.
 */
package com.talsaro.data.model.grammar

import com.google.gson.annotations.SerializedName

import com.talsaro.data.model.common.CommonClass

import java.util.ArrayList

class GrammarChecker : CommonClass() {
    @SerializedName("provider")
    var provider: String? = null

    @SerializedName("sentences")
    var sentences: ArrayList<Sentence>? = null

    @SerializedName("version")
    var version: String? = null
}
