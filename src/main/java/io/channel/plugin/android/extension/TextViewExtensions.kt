package io.channel.plugin.android.extension

import android.graphics.Typeface
import android.widget.TextView

/**
 * Draws the text in the bold or the regular weight of its current typeface's family.
 */
internal fun TextView.setBold(bold: Boolean) {
    typeface = Typeface.create(typeface, if (bold) Typeface.BOLD else Typeface.NORMAL)
}
