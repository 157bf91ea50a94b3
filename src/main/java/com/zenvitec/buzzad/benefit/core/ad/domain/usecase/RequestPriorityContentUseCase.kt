/*
 * Converts typed priority content arguments into the plain strings the repository accepts, then
 * delegates the call. The entry type is required, so its payload is always passed. A null click
 * event becomes a null payload rather than an error.
 */
package com.zenvitec.buzzad.benefit.core.ad.domain.usecase

import com.zenvitec.buzzad.benefit.core.ad.domain.model.PriorityContentClickEvent
import com.zenvitec.buzzad.benefit.core.ad.domain.model.PriorityContentEntryType
import com.zenvitec.buzzad.benefit.core.ad.domain.model.PriorityContentResponse
import com.zenvitec.buzzad.benefit.core.ad.domain.repository.PriorityContentRepository
import io.reactivex.Single

internal class RequestPriorityContentUseCase(
    private val priorityContentRepository: PriorityContentRepository
) {
    fun requestPriorityContent(
        feedUnitId: String?,
        cursor: String?,
        entryType: PriorityContentEntryType,
        clickEvent: PriorityContentClickEvent?
    ): Single<PriorityContentResponse> {
        // The repository's Single is returned as is, so subscription timing and errors come
        // straight from the repository.
        return priorityContentRepository.requestPriorityContent(
            feedUnitId,
            cursor,
            entryType.payload,
            clickEvent?.payload
        )
    }
}
