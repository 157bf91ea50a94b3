/*
 * Suspend callback that switches to the main dispatcher and has BannerSwipeEventEmitter turn a
 * swipe position into a view-model event.
 */
package com.dradalia.talsaro.presentation.photo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BannerSwipeCollector(
    private val model: PhotoDetailViewModel,
) : suspend (Int) -> Unit {
    override suspend fun invoke(swipePos: Int) {
        withContext(Dispatchers.Main) {
            BannerSwipeEventEmitter(swipePos, model).emit()
        }
    }
}
