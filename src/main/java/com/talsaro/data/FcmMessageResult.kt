package com.talsaro.data

/**
 * Code and body default to null, so either may be absent.
 */
data class FcmMessageResult(
    @B9.c_2("code")
    var code: Int? = null,
    @B9.c_2("body")
    var body: String? = null,
)
