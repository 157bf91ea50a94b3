/*
 * Holds one recent search entry, whose contents and date are both non-null strings exposed to
 * Gson.
 */
package com.dradalia.talsaro.network.model.notice.search

import com.google.gson.annotations.Expose
import com.dradalia.talsaro.network.model.common.CommonClass

data class RecentSearchModel (
        @Expose
        var contents: String,

        @Expose
        var date: String

): CommonClass()
