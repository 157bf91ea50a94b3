package com.dradalia.talsaro.widget.recyclerview

/**
 * Passes the value on to the holder's click listener, if one is set.
 */
internal class MainBannerSecondOptionalListener(
    private val holder: MainBannerContainerViewHolder
) : (String?) -> Unit {
    /**
     * The listener is read at call time, so a click is silently dropped while onClickBanner is
     * null.
     */
    override fun invoke(value: String?) {
        holder.onClickBanner?.invoke(value)
    }
}
