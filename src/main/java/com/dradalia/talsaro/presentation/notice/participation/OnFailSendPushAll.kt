/*
 * Carries only a failure code, with no list position.
 */
package com.dradalia.talsaro.presentation.notice.participation

import com.dradalia.talsaro.presentation.core.StableConstants

data class OnFailSendPushAll(
    val code: Int
): StableConstants()
