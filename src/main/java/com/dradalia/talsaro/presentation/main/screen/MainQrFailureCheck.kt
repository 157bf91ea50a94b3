/*
 * Decides from an API failure's code, via MainViewModel.isQRFailure, whether it is a QR failure.
 */
package com.dradalia.talsaro.presentation.main.screen

import com.talsaro.data.network.retrofit.ApiFailure

internal class MainQrFailureCheck(
    private val callback: QrSchemaCallback,
) : (ApiFailure) -> Boolean {
    override fun invoke(onFailure: ApiFailure): Boolean =
        MainViewModel.isQRFailure(onFailure.code, callback)
}
