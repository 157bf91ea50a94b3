/*
 * Implements the domain repository by forwarding each request straight to the remote data source,
 * with no caching or transformation, so callers get that source's Single unchanged.
 */
package com.zenvitec.booster.internal.feature.inappmessage.infrastructure

import com.zenvitec.booster.internal.feature.inappmessage.domain.InAppMessage
import com.zenvitec.booster.internal.feature.inappmessage.domain.InAppMessageRepository

import io.reactivex.Single

internal class InAppMessageRepositoryImpl(
    private val dataSource: RemoteInAppMessageDataSource,
) : InAppMessageRepository {

    override fun fetchInAppMessages(userId: String): Single<List<InAppMessage>> {
        return dataSource.fetchInAppMessages(userId)
    }
}
