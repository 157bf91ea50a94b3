/*
 * Event carrying the whole merged list; hasFirstRequest marks a first-page reload.
 */
package com.dradalia.talsaro.ui.main.lorsalio

import com.talsaro.data.model.lorsalio.LorsaLioModel

data class SwapLorsaLio(val list: MutableList<LorsaLioModel>, val hasFirstRequest: Boolean): LorsaLioState()
