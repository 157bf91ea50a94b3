package com.dradalia.talsaro.network.model.clients

import serialization.JsonName
import ac.Marked

/**
 * Fields without a value in the payload stay null, including isVisible.
 */
data class TitleModel constructor(
		@field:Marked @field:JsonName("is_visible") var isVisible: Boolean? = null,
		@field:Marked @field:JsonName("text") var text: String?,
		@field:Marked @field:JsonName("link") var link: String?
)
