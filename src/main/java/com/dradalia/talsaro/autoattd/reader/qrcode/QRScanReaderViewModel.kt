package com.dradalia.talsaro.autoattd.reader.qrcode

import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.talsaro.data.repository.EAttendanceService

/**
 * Holds the injected attendance service (EAttendanceService) and declares no members of its own.
 */
class QRScanReaderViewModel(
    private val repository: EAttendanceService
) : BaseViewModel()
