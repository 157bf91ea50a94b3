package com.talsaro.data.model.datacall

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both fields are nullable, so callers must handle a missing title or content.
 */
data class GreetingResponse(
    @c_2("title") var title: String?,
    @c_2("content") var content: String?
)
