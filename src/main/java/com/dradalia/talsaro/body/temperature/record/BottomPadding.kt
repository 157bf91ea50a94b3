/*
 * Two padding holders; the decoration one prints itself under the content class name.
 */
package com.dradalia.talsaro.body.temperature.record

data class BottomPadding(val padding: Int) : ContentItem()

data class BottomPadding2(val padding: Int) : DecorationItem() {
    override fun toString(): String = "BottomPadding(padding=${padding})"
}
