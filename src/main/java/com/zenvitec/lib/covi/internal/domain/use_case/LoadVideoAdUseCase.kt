/*
 * Passes LoadVideoAdParams straight to the injected VideoAdService and returns its Single
 * unchanged, adding no caching, retry or threading of its own.
 */
package com.zenvitec.lib.covi.internal.domain.use_case

import com.zenvitec.lib.covi.internal.domain.model.LoadVideoAdParams
import com.zenvitec.lib.covi.internal.domain.model.VideoAd
import com.zenvitec.lib.covi.internal.domain.service.VideoAdService

import io.reactivex.Single

internal class LoadVideoAdUseCase(
    private val adService: VideoAdService,
) {
    fun execute(loadVideoAdParams: LoadVideoAdParams): Single<VideoAd> {
        return adService.loadAd(loadVideoAdParams)
    }
}
