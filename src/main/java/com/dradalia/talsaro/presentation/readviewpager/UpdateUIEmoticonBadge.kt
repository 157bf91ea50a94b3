/*
 * Event pairing an Int position with a String-to-String badgeMap.
 */
package com.dradalia.talsaro.presentation.readviewpager

import com.dradalia.talsaro.presentation.core.StableConstants

data class UpdateUIEmoticonBadge(
    val position: Int,
    val badgeMap: Map<String, String>
) : StableConstants()
