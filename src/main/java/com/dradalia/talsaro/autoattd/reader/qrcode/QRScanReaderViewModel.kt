package com.dradalia.talsaro.autoattd.reader.qrcode

import com.dradalia.talsaro.presentation.core.BaseViewModel
import nf.QrScanRepository

/**
 * Holds the injected QrScanRepository and declares no members of its own.
 */
class QRScanReaderViewModel(
    private val repository: QrScanRepository
) : BaseViewModel()
