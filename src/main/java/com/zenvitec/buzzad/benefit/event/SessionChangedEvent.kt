package com.zenvitec.buzzad.benefit.event

import com.zenvitec.lib.rxbus.RxEvent

/**
 * The user's session changed (another user signed in, or the session was reset). Posted on the RxBus; SessionEventBroadcastManager hands it to the registered receivers.
 */
class SessionChangedEvent : RxEvent()
