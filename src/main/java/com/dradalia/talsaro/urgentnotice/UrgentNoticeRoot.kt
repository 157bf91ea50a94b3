package com.dradalia.talsaro.urgentnotice

/**
 * Single shared instance of UrgentNoticeRoute; the object has no state or members of its own.
 */
object UrgentNoticeRoot : UrgentNoticeRoute()
