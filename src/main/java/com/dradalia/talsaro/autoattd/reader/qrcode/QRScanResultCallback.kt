package com.dradalia.talsaro.autoattd.reader.qrcode

/**
 * The answer of the reader screen's confirm popups: true when the user confirmed, false when they
 * cancelled.
 */
fun interface QRScanResultCallback {
    fun invoke(confirmed: Boolean)
}
