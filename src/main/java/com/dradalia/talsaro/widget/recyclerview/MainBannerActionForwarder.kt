package com.dradalia.talsaro.widget.recyclerview

/**
 * Forwards banner tracking events to the holder.
 */
internal class MainBannerActionForwarder(
    private val holder: MainBannerContainerViewHolder
) : (String, String, String?) -> Unit {
    /**
     * Arguments pass through unchanged, including a null errorType, so the holder decides how to
     * record each event.
     */
    override fun invoke(action: String, label: String, errorType: String?) {
        holder.trackBannerEvent(action, label, errorType)
    }
}
