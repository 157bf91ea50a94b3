/*
 * Runs as a suspend callback after a successful banner request: it binds the container id and
 * model captured at construction to the holder, then calls the holder's data-change notification.
 */
package com.dradalia.talsaro.widget.recyclerview

import com.dradalia.talsaro.network.model.ad.v2.BannerModel
import kotlinx.coroutines.CoroutineScope

/**
 * Binds the loaded banner after a successful banner request.
 */
internal class MainBannerSuccessHandler(
    private val holder: MainBannerContainerViewHolder,
    private val bannerContainerId: String,
    private val bannerModel: BannerModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        holder.bindAdModel(bannerContainerId, bannerModel)
        holder.notifyAdDataChanged()
    }
}
