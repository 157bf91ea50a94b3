/*
 * Event carrying an optional urgent notice, where null is an allowed payload.
 */
package com.dradalia.talsaro.urgentnotice

import com.talsaro.data.model.urgentnotice.UrgentNotice

data class GoUrgentNoticeWrite(val urgentNotice: UrgentNotice?) : UrgentNoticeBase()
