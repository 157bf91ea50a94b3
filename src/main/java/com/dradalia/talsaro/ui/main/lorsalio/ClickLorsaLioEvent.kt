/*
 * Carries a row click, with the adapter position and the clicked model, to LorsaLioEventCollector,
 * which uses both to open the item and redraw its row.
 */
package com.dradalia.talsaro.ui.main.lorsalio

import com.talsaro.data.model.lorsalio.LorsaLioModel
import com.dradalia.talsaro.presentation.core.StableConstants

data class ClickLorsaLioEvent(
    val position: Int,
    val item: LorsaLioModel,
) : StableConstants() {
    override fun toString(): String = "ClickLorsaLio(position=$position, item=$item)"
}
