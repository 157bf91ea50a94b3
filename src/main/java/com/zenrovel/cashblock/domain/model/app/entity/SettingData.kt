package com.zenrovel.cashblock.domain.model.app.entity

import org.json.JSONObject

/**
 * The app's remote settings and when they were last changed.
 */
data class SettingData(
    val updateDateTime: Long = 0L,
    val settings: JSONObject? = null,
)
