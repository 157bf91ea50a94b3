/*
 * Event carrying exactly one non-null urgent notice as its payload.
 */
package com.dradalia.talsaro.urgentnotice

import com.talsaro.data.model.urgentnotice.UrgentNotice

data class UpdateNoticeData(val urgentNotice: UrgentNotice) : UrgentNoticeBase()
