/*
 * UI event asking the screen to open the QR scanner for childId.
 */
package com.dradalia.talsaro.autoattd.tag.child

import com.dradalia.talsaro.presentation.core.UiEvent

internal data class MoveRegChildTag internal constructor(
    val childId: Long
) : UiEvent()
