/*
 * Binds one banner item of a rotating list: it can resize the item to a fixed aspect ratio, loads
 * the pod's background with Glide, and sets a click that either opens the pod's link or shows its
 * inactive message. The holder keeps the Glide manager, the host activity and the two analytics
 * names for its whole life. onBindViewHolder is called once per bind and replaces the click
 * listener each time. Every click, whether or not the pod is active, is reported to both analytics
 * calls.
 */
package com.dradalia.talsaro.adapter

import android.app.Activity
import android.view.View
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.talsaro.data.model.clients.PodModel
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.widget.recyclerview.CoroutineViewHolder
import analytics.GoogleAnalyticsTracker
import android.net.Uri
import com.dradalia.talsaro.presentation.popup.ToastPopup
import com.dradalia.talsaro.util.SchemeUtil
import util.StringHelper
import app.databinding.ItemInfiniteRotationBannerBinding

/**
 * When sizeRange is null no resizing happens. Otherwise its first value is the divisor of the
 * height calculation, so it must not be 0.
 */
class PodViewHolder(
    itemView: View,
    private val glide: RequestManager,
    val activity: Activity,
    internal val gaCategory: String,
    internal val eventName: String,
    private val sizeRange: Pair<Int, Int>? = null
) : CoroutineViewHolder(itemView) {

    internal val binding = ItemInfiniteRotationBannerBinding.bind(itemView)
    /**
     * Built once per holder and reused on every bind: the decoded resource is cached on disk, and
     * the memory cache is skipped, so a rebind reads from disk or the network.
     */
    private val requestOptions = RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .skipMemoryCache(true)

    fun onBindViewHolder(position: Int, pod: PodModel?) {
        sizeRange?.let {
            // Posted so the resize runs after the item view has been laid out.
            // The height follows the width by the (width, height) ratio; nothing changes before
            // layout, while the measured width is still 0.
            binding.layoutItem.post {
                // Example: a measured width of 1080 with sizeRange (360, 120) gives 1080 * 120 /
                // 360 = 360. Multiplying before dividing keeps integer precision, and a result of
                // 0 leaves the height as it was.
                binding.layoutItem.measuredWidth.takeIf { width -> width > 0 }
                    ?.let { width -> (width * it.second / it.first).takeIf { height -> height > 0 } }
                    ?.let { height ->
                        binding.layoutItem.layoutParams.height = height
                        binding.layoutItem.requestLayout()
                    }
            }
        }

        // With a null pod, the image and click listener from an earlier bind stay on the recycled
        // view.
        pod?.let {
            val bgPath = it.bg?.bgToMatchesDevice
            // SIZE_ORIGINAL loads the image at its source resolution. The placeholder shows until
            // the image arrives, and the listener receives this holder.
            glide.load(bgPath).apply(requestOptions)
                .override(Target.SIZE_ORIGINAL)
                .placeholder(DrawableResourceIds.photomall_button_none)
                .listener(GlideDrawableListener(this))
                .into(binding.imgView)
            // The lambda captures the pod bound here, so a click always acts on the latest bound
            // pod.
            itemView.setOnClickListener { _ ->
                if (it.isActive && StringHelper.isNotNull(it.link)) {
                    val link = Uri.parse(it.link)
                    activity.startActivity(SchemeUtil.getIntentByTalsaroScheme(activity, link, null, false))
                } else {
                    it.getInActiveMessage()?.takeIf { msg -> msg.isNotEmpty() }?.let { msg ->
                        ToastPopup.Companion.show(itemView.context, msg)
                    }
                }
                // A null slug is reported as an empty label.
                GoogleAnalyticsTracker.trackEvent(gaCategory, "click", it.slug.orEmpty())
                GoogleAnalyticsTracker.logEvent(
                    eventName,
                    action = "click",
                    projectName = "POD 3분기 안정화",
                )
            }
        }
    }
}
