package com.dradalia.talsaro.body.temperature.record

/**
 * List entry holding a bottom padding value.
 */
data class BottomPadding(val padding: Int) : ContentItem()
