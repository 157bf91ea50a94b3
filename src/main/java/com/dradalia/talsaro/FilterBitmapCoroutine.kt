/*
 * Maps a FilterEffects filter type to the matching FilterEffects function and runs it on the
 * bitmap in the caller's thread. FilterEffectCoroutine calls it inside Dispatchers.IO, so the
 * filtering stays off the main thread.
 */
package com.dradalia.talsaro

import android.graphics.Bitmap
import qe.FilterEffects

/**
 * 선택한 필터를 비트맵에 적용. 해당하는 필터가 없으면 null
 */
internal fun filterBitmapCoroutine(type: FilterEffects.FilterType, bitmap: Bitmap): Bitmap? =
    when (type) {
        FilterEffects.FilterType.FILTER_BLACK_WHITE -> FilterEffects.applyBlackWhiteFilter(bitmap)
        FilterEffects.FilterType.FILTER_SEPIA -> FilterEffects.applySepiaFilter(bitmap)
        FilterEffects.FilterType.FILTER_SNOW -> FilterEffects.applySnowFilter(bitmap)
        FilterEffects.FilterType.FILTER_VIVID -> FilterEffects.applyVividFilter(bitmap)
        FilterEffects.FilterType.FILTER_OLD_PHOTO -> FilterEffects.applyOldPhotoFilter(bitmap)
        else -> null
    }
