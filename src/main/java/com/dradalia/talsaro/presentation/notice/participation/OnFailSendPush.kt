/*
 * Pairs a failure code with the list position it refers to.
 */
package com.dradalia.talsaro.presentation.notice.participation

import com.dradalia.talsaro.presentation.core.StableConstants

data class OnFailSendPush(
    val code: Int,
    val position: Int
): StableConstants()
