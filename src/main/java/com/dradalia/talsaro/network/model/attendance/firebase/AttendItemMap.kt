package com.dradalia.talsaro.network.model.attendance.firebase

import java.util.Locale

class AttendItemMap : HashMap<String, HashMap<String, String>>() {

    /**
     * 기기 언어, 영어 순으로 가능한 값 반환하기. 없으면 id 그대로 반환.
     */
    fun getLabel(id: String?): String {
        val language = Locale.getDefault().language
        // Falls back from the device language to English, then to the id itself; a null id with no
        // entry yields an empty string.
        return (get(id)?.let { it[language] ?: it[Locale.ENGLISH.language] } ?: id)
            ?: ""
    }
}
