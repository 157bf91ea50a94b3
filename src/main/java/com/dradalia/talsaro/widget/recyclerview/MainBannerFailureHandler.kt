package com.dradalia.talsaro.widget.recyclerview

import kotlinx.coroutines.CoroutineScope

/**
 * Clears the banner container after a failed banner request.
 */
internal class MainBannerFailureHandler(
    private val holder: MainBannerContainerViewHolder
) : suspend (CoroutineScope) -> Unit {
    /**
     * Views are removed before notifying, so observers of the change see an empty container; the
     * scope argument is unused.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        holder.binding.bannerContainer.removeAllViews()
        holder.notifyAdDataChanged()
    }
}
