/*
 * Holds a grammar check result parsed by Gson: provider, version and a list of Sentence entries,
 * each left null when its JSON key is missing.
 */
package com.dradalia.talsaro.network.model.grammar

import com.google.gson.annotations.SerializedName
import com.dradalia.talsaro.network.model.common.CommonClass
import java.util.ArrayList

class GrammarChecker : CommonClass() {

    @JvmField
    @SerializedName("provider")
    var provider: String? = null

    @JvmField
    @SerializedName("sentences")
    var sentences: ArrayList<Sentence>? = null

    @JvmField
    @SerializedName("version")
    var version: String? = null
}
