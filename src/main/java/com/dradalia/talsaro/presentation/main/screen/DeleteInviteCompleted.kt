package com.dradalia.talsaro.presentation.main.screen

import com.dradalia.talsaro.presentation.core.StableConstants

/**
 * The answer to the opened invitation's DELETE: 200 on success, else the failure's code.
 */
data class DeleteInviteCompleted(val code: Int) : StableConstants()
