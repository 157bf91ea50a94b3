package io.channel.plugin.android.model.entity

import io.channel.plugin.android.model.api.NameDesc
import java.util.Locale

/**
 * A model with a default name and description and per-language ones keyed by language code
 * ("ko", "ja", ...): name and description give the device language's entry where it has one,
 * else the defaults.
 */
interface NameDescI18nEntity {
    val defaultName: String
    val defaultDescription: String?
    val nameDescI18nMap: Map<String, NameDesc>?

    val name: String?
        get() = nameDescI18nMap?.get(Locale.getDefault().language)?.name ?: defaultName

    val description: String?
        get() = nameDescI18nMap?.get(Locale.getDefault().language)?.description ?: defaultDescription
}
