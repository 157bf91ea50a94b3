/*
 * One recent search entry: the searched text and its date string.
 */
package com.talsaro.data.model.notice.search

import com.google.gson.annotations.Expose
import com.talsaro.data.model.common.CommonClass

data class RecentSearchModel(
    @Expose var contents: String,
    @Expose var date: String
) : CommonClass()
