/*
 * Gson model for a section heading: an optional visibility flag, text and link, each read from its
 * snake_case key.
 */
package com.talsaro.data.model.clients

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TitleModel(
    @field:SerializedName("is_visible")
    @field:Expose
    var isVisible: Boolean? = null,

    @field:SerializedName("text")
    @field:Expose
    var text: String?,

    @field:SerializedName("link")
    @field:Expose
    var link: String?

) {
    /**
     * Prints all three properties in constructor order.
     */
    override fun toString(): String {
        return "TitleModel(isVisible=$isVisible, text=$text, link=$link)"
    }
}
