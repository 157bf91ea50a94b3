/*
 * Builds an ad player view and its controller from the VastAd saved under an ad key. The Single
 * fails with the repository's error if nothing was saved for that key, so
 * CoviVideoAdService.loadAd must have succeeded first. The caller gets the view to place on screen
 * and the controller to drive it.
 */
package com.zenvitec.lib.covi.internal.covi.service

import adplayer.AdPlayerView
import android.content.Context
import com.zenvitec.lib.covi.internal.covi.model.CoviVideoController
import com.zenvitec.lib.covi.internal.covi.repository.VastAdRepository
import com.zenvitec.lib.covi.internal.domain.model.LoadVideoViewParams
import com.zenvitec.lib.covi.internal.domain.model.VideoController
import com.zenvitec.lib.covi.internal.domain.service.VideoViewService
import io.reactivex.Single

class CoviVideoViewService(private val adRepository: VastAdRepository) : VideoViewService<Context, AdPlayerView> {

    private val mapper = Mapper()

    override fun loadView(loadVideoViewParams: LoadVideoViewParams<Context>): Single<Pair<AdPlayerView, VideoController>> {
        return adRepository.load(loadVideoViewParams.videoAdKey)
            .map {
                // A new view is made for every emission, so two subscriptions give two separate
                // players for the same ad.
                val view = AdPlayerView(loadVideoViewParams.context).apply {
                    vastAd = it
                    setPlaytype(mapper.map(loadVideoViewParams.autoPlay))
                    // The SDK's fullscreen and viewability features are turned off for this
                    // player.
                    enableFullscreen(false)
                    enableCheckViewability(false)
                }

                // The controller gets the raw AutoPlay value and the Wi-Fi checker, because the
                // play type set on the view cannot express ON_WIFI.
                val controller = CoviVideoController(
                    view,
                    loadVideoViewParams.autoPlay,
                    loadVideoViewParams.videoAdEventListener,
                    loadVideoViewParams.wifiStateChecker
                )

                view to controller
            }
    }
}
