/*
 * Maps language codes to message text, with overrides that forward each map operation unchanged to
 * HashMap.
 */
package com.dradalia.talsaro.network.model

import java.util.Locale

class MessageMap : HashMap<String, String>() {

    override fun containsKey(key: String): Boolean = super.containsKey(key)

    override fun containsValue(value: String): Boolean = super.containsValue(value)

    override fun get(key: String): String? = super.get(key)

    override fun getOrDefault(key: String, defaultValue: String): String =
        super.getOrDefault(key, defaultValue)

    override fun remove(key: String): String? = super.remove(key)

    override fun remove(key: String, value: String): Boolean = super.remove(key, value)

    override val entries: MutableSet<MutableMap.MutableEntry<String, String>>
        get() = super.entries
    override val keys: MutableSet<String>
        get() = super.keys
    override val size: Int
        get() = super.size
    override val values: MutableCollection<String>
        get() = super.values

    /**
     * Looks up the given language, then "en", then falls back to an empty string. Example: with
     * only "en" present, a French default locale yields the "en" text; an empty map yields "".
     */
    @JvmOverloads
    fun getMessage(language: String = Locale.getDefault().language): String =
        super.get(language) ?: super.get("en") ?: ""
}
