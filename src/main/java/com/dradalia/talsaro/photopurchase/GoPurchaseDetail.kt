/*
 * Event that carries the FileExportModel for opening purchase details.
 */
package com.dradalia.talsaro.photopurchase

import com.dradalia.talsaro.presentation.core.StableConstants

data class GoPurchaseDetail(val model: FileExportModel) : StableConstants()
