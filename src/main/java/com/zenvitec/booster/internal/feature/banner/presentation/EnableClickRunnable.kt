/*
 * Makes a banner view holder's root view clickable again when run.
 */
package com.zenvitec.booster.internal.feature.banner.presentation

internal class EnableClickRunnable(
    private val viewHolder: BannerListAdapter.BannerViewHolder
) : Runnable {
    override fun run() {
        viewHolder.binding.root.isClickable = true
    }
}
