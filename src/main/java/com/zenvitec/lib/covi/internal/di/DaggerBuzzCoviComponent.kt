package com.zenvitec.lib.covi.internal.di

import adplayer.AdPlayerView
import android.content.Context
import com.zenvitec.lib.covi.BuzzCovi
import com.zenvitec.lib.covi.internal.covi.repository.PersistentVideoStatusInMemoryRepository
import com.zenvitec.lib.covi.internal.covi.repository.VastAdInMemoryRepository
import com.zenvitec.lib.covi.internal.covi.service.CoviVideoAdService
import com.zenvitec.lib.covi.internal.covi.service.CoviVideoViewService
import com.zenvitec.lib.covi.internal.domain.use_case.ApplyPersistentVideoStatusUseCase
import com.zenvitec.lib.covi.internal.domain.use_case.LoadVideoAdUseCase
import com.zenvitec.lib.covi.internal.domain.use_case.LoadVideoViewUseCase
import com.zenvitec.lib.covi.internal.domain.use_case.UpdatePersistentVideoStatusUseCase

/**
 * The Covi library's object graph, in the form BuzzCovi asks for (create().inject(buzzCovi)):
 * the use cases over the Covi services and the process-wide in-memory ad and video status
 * stores, so a view built by one BuzzCovi finds the ad another one loaded.
 */
internal class DaggerBuzzCoviComponent private constructor() {

    fun inject(buzzCovi: BuzzCovi) {
        buzzCovi.loadVideoAdUseCase = LoadVideoAdUseCase(CoviVideoAdService(VastAdInMemoryRepository))
        buzzCovi.loadVideoViewUseCase =
            LoadVideoViewUseCase<Context, AdPlayerView>(CoviVideoViewService(VastAdInMemoryRepository))
        buzzCovi.updatePersistentVideoStatusUseCase =
            UpdatePersistentVideoStatusUseCase(PersistentVideoStatusInMemoryRepository)
        buzzCovi.applyPersistentVideoStatusUseCase =
            ApplyPersistentVideoStatusUseCase(PersistentVideoStatusInMemoryRepository)
    }

    companion object {
        @JvmStatic
        fun create(): DaggerBuzzCoviComponent = DaggerBuzzCoviComponent()
    }
}
