/*
 * Carries a username string; instances are equal when they hold identical usernames.
 */
package com.dradalia.talsaro.presentation.login

import com.dradalia.talsaro.presentation.core.StableConstants

data class SetUsername(
    val username: String
) : StableConstants()
