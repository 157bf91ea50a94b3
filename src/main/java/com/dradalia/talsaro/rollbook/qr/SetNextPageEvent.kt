/*
 * Event carrying a next-page number. It logs under the label OnApiRollbookStatistics.
 */
package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.presentation.core.StableConstants

internal data class SetNextPageEvent(
    val next: Int
) : StableConstants() {
    override fun toString(): String = "OnApiRollbookStatistics(next=$next)"
}
