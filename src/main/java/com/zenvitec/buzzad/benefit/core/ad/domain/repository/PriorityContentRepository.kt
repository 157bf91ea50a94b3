/*
 * Declares the data source for priority content: one request that takes a feed unit, a cursor, an
 * entry type string and an optional click event, and emits a single response.
 */
package com.zenvitec.buzzad.benefit.core.ad.domain.repository

import com.zenvitec.buzzad.benefit.core.ad.domain.model.PriorityContentResponse
import io.reactivex.Single

internal interface PriorityContentRepository {
    fun requestPriorityContent(
        feedUnitId: String?,
        cursor: String?,
        entryType: String,
        clickEvent: String?
    ): Single<PriorityContentResponse>
}
