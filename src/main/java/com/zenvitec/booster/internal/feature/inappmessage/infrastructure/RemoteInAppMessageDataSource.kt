/*
 * Fetches a user's in-app message items from the API with the injected app key and converts them
 * into domain InAppMessages. The list emitted by the API Single goes to ItemListMapper, which
 * streams each DTO through ItemToModelMapper and collects the results back into one list.
 */
package com.zenvitec.booster.internal.feature.inappmessage.infrastructure

import com.zenvitec.booster.internal.feature.inappmessage.domain.InAppMessage
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import com.zenvitec.booster.internal.library.network.di.AppKey

import io.reactivex.Observable
import io.reactivex.Single

internal class RemoteInAppMessageDataSource(
    private val boosterApi: BuzzBoosterApi,
    @AppKey private val appKey: String,
) {

    fun fetchInAppMessages(userId: String): Single<List<InAppMessage>> {
        return boosterApi.fetchInAppMessages(appKey, userId)
            .flatMap(ItemListMapper)
    }

    private object ItemListMapper :
        (List<InAppMessageItemResponseDto>) -> Single<List<InAppMessage>> {
        override fun invoke(response: List<InAppMessageItemResponseDto>): Single<List<InAppMessage>> {
            // Keeps the response order; an empty response yields an empty list, and an exception
            // thrown by toModel fails the resulting Single.
            return Observable.fromIterable(response)
                .map(ItemToModelMapper)
                .toList()
        }

        object ItemToModelMapper : (InAppMessageItemResponseDto) -> InAppMessage {
            override fun invoke(it: InAppMessageItemResponseDto): InAppMessage {
                return it.toModel()
            }
        }
    }
}
