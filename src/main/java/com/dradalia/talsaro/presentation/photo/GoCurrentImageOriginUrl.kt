/*
 * Immutable value holding a single url, compared by that url.
 */
package com.dradalia.talsaro.presentation.photo

import com.dradalia.talsaro.presentation.core.StableConstants

data class GoCurrentImageOriginUrl(
    val url: String
): StableConstants()
