package com.talsaro.domain.model.attendance

import java.util.Locale

class AttendItemMap : HashMap<String, HashMap<String, String>>() {
    // Label in the device language, else in English, else the key itself.
    fun getLabel(attendItemKey: String?): String {
        // A null key yields an empty string rather than null.
        var label = ""
        if (attendItemKey == null) {
            return label
        }
        label = attendItemKey
        // With {"late": {"en": "Late"}} on a Korean device, the result is "Late"; an unknown key
        // returns "late" itself.
        this[attendItemKey]?.let {
            if (it[Locale.getDefault().language].also {
                    label = it ?: label
                } == null) {
                label = it[Locale.ENGLISH.language] ?: label
            }
        }
        return label
    }
}
