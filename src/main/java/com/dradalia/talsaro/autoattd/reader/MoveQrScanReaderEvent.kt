/*
 * An event carrying a description string; toString prints it under the label MoveQRScanReader.
 */
package com.dradalia.talsaro.autoattd.reader

import com.dradalia.talsaro.presentation.core.StableConstants

data class MoveQrScanReaderEvent(
    val description: String
) : StableConstants() {

    override fun toString(): String = "MoveQRScanReader(description=$description)"
}
