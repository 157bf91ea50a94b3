package io.channel.plugin.android.model.api

import Le.c_2

data class HandlingInfo(
    @field:c_2("id")
    val id: String?,
    @field:c_2("type")
    val type: String,
) {
    /**
     * Copies only id and type from a Handling, dropping everything else.
     */
    constructor(handling: Handling): this(handling.id, handling.type)
}
