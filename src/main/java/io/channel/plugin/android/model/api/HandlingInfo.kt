/*
 * Gson-mapped pair of a handling id and type.
 */
package io.channel.plugin.android.model.api

import com.google.gson.annotations.SerializedName

data class HandlingInfo(
    @field:SerializedName("id")
    val id: String?,
    @field:SerializedName("type")
    val type: String,
) {
    /**
     * Copies id and type from a Handling.
     */
    constructor(handling: Handling): this(handling.id, handling.type)
}
