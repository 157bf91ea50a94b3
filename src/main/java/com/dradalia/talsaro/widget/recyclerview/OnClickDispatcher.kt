/*
 * Routes a click to one of four handlers chosen by kind, casting target and argument to the types
 * that branch expects. A mismatched pair throws ClassCastException when the view is clicked.
 */
package com.dradalia.talsaro.widget.recyclerview

import analytics.GoogleAnalyticsTracker
import android.view.View
import com.talsaro.data.model.ad.v2.BannerModel

class OnClickDispatcher(val kind: Int, val target: Any?, val argument: Any?): View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                (target as AdBizformViewHolder).apply {
                    val banner = argument as BannerModel
                    adEventListener.onAdClick(banner)
                    // A null displayType is sent as the text "null", and the link callback runs
                    // only when the link is not empty.
                    gaEventListener.invoke("click", banner.displayType ?: "null", banner.adKind, banner.id)
                    if (!banner.creative?.link.isNullOrEmpty()) {
                        banner.creative?.link?.let(onClick)
                    }
                }
            }
            1 -> {
                (target as FileItemViewHolder).apply {
                    onClickClose.invoke(layoutPosition)
                    (argument as FilePreviewViewHolder).tiaraPage.let {
                        GoogleAnalyticsTracker.trackEvent(it, "click", "deleteFile")
                    }
                }
            }
            // Here target is the callback itself, called with the layout position of the
            // FileViewHolder passed as argument.
            2 -> {
                (argument as FileViewHolder).layoutPosition.let {
                    (target as (Int) -> Unit).invoke(it)
                }
            }
            else -> {
                (target as BannerViewHolder2).apply {
                    val banner = argument as BannerModel
                    adEventListener.onAdClick(banner)
                    banner.creative?.link?.let(onClick)
                }
            }
        }
    }
}
