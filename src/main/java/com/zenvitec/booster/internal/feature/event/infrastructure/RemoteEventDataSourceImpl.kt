/*
 * Sends events to BuzzBoosterApi with the injected buzzUuid and appKey, turning each event or list
 * into a request body with toBody.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure

import com.zenvitec.booster.internal.feature.event.domain.Event
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import com.zenvitec.booster.internal.library.network.di.AppKey
import com.zenvitec.booster.internal.library.network.di.BuzzUUID
import io.reactivex.Single
import retrofit2.HttpException

internal class RemoteEventDataSourceImpl(
    private val buzzBoosterApi: BuzzBoosterApi,
    @AppKey private val appKey: String,
    @BuzzUUID private val buzzUuid: String
) : RemoteEventDataSource {
    /**
     * When the call completes, this emits the same list that was passed in; any error from the
     * call passes through unchanged.
     */
    override fun insertEvents(events: List<Event>): Single<List<Event>> {
        return buzzBoosterApi.sendEvents(
            buzzUuid = buzzUuid,
            jsonArray = events.toBody(),
            appKey = appKey
        )
            .toSingle { events }
    }

    override fun insertEvent(event: Event) : Single<RemoteEventResponse> {
        return buzzBoosterApi.sendEvent(
            buzzUuid = buzzUuid,
            jsonObject = event.toBody(),
            appKey = appKey
        )
            .toSingle<RemoteEventResponse> { RemoteEventResponse.Success(event) }
            .onErrorReturn { error ->
                if (error is HttpException && error.code() in 400..499) {
                    // Any HTTP 4xx, such as 404, marks the event as not to be resent; 5xx, network
                    // and other errors become Failure carrying the cause.
                    RemoteEventResponse.DoNotRetry(event)
                } else {
                    RemoteEventResponse.Failure(error)
                }
            }
    }
}
