/*
 * Carries the nullable user id handed to the Play services check before login.
 */
package com.dradalia.talsaro.presentation.entry

import com.dradalia.talsaro.presentation.core.StableConstants

data class CheckPlayServices(
    val userId: String?
) : StableConstants()
