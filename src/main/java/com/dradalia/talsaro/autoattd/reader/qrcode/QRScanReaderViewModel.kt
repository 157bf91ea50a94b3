package com.dradalia.talsaro.autoattd.reader.qrcode

import di.BaseViewModel
import nf.QrScanRepository

/**
 * Holds the injected QrScanRepository and declares no members of its own.
 */
class QRScanReaderViewModel(
    private val repository: QrScanRepository
) : BaseViewModel()
