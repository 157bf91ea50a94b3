/*
 * Pairs an update timestamp with an optional raw JSON settings object, which default to 0L and
 * null.
 */
package com.zenrovel.cashblock.domain.model.remote.entity

import org.json.JSONObject

internal data class SettingEntity(
    val updateDateTime: Long = 0L,
    val settings: JSONObject? = null,
) {
    companion object {
        /**
         * Passes both arguments through unchanged, the same as calling the constructor.
         */
        fun of(updateDateTime: Long, settings: JSONObject?): SettingEntity {
            return SettingEntity(
                updateDateTime = updateDateTime,
                settings = settings,
            )
        }
    }
}
