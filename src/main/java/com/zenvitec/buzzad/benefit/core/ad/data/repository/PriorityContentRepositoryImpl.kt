/*
 * Exposes priority-content requests to the domain layer by passing each call's arguments unchanged
 * to a PriorityContentDataSource and returning that source's Single as is.
 */
package com.zenvitec.buzzad.benefit.core.ad.data.repository

import com.zenvitec.buzzad.benefit.core.ad.data.source.PriorityContentDataSource
import com.zenvitec.buzzad.benefit.core.ad.domain.model.PriorityContentResponse
import com.zenvitec.buzzad.benefit.core.ad.domain.repository.PriorityContentRepository
import io.reactivex.Single

internal class PriorityContentRepositoryImpl(
    private val dataSource: PriorityContentDataSource
) : PriorityContentRepository {

    override fun requestPriorityContent(
        feedUnitId: String?,
        cursor: String?,
        entryType: String,
        clickEvent: String?
    ): Single<PriorityContentResponse> {
        // Nothing is cached, retried or mapped here, so results and errors reach the caller just
        // as the data source emits them.
        return dataSource.requestPriorityContent(feedUnitId, cursor, entryType, clickEvent)
    }
}
