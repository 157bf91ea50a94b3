/*
 * Represents a selectable option with a localised name map and an untyped value.
 */
package io.channel.plugin.android.model.api

import com.google.gson.annotations.SerializedName

import io.channel.plugin.android.model.entity.NameDescI18nEntity

data class Choice(
    @SerializedName("name")
    override val defaultName: String,
    private val value: Any,
    override val nameDescI18nMap: Map<String, NameDesc>?
) : NameDescI18nEntity {
    override var defaultDescription: String? = null
        private set

    /**
     * Built on each read with toString, whatever type value holds.
     */
    val valueAsString: String
        get() = value.toString()
}
