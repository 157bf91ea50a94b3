/*
 * Event carrying a nullable modified value, an alert id and an urgent notice.
 */
package com.dradalia.talsaro.urgentnotice

import com.talsaro.data.model.urgentnotice.UrgentNotice

data class ApiPreconditionFail(val modified: String?, val alert_id: Int, val urgentNotice: UrgentNotice) : UrgentNoticeBase() {

}
