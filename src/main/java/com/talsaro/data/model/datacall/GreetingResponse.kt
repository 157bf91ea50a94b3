/*
 * Gson-mapped greeting with a nullable title and content.
 */
package com.talsaro.data.model.datacall

import com.google.gson.annotations.SerializedName

data class GreetingResponse(
    @SerializedName("title") var title: String?,
    @SerializedName("content") var content: String?
)
