/*
 * Gson-mapped command whose JSON name and description fill the default fields of
 * NameDescI18nEntity.
 */
package io.channel.plugin.android.model.api

import com.google.gson.annotations.SerializedName
import io.channel.plugin.android.model.entity.NameDescI18nEntity

data class Command(
    val appId: String,
    @field:SerializedName("name")
    override val defaultName: String,
    @field:SerializedName("description")
    override val defaultDescription: String?,
    val paramDefinitions: List<ParamDefinition>?,
    val scope: String,
    override val nameDescI18nMap: Map<String, NameDesc>? = null
) : NameDescI18nEntity {
    /**
     * Joins three fields with hyphens: appId a1, scope user and name ping give a1-user-ping.
     */
    fun getId() = "$appId-$scope-$defaultName"
}
