/*
 * Keeps each unit's splash ad list as JSON in shared preferences, under keys suffixed with the
 * unit id, alongside the time it was last saved. The creative images are fetched through
 * ImageLoader. save writes the list and a fresh timestamp, while saveAds rewrites only the list.
 * hasValidCache judges the timestamp's age, and getAds reads the list back. findValidAd picks an
 * ad to show, and clear removes the keys and the image files from a coroutine.
 */
package io.adrop.ads.splash

import android.content.Context
import android.os.Environment
import io.adrop.ads.model.SplashAd
import io.adrop.ads.AdropInternal
import io.adrop.ads.helper.ImageLoader
import java.io.File
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

internal class AdropSplashAdCache(
    val context: Context,
    val unitId: String
) {

    companion object {
        const val SHARED_PREF_NAME = "io.adrop.ads.splash_ad"
        const val SHARED_PREF_KEY_ADS = "adrop_splash_ads"
        const val SHARED_PREF_KEY_UPDATED_AT = "adrop_splash_ads_updated_at"

        /**
         * Empties the "images" folder under the app's external pictures directory. That folder has
         * no unit id in its path, so this removes images for every unit. Any exception is
         * swallowed, leaving whatever was not yet deleted.
         */
        fun deleteCachedImages(cache: AdropSplashAdCache) {
            try {
                val file =
                    File(cache.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "images")
                if (file.isDirectory) {
                    file.listFiles()?.forEach {
                        it.delete()
                    }
                }
            } catch (ignored: Exception) {
                // 아무것도 하지 않음
            }
        }
    }

    // 캐시 유효기간, 일주일 (밀리초)
    private val cacheDurationMillis: Long = 7 * 24 * 60 * 60 * 1000

    /**
     * Each creative download starts with an empty callback, so saving never waits for images. The
     * list and the current time are committed together inside the shared scope, which means
     * hasValidCache turns true only once that coroutine has run.
     */
    fun save(ads: List<SplashAd>) {
        val jsonArray = JSONArray()
        ads.map { ad ->
            ImageLoader.downloadImage(context, ad.creative) {}
            jsonArray.put(JSONObject().apply {
                put("txId", ad.id)
                put("creative", ad.creative)
                put("startTime", ad.startTime)
                put("endTime", ad.endTime)
                put("closeTime", ad.closeTime)
            })
        }
        AdropInternal.getInstance().scope.launch {
            val pref = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)
            pref.edit()
                .putString("${SHARED_PREF_KEY_ADS}_$unitId", jsonArray.toString())
                .putLong("${SHARED_PREF_KEY_UPDATED_AT}_$unitId", System.currentTimeMillis())
                .commit()
        }
    }

    /**
     * Returns the first ad in list order with a non-empty creative, or null if none matches.
     * Unless the unit id contains "PUBLIC_TEST_UNIT_ID", the ad also needs startTime <= now <
     * endTime. For example, start 1000 and end 2000 pass at now 1999 but fail at now 2000.
     */
    fun findValidAd(ads: List<SplashAd>): SplashAd? {
        val now = System.currentTimeMillis()
        return ads.find { ad ->
            if (unitId.contains("PUBLIC_TEST_UNIT_ID")) {
                ad.creative.isNotEmpty()
            } else {
                ad.startTime <= now && ad.endTime > now && ad.creative.isNotEmpty()
            }
        }
    }

    /** Drops this unit's cached list and the cached images, off the caller's thread. */
    fun clear() {
        AdropInternal.getInstance().scope.launch { AdropSplashAdCacheClearClosure(this@AdropSplashAdCache)() }
    }

    /** True while this unit's list was saved less than the cache duration ago. */
    fun hasValidCache(): Boolean {
        val pref = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)
        val updatedAt = pref.getLong("${SHARED_PREF_KEY_UPDATED_AT}_$unitId", 0L)
        // The 0L default marks a unit never saved. A list saved six days ago passes, while one
        // saved exactly seven days ago fails.
        return updatedAt > 0L && System.currentTimeMillis() - updatedAt < cacheDurationMillis
    }

    /** The saved list of this unit, empty when none was saved or it cannot be read. */
    fun getAds(): List<SplashAd> {
        val pref = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)
        val json = pref.getString("${SHARED_PREF_KEY_ADS}_$unitId", null) ?: return listOf()
        return try {
            val array = JSONArray(json)
            (0 until array.length()).map { i ->
                val o = array.getJSONObject(i)
                // The opt getters turn missing fields into "" or 0, so a partial entry still
                // becomes an ad. findValidAd later rejects it if its creative is empty.
                SplashAd(o.optString("txId"), o.optString("creative"), o.optLong("startTime"), o.optLong("endTime"), o.optInt("closeTime"))
            }
        } catch (e: Exception) {
            // Unreadable JSON gives an empty list rather than an error.
            listOf()
        }
    }

    /** Stores the list again without downloading the creatives, keeping the saved time. */
    fun saveAds(ads: List<SplashAd>) {
        val jsonArray = JSONArray()
        ads.forEach { ad ->
            jsonArray.put(JSONObject().apply {
                put("txId", ad.id)
                put("creative", ad.creative)
                put("startTime", ad.startTime)
                put("endTime", ad.endTime)
                put("closeTime", ad.closeTime)
            })
        }
        // apply hands the write off without blocking, unlike the commit in save. The updated-at
        // key is left alone, so the cache's age does not change.
        context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE).edit()
            .putString("${SHARED_PREF_KEY_ADS}_$unitId", jsonArray.toString())
            .apply()
    }
}
