package com.zenvitec.lib.rxbus

/**
 * Base of the events that go through [RxBus].
 */
open class RxEvent
