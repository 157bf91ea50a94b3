/*
 * Gson-mapped pin state: an admin-pin flag and an expiry time.
 */
package com.dradalia.talsaro.network.model.pin.notice

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.Date

class PinModel(
    @Expose
    var pin_by_admin: Boolean? = null,

    /**
     * expire_dt 핀 만료 시간
     */
    @Expose
    @SerializedName("expire_dt")
    var expiredTime: Date? = null
) {
    fun isPinByAdmin(): Boolean {
        // An absent flag reads as false, so callers never handle null.
        return this.pin_by_admin ?: false
    }
}
