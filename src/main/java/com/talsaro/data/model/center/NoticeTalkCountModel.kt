/*
 * Wraps a single mutable integer count in a data class.
 */
package com.talsaro.data.model.center

data class NoticeTalkCountModel(
    var count: Int,
)
