/*
 * Holds one advertising-ID reading with update flags. Its isValid rejects the same three values as
 * AndroidAdvertiseIdTask.isValid, with the constant written inline.
 */
package com.zenrovel.cashblock.library.adid.entity

data class AndroidAdvertiseId(
    val isLimitAdTrackingEnabled: Boolean,
    val advertisingId: String,
    val needUpdate: Boolean,
    val isFirstCheck: Boolean
) {
    fun isValid(): Boolean {
        return when {
            advertisingId.isEmpty() || advertisingId == "0" || advertisingId == "00000000-0000-0000-0000-000000000000" -> false
            else -> true
        }
    }
}
