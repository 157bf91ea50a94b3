package com.dradalia.talsaro.autoattd.reader.qrcode

/**
 * Type of the reader screen's companion object, which holds no members.
 */
open class QRScanReaderActivityCompanion
