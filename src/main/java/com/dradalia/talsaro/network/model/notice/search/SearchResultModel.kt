/*
 * Holds one search result with a nullable id and a non-null name, both exposed to Gson.
 */
package com.dradalia.talsaro.network.model.notice.search

import com.google.gson.annotations.Expose
import com.dradalia.talsaro.network.model.common.CommonClass

data class SearchResultModel (
        @Expose
        var id: Long?,

        @Expose
        var name: String

): CommonClass()
