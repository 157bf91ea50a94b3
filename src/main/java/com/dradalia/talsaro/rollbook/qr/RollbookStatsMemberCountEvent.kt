/*
 * Event holding the child count as a StringBuilder. It logs under the label UpdateUIMember.
 */
package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.presentation.core.StableConstants

internal data class RollbookStatsMemberCountEvent(
    val childCount: StringBuilder
) : StableConstants() {
    override fun toString(): String = "UpdateUIMember(childCount=$childCount)"
}
