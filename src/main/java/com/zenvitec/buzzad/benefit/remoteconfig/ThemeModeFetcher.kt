package com.zenvitec.buzzad.benefit.remoteconfig

import com.zenvitec.buzzresource.BuzzBenefitColorTheme
import com.zenvitec.buzzresource.BuzzBenefitThemeMode

import kotlinx.coroutines.CoroutineScope

import io.reactivex.CompletableEmitter

/**
 * Fetches and sets the theme mode based on remote configuration.
 * 
 * @property service The service handling remote config operations
 * @property emitter Emitter for the Completable result
 */
internal class ThemeModeFetcher(
    private val service: BuzzAdBenefitRemoteConfigService,
    private val emitter: CompletableEmitter
) : suspend (CoroutineScope) -> Unit {
    /**
     * Fetches theme mode from remote config and applies it.
     * Supports three modes: LIGHT, DARK, and SYSTEM.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val remoteConfigs = service.getRemoteConfig()
        // The string match is case sensitive, so a value like "Dark" falls through to SYSTEM.
        val mode = when (remoteConfigs.getBuzzBenefitWebThemeMode()) {
            "light" -> BuzzBenefitThemeMode.LIGHT
            "dark" -> BuzzBenefitThemeMode.DARK
            "system" -> BuzzBenefitThemeMode.SYSTEM
            else -> BuzzBenefitThemeMode.SYSTEM  // Default to system theme
        }
        // SYSTEM is applied for any unknown or empty value, so the stored mode is always one of
        // the three enum constants.
        BuzzBenefitColorTheme.setThemeMode(mode)
        // If reading or applying the mode throws, this line is skipped and the Completable never
        // terminates.
        emitter.onComplete()
    }
}
