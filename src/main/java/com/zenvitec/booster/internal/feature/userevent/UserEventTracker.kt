/*
 * Sends user events to registered listeners and, once init has injected a tracker, to the BI event
 * sender. It also routes page session start and end calls to listeners kept per page. The
 * companion holds all state: the listener list, the page-to-listeners map and the single tracker
 * instance. Both track overloads turn enum keys into their string values, build a UserEvent and
 * pass it to dispatchUserEvent.
 */
package com.zenvitec.booster.internal.feature.userevent

import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.external.BuzzBoosterPageSessionListener
import com.zenvitec.booster.external.Page
import com.zenvitec.booster.external.UserEvent
import com.zenvitec.booster.external.UserEventListener
import com.zenvitec.booster.internal.di.BuzzBoosterComponent
import com.zenvitec.booster.internal.feature.bievent.di.BoosterBIScope
import com.zenvitec.booster.internal.feature.bievent.domain.SendBIEvent
import com.zenvitec.booster.internal.feature.event.domain.Event
import com.zenvitec.booster.internal.feature.event.infrastructure.EventValueMapper
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject

@BoosterBIScope
internal class UserEventTracker {
    private val eventValueMapper = EventValueMapper()

    @Inject
    internal lateinit var sendBIEvent: SendBIEvent

    /**
     * Wraps the event with the current user id, which is null when BuzzBooster.user is null, and
     * turns null values into an empty map before conversion.
     */
    private fun trackBIEventFrom(event: UserEvent) {
        sendBIEvent(
            Event(
                userId = BuzzBooster.user?.userId,
                eventName = event.name,
                eventValues = eventValueMapper.eventValuesFrom(event.values ?: emptyMap())
            )
        )
    }

    companion object {
        /**
         * Stays null until init runs, so events dispatched earlier still reach listeners but are
         * not sent as BI events.
         */
        @Volatile
        internal var instance: UserEventTracker? = null
        internal val listeners: MutableList<UserEventListener> = arrayListOf()
        private val pageSessionListenersMap = mutableMapOf<Page, CopyOnWriteArrayList<BuzzBoosterPageSessionListener>>()

        fun addPageSessionListener(page: Page, listener: BuzzBoosterPageSessionListener) {
            if (pageSessionListenersMap[page] == null) pageSessionListenersMap[page] = CopyOnWriteArrayList()
            pageSessionListenersMap[page]?.add(listener)
        }

        fun removePageSessionListener(page: Page, listener: BuzzBoosterPageSessionListener) {
            pageSessionListenersMap[page]?.remove(listener)
        }

        fun track(name: String, values: Map<UserEventValueKey, Any?>? = null) {
            // Keys become their string values, so mapOf(INDEX to 3) yields {"index": 3}; a null
            // map stays null.
            dispatchUserEvent(UserEvent(name = name, values = values?.mapKeys { (key, _) ->
                key.value
            }))
        }

        fun track(userEventType: UserEventType, values: Map<UserEventValueKey, Any?>? = null) {
            dispatchUserEvent(UserEvent(name = userEventType.value, values = values?.mapKeys { (key, _) ->
                key.value
            }))
        }

        internal fun dispatchUserEvent(event: UserEvent) {
            // Listeners run in registration order, before the BI send.
            listeners.forEach { it.onUserEvent(event) }

            instance?.trackBIEventFrom(event)
        }

        fun trackPageSessionStart(page: Page) {
            // A page that was never registered gives an empty list, so nothing runs.
            pageSessionListenersMap[page].orEmpty().forEach { it.onStart() }
        }

        fun trackPageSessionEnd(page: Page) {
            pageSessionListenersMap[page].orEmpty().forEach { it.onEnd() }
        }

        @JvmStatic
        internal fun init(buzzBoosterComponent: BuzzBoosterComponent) {
            synchronized(this) {
                // The instance is assigned after injection, so a concurrent dispatch only reaches
                // a tracker whose sendBIEvent is set.
                val tracker = UserEventTracker()
                buzzBoosterComponent.biComponent()
                    .build()
                    .inject(tracker)
                instance = tracker
            }
        }
    }
}
