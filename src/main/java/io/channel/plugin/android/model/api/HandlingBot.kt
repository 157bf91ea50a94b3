/*
 * Gson-mapped bot profile that is both a ProfileEntity and a NameDescI18nEntity, with the JSON
 * name as its default name.
 */
package io.channel.plugin.android.model.api

import com.google.gson.annotations.SerializedName
import io.channel.plugin.android.model.entity.NameDescI18nEntity
import io.channel.plugin.android.model.entity.ProfileEntity

data class HandlingBot(
    @field:SerializedName("name")
    override val defaultName: String,
    override val avatarUrl: String?,
    override val nameDescI18nMap: Map<String, NameDesc>?
) : ProfileEntity, NameDescI18nEntity {
    /**
     * Picks the NameDescI18nEntity implementation of name over the one from ProfileEntity.
     */
    override val name: String?
        get() = super<NameDescI18nEntity>.name

    /**
     * Always null, because a bot has no description.
     */
    override val defaultDescription: String? = null
}
