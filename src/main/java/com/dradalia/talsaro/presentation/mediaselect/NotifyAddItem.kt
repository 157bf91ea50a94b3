/*
 * Event carrying the start and end sizes of a newly added range of items.
 */
package com.dradalia.talsaro.presentation.mediaselect

import com.dradalia.talsaro.presentation.core.StableConstants

data class NotifyAddItem(
    val notifyStartSize: Int, val notifyEndSize: Int
) : StableConstants()
