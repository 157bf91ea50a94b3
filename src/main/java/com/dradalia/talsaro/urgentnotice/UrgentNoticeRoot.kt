package com.dradalia.talsaro.urgentnotice

/**
 * Single shared instance; the object has no state or members of its own.
 */
object UrgentNoticeRoot : UrgentNoticeBase()
