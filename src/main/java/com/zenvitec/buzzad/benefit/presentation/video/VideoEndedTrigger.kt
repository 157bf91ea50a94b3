package com.zenvitec.buzzad.benefit.presentation.video

/**
 * Filter that passes only AdWebBridge values through, which marks the point where the video-ended
 * handling proceeds.
 */
internal object VideoEndedTrigger :
    (CategoryFilter) -> Boolean {
    override fun invoke(item: CategoryFilter): Boolean {
        return item is AdWebBridge
    }
}
