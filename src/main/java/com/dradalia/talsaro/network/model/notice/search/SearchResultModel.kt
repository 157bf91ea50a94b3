package com.dradalia.talsaro.network.model.notice.search

import com.google.gson.annotations.Expose as ApiMember
import com.dradalia.talsaro.network.model.common.CommonClass

/**
 * id is nullable while name is required, so a result may carry no id.
 */
data class SearchResultModel (
        @ApiMember
        var id: Long?,

        @ApiMember
        var name: String

): CommonClass()
