/*
 * Contract for fetching one priority-content item as a Single; entryType is required and the other
 * arguments may be null.
 */
package com.zenvitec.buzzad.benefit.core.ad.data.source

import com.zenvitec.buzzad.benefit.core.ad.domain.model.PriorityContentResponse
import io.reactivex.Single

internal interface PriorityContentDataSource {
    fun requestPriorityContent(
        feedUnitId: String?,
        cursor: String?,
        entryType: String,
        clickEvent: String?
    ): Single<PriorityContentResponse>
}
