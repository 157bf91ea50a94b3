/*
 * Event holding the passed ArrayList itself, so later list changes show through.
 */
package com.dradalia.talsaro.urgentnotice

import com.talsaro.data.model.urgentnotice.UrgentNotice

data class UpdateNoticeList(val urgentNotices: ArrayList<UrgentNotice>) : UrgentNoticeBase()
