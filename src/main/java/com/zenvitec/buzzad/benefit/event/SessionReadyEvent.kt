package com.zenvitec.buzzad.benefit.event

import com.zenvitec.lib.rxbus.RxEvent

/**
 * The user's session is ready: a session key was issued for the profile. Posted on the RxBus; SessionEventBroadcastManager hands it to the registered receivers.
 */
class SessionReadyEvent : RxEvent()
