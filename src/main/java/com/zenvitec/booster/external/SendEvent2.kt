/*
 * Builds an Event from the current user's id, the given name and mapped values, passes it to the
 * booster's sendEvent, then logs it.
 */
package com.zenvitec.booster.external

import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.event.domain.Event
import com.zenvitec.booster.internal.library.logger.BuzzLog

internal class SendEvent2(
    private val eventName: String,
    private val booster: BuzzBooster,
    private val values: Map<String, Any?>?
) : (BuzzBoosterConfig) -> Unit {
    private fun sendEvent(config: BuzzBoosterConfig) {
        val userId = BuzzBooster.user?.userId
        // The user id is null when no user is set, and null values are mapped as an empty map.
        val event = Event(userId, eventName, booster.eventValueMapper.eventValuesFrom(values.orEmpty()))
        booster.sendEvent.invoke(event)
        BuzzLog.d("BuzzBooster", "sendEvent: $event")
    }

    override fun invoke(config: BuzzBoosterConfig) {

        sendEvent(config)
    }
}
