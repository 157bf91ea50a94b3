/*
 * Carries one mutable integer count for a notice talk response.
 */
package com.dradalia.talsaro.network.model.center

data class NoticeTalkCountModel(
    var count: Int
)
