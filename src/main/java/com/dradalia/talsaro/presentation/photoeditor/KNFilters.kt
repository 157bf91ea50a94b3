package com.dradalia.talsaro.presentation.photoeditor

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint

/**
 * The photo editor's colour filters. The editor's filter buttons pick [FilterType] values by their
 * declared order, with [FilterType.FILTER_NONE] first.
 */
object KNFilters {

    enum class FilterType {
        FILTER_NONE,
        FILTER_BLACK_WHITE,
        FILTER_SEPIA,
        FILTER_SNOW,
        FILTER_VIVID,
        FILTER_OLD_PHOTO,
    }

    /**
     * Returns a new bitmap of [source] drawn through the colour matrix of [filterType];
     * [FilterType.FILTER_NONE] returns a plain copy. [source] itself is left unchanged.
     */
    fun applyFilter(source: Bitmap, filterType: FilterType): Bitmap? {
        val matrix = when (filterType) {
            FilterType.FILTER_BLACK_WHITE -> ColorMatrix().apply { setSaturation(0f) }
            FilterType.FILTER_SEPIA -> sepia()
            FilterType.FILTER_SNOW -> ColorMatrix(
                floatArrayOf(
                    1f, 0f, 0f, 0f, 30f,
                    0f, 1f, 0f, 0f, 35f,
                    0f, 0f, 1f, 0f, 50f,
                    0f, 0f, 0f, 1f, 0f,
                )
            ).apply { postConcat(ColorMatrix().apply { setSaturation(0.7f) }) }
            FilterType.FILTER_VIVID -> ColorMatrix().apply { setSaturation(1.6f) }.apply { postConcat(contrast(1.15f)) }
            FilterType.FILTER_OLD_PHOTO -> sepia().apply { postConcat(contrast(0.8f)) }
            FilterType.FILTER_NONE -> null
        }
        val result = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        if (matrix != null) paint.colorFilter = ColorMatrixColorFilter(matrix)
        Canvas(result).drawBitmap(source, 0f, 0f, paint)
        return result
    }

    private fun sepia(): ColorMatrix = ColorMatrix().apply {
        setSaturation(0f)
        postConcat(ColorMatrix().apply { setScale(1f, 0.95f, 0.82f, 1f) })
    }

    /** Scales each colour channel away from (or toward) mid-grey by [scale]. */
    private fun contrast(scale: Float): ColorMatrix {
        val translate = (1f - scale) * 128f
        return ColorMatrix(
            floatArrayOf(
                scale, 0f, 0f, 0f, translate,
                0f, scale, 0f, 0f, translate,
                0f, 0f, scale, 0f, translate,
                0f, 0f, 0f, 1f, 0f,
            )
        )
    }
}
