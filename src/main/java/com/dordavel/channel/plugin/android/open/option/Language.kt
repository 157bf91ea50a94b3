package com.dordavel.channel.plugin.android.open.option

/**
 * The language the chat SDK shows its texts in, by its language code ("en", "ko", "ja", ...).
 */
data class Language(val code: String)
