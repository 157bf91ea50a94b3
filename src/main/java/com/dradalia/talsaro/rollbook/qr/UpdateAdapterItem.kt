/*
 * StableConstants event carrying one RollBookDetailViewHolderItem and its list position.
 */
package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.presentation.core.StableConstants

data class UpdateAdapterItem(val item: RollBookDetailViewHolderItem, val position: Int) : StableConstants()
