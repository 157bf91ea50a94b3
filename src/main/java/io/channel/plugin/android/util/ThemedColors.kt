package io.channel.plugin.android.util

import android.content.res.ColorStateList
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import io.channel.plugin.android.model.color.ColorSpec

/**
 * [colorSpec] resolved against this view's context and theme.
 */
internal fun View.getThemedColor(colorSpec: ColorSpec): Int = colorSpec.getColorInt(context)

/**
 * The colour state list [resId] names, resolved against [view]'s context and theme.
 */
internal fun getThemedStateColorList(view: View, @ColorRes resId: Int): ColorStateList? =
    ContextCompat.getColorStateList(view.context, resId)
