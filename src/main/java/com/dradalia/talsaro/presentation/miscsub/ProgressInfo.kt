/*
 * Immutable value holding a code and integer status and progress readings.
 */
package com.dradalia.talsaro.presentation.miscsub

data class ProgressInfo(
    val code: String,
    val status: Int,
    val progress: Int,
)
