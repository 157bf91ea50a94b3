package com.dradalia.talsaro.body.temperature.record

/**
 * padding is an Int passed through unchanged.
 */
data class BottomPadding(val padding: Int) : DecorationItem() {
    override fun toString(): String = "BottomPadding(padding=${padding})"
}
