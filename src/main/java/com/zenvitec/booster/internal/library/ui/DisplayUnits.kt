package com.zenvitec.booster.internal.library.ui

import android.content.Context
import android.util.TypedValue

/**
 * Converts this value, in dp, to pixels for the given context's display.
 */
fun Number.toPxFloat(context: Context): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), context.resources.displayMetrics)

fun Number.toPxInt(context: Context): Int = toPxFloat(context).toInt()
