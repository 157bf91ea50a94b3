/*
 * Holds a nullable success flag bound to the API field named success.
 */
package com.dradalia.talsaro.webview

import serialization.ApiField

data class SuccessResult constructor(
    @field:ApiField("success") var success: Boolean? = null
) {
    override fun toString(): String = "Result(success=$success)"
}
