/*
 * Carries a long-pressed model to LorsaLioEventCollector, which answers with a delete confirmation
 * dialog; no position is kept.
 */
package com.dradalia.talsaro.ui.main.lorsalio

import com.talsaro.data.model.lorsalio.LorsaLioModel
import com.dradalia.talsaro.presentation.core.StableConstants

data class LongClickLorsaLioEvent(
    val item: LorsaLioModel,
) : StableConstants() {
    override fun toString(): String = "LongClickLorsaLio(item=$item)"
}
