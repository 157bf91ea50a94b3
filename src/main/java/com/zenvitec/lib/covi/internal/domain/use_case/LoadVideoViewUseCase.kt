/*
 * Forwards LoadVideoViewParams to the injected VideoViewService and returns its Single of View and
 * VideoController unchanged, keeping Context and View as generic type parameters.
 */
package com.zenvitec.lib.covi.internal.domain.use_case

import com.zenvitec.lib.covi.internal.domain.model.LoadVideoViewParams
import com.zenvitec.lib.covi.internal.domain.model.VideoController
import com.zenvitec.lib.covi.internal.domain.service.VideoViewService

import io.reactivex.Single

internal class LoadVideoViewUseCase<Context, View>(
    private val viewService: VideoViewService<Context, View>,
) {
    fun execute(loadVideoViewParams: LoadVideoViewParams<Context>): Single<Pair<View, VideoController>> {
        return viewService.loadView(loadVideoViewParams)
    }
}
