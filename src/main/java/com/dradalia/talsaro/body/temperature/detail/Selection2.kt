/*
 * Selection summary holding whether all or any items are selected, and how many.
 */
package com.dradalia.talsaro.body.temperature.detail

import com.dradalia.talsaro.presentation.core.StableConstants

data class Selection2(
    val isAllSelected: Boolean,
    val hasAnySelected: Boolean,
    val selectedCount: Int
) : StableConstants() {
    override fun toString(): String =
        "Selection(isAllSelected=$isAllSelected, hasAnySelected=$hasAnySelected, selectedCount=$selectedCount)"
}
