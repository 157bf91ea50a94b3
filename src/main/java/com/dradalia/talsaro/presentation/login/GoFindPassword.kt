/*
 * Holds one URL value; data-class equality, hashing and copy depend only on it.
 */
package com.dradalia.talsaro.presentation.login

import com.dradalia.talsaro.presentation.core.StableConstants

data class GoFindPassword(
    val url: String
) : StableConstants()
