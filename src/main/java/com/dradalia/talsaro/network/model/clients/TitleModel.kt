/*
 * Carries a title's text, link and optional visibility flag, mapped by Gson to the JSON keys
 * is_visible, text and link.
 */
package com.dradalia.talsaro.network.model.clients

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Expose

data class TitleModel constructor(
		@field:Expose @field:SerializedName("is_visible") var isVisible: Boolean? = null,
		@field:Expose @field:SerializedName("text") var text: String?,
		@field:Expose @field:SerializedName("link") var link: String?
)
