package com.talsaro.data.model

import java.util.HashMap
import java.util.Locale

/**
 * Maps a language code to its message text; the lookup falls back when a language key is absent.
 */
@Suppress("MemberVisibilityCanBePrivate", "unused")
class MessageMap : HashMap<String,String>() {
    // Falls back to English, then to an empty string, when the language has no message.
    @JvmOverloads
    fun getMessage(language: String = Locale.getDefault().language): String {
        return get(language) ?: get("en") ?: ""
    }
}
