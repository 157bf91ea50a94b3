/*
 * Wraps a single URL string; two instances are equal when their URLs match.
 */
package com.dradalia.talsaro.presentation.login

import com.dradalia.talsaro.presentation.core.StableConstants

data class GoFindId(
    val url: String
) : StableConstants()
