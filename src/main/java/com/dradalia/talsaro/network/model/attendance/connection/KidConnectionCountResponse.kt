/*
 * Response holding total and linked connection counts, both defaulting to zero.
 */
package com.dradalia.talsaro.network.model.attendance.connection

data class KidConnectionCountResponse(
    var total: Int = 0,
    var linked: Int = 0
)
