/*
 * Event carrying a possibly null FileExportModel, fired by refreshDetail after each refresh.
 */
package com.dradalia.talsaro.photopurchase

import com.dradalia.talsaro.presentation.core.StableConstants

data class DataUpdateEvent(val data: FileExportModel?) : StableConstants() {

    override fun toString(): String = "UpdateUI(data=$data)"
}
