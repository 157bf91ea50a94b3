package com.zenvitec.buzzad.benefit.remoteconfig

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.presentation.BuzzThemeInternal
import com.zenvitec.buzzresource.BuzzBenefitColorTheme

import kotlinx.coroutines.CoroutineScope

import io.reactivex.CompletableEmitter

/**
 * Fetches and sets theme colors based on remote configuration.
 * Also updates the primary color in the UI theme.
 * 
 * @property service The service handling remote config operations
 * @property emitter Emitter for the Completable result
 */
internal class ThemeColorFetcher(
    private val service: BuzzAdBenefitRemoteConfigService,
    private val emitter: CompletableEmitter
) : suspend (CoroutineScope) -> Unit {
    /**
     * Fetches theme colors from remote config and applies them.
     * Updates both the web view theme colors and the primary color.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Each fetcher creates its own IO scope that is never cancelled, so disposing the
        // Completable does not stop the work in progress.
        val remoteConfigs = service.getRemoteConfig()
        val buzzBenefitJsonString = remoteConfigs.getBuzzBenefitWebThemeJsonString()
        // The theme colors must be stored before the primary color is read, because
        // getPrimaryColor resolves its value from whatever was applied here.
        BuzzBenefitColorTheme.setThemeColors(buzzBenefitJsonString)
        
        // Update primary color from the applied theme colors
        BuzzThemeInternal.setPrimaryColor(
            BuzzBenefitColorTheme.getPrimaryColor(
                BuzzAdBenefitBase.getInstance().core.applicationContext
            )
        )
        
        // Completes only after both the color and primary color updates; if either call throws,
        // the emitter is never signalled.
        emitter.onComplete()
    }
}
