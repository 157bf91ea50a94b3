package com.dradalia.talsaro.network.model.clients

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Expose as Marked

/**
 * Fields without a value in the payload stay null, including isVisible.
 */
data class TitleModel constructor(
		@field:Marked @field:SerializedName("is_visible") var isVisible: Boolean? = null,
		@field:Marked @field:SerializedName("text") var text: String?,
		@field:Marked @field:SerializedName("link") var link: String?
)
