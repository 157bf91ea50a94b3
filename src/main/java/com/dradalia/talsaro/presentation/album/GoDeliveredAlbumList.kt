/*
 * Data holding Long ids named children, for the delivered album list.
 */
package com.dradalia.talsaro.presentation.album

import com.dradalia.talsaro.presentation.core.StableConstants

data class GoDeliveredAlbumList(
    val children: ArrayList<Long>,
) : StableConstants()
