package com.dradalia.talsaro.presentation.main.screen

import com.talsaro.data.network.retrofit.ApiFailure
import scheme.KidsnoteBookQrSchemaCallback

internal class MainQrFailureCheck(
    private val callback: KidsnoteBookQrSchemaCallback,
) : (ApiFailure) -> Boolean {
    /**
     * This returns true when the failure code is treated as a QR failure, as reported to the
     * callback.
     */
    override fun invoke(onFailure: ApiFailure): Boolean =
        MainViewModel.`startTalsaroQRSchema$isQRFailure`(onFailure.code, callback)
}
