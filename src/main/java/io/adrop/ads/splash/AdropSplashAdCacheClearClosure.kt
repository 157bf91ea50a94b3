/*
 * Clears one unit's cache as a suspend call. Both preference keys are removed with a blocking
 * commit, and then the shared image folder is emptied, which affects other units' images too.
 */
package io.adrop.ads.splash

import android.content.Context

internal class AdropSplashAdCacheClearClosure(private val cache: AdropSplashAdCache) : suspend () -> Unit {

    override suspend fun invoke() {
        val pref = cache.context.getSharedPreferences(
            AdropSplashAdCache.SHARED_PREF_NAME,
            Context.MODE_PRIVATE
        )
        pref.edit()
            .remove("${AdropSplashAdCache.SHARED_PREF_KEY_ADS}_${cache.unitId}")
            .remove("${AdropSplashAdCache.SHARED_PREF_KEY_UPDATED_AT}_${cache.unitId}")
            .commit()
        AdropSplashAdCache.deleteCachedImages(cache)
    }

}
