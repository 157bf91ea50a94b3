/*
 * Gson-mapped pin data: an admin flag and an expiry time read from JSON key expire_dt.
 */
package com.talsaro.data.model.notice.pin

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

class PinModel(
    @Expose var pin_by_admin: Boolean? = null,
    @SerializedName("expire_dt") @Expose var expiredTime: Date? = null
) {
    /**
     * A missing flag counts as false.
     */
    fun isPinByAdmin(): Boolean {
        return pin_by_admin ?: false
    }
}
