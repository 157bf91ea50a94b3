/*
 * Holds two counts, total and linked, each starting at zero when not supplied.
 */
package com.talsaro.data.model.attendance.connection

data class KidConnectionCountResponse(
    var total: Int = 0,
    var linked: Int = 0
)
