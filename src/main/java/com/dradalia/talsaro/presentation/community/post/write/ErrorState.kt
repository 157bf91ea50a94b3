/*
 * Describes an error as a resource id with string arguments, which are empty by default.
 */
package com.dradalia.talsaro.presentation.community.post.write

data class ErrorState(
    val resource: Int,
    val args: List<String> = listOf()
)
