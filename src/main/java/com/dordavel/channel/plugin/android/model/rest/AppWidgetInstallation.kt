/*
 * Holds an app widget installation read from JSON, with Gson mapping the name and description keys
 * onto the NameDescI18nEntity defaults.
 */
package com.dordavel.channel.plugin.android.model.rest

import com.google.gson.annotations.SerializedName
import io.channel.plugin.android.model.api.NameDesc
import io.channel.plugin.android.model.entity.NameDescI18nEntity

data class AppWidgetInstallation(
    val id: String,
    val icon: String,
    val colorVariant: String?,
    val channelId: String,
    val appWidgetId: String,
    @SerializedName("name")
    override val defaultName: String,
    @SerializedName("description")
    override val defaultDescription: String?,
    override val nameDescI18nMap: Map<String, NameDesc>? = null
) : NameDescI18nEntity {
    /**
     * Rebuilt on each read by putting icon into the %s slot, so it has no backing field.
     */
    val iconUrl: String
        get() = "https://bezier-cdn.channel.io/icons/%s.svg".format(icon)
}
