/*
 * StableConstants event carrying a list of RollBookDetailViewHolderItem rows.
 */
package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.presentation.core.StableConstants

data class UpdateAdapter(val itemList : List<RollBookDetailViewHolderItem>) : StableConstants()
