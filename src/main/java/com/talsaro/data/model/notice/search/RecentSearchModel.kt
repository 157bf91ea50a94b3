package com.talsaro.data.model.notice.search

import com.google.gson.annotations.Expose as a_2
import com.talsaro.data.model.common.CommonClass

/**
 * Both fields are non-null, so an entry needs contents and a date to be built.
 */
data class RecentSearchModel(
    @a_2 var contents: String,
    @a_2 var date: String
) : CommonClass()
