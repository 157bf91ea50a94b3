package com.dradalia.talsaro.network.model.clients

import com.google.gson.annotations.SerializedName as JsonName
import com.google.gson.annotations.Expose as Marked

/**
 * Fields without a value in the payload stay null, including isVisible.
 */
data class TitleModel constructor(
		@field:Marked @field:JsonName("is_visible") var isVisible: Boolean? = null,
		@field:Marked @field:JsonName("text") var text: String?,
		@field:Marked @field:JsonName("link") var link: String?
)
