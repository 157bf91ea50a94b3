/*
 * Pairs a nullable username and Bundle in a value-compared StableConstants subtype.
 */
package com.dradalia.talsaro.presentation.main.screen

import android.os.Bundle

data class MoveLoginActivity(
    val username: String?,
    val extrasBundle: Bundle?
) : com.dradalia.talsaro.presentation.core.StableConstants()
