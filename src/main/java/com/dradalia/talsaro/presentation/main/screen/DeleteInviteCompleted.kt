package com.dradalia.talsaro.presentation.main.screen

import com.dradalia.talsaro.presentation.core.StableConstants

/**
 * The code tells removeInviteCompleted which invite to drop.
 */
data class DeleteInviteCompleted(val code: Int) : StableConstants()
