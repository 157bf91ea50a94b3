/*
 * Outcome of sending one event: sent, rejected and not to be resent, or failed with the cause.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure

import com.zenvitec.booster.internal.feature.event.domain.Event

internal sealed class RemoteEventResponse {
    class Success(val event: Event): RemoteEventResponse()

    class DoNotRetry(val event: Event): RemoteEventResponse()

    class Failure(val throwable: Throwable): RemoteEventResponse()
}
