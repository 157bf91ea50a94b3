/*
 * Produces display text on demand from a Context, either as a fixed value or by translating a key
 * into the language from the settings store and passing the result through a mapper.
 */
package io.channel.plugin.android.model.text

import android.content.Context
import com.dordavel.channel.plugin.android.store.SettingsStore
import io.channel.plugin.android.extension.translate

internal interface TextSpec {
    fun getText(context: Context): CharSequence?

    data class Plain(private val text: CharSequence?) : TextSpec {
        override fun getText(context: Context): CharSequence? = text
    }

    data class Translate @JvmOverloads constructor(
        private val translationKey: String?,
        private val mapper: (String) -> CharSequence? = { it },
    ) : TextSpec {
        override fun getText(context: Context): CharSequence? {
            // Any failure while reading the language becomes null rather than an exception.
            val currentLanguage = runCatching {
                SettingsStore.get().language.get()
            }.getOrNull()

            // A null key or a missing translation returns null without calling the mapper.
            val translation = translationKey?.translate(
                context = context,
                language = currentLanguage,
            ) ?: return null

            return mapper(translation)
        }
    }
}
