/*
 * Checks the local cache of the booster config. A server response is parsed by Gson into the DTO,
 * mapped to the domain model, saved through LocalBuzzBoosterConfigDataSource into shared
 * preferences, and read back through an Rx single. The values read back show how the mapping
 * renames and converts fields, and an empty store makes the fetch fail.
 */
package com.zenvitec.booster.internal.feature.config

import android.content.Context
import com.google.gson.Gson
import com.zenvitec.booster.internal.feature.config.domain.model.ExternalPointPlugin
import com.zenvitec.booster.internal.feature.config.infrastructure.datasource.LocalBuzzBoosterConfigDataSource
import com.zenvitec.booster.internal.feature.config.infrastructure.dto.BuzzBoosterConfigResponseDto
import com.zenvitec.booster.internal.feature.config.infrastructure.dto.mapper.toModel
import com.zenvitec.booster.internal.feature.page.domain.Page
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BuzzBoosterConfigCacheTest {
    private val gson = Gson()
    /**
     * The preference file the data source stores the config in.
     */
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("bst", Context.MODE_PRIVATE)

    @Test
    fun serverConfigSurvivesTheLocalCache() {
        val response = gson.fromJson(
            """{"sdk_enable":false,"auto_swipe_interval":5000,
               "color":{"main":"#111111","sub1":"#222222","sub2":"#333333"},
               "plugins":{"pointsystem":true,"gifticon":true,
                 "naverpay":{"is_enabled":true,"entry_view_message":"m","exchange_text":"x","landing_url":"https://l"}},
               "entries":[{"id":"p1","destination_type":"campaign","destination":"c1"},
                 {"id":"p2","destination_type":"deeplink","destination":"app://x"},
                 {"id":"p3","destination_type":"other","destination":"y"}]}""",
            BuzzBoosterConfigResponseDto::class.java,
        )
        val source = LocalBuzzBoosterConfigDataSource(gson, prefs)
        source.saveBuzzBoosterConfig(response.toModel())

        // blockingGet waits for the single and rethrows its error, which the second test relies
        // on.
        val cached = source.fetchBuzzBoosterConfig().blockingGet()
        assertEquals(false, cached.sdkEnable)
        // auto_swipe_interval 5000 comes back as autoSwipeIntervalMillis, a Long.
        assertEquals(5000L, cached.autoSwipeIntervalMillis)
        assertEquals(true, cached.plugins.isGifticonEnabled)
        // The naverpay object with is_enabled true maps to ExternalPointPlugin.Enabled, carrying
        // its message, exchange text and landing URL.
        assertEquals(ExternalPointPlugin.Enabled("m", "x", "https://l"), cached.plugins.externalPoint)
        // Entries become pages in order. The campaign and deeplink entries carry their
        // destination; the unrecognised type other maps to Unknown and its destination is dropped.
        assertEquals(
            listOf(
                Page("p1", Page.Destination.Campaign("c1")),
                Page("p2", Page.Destination.DeepLink("app://x")),
                Page("p3", Page.Destination.Unknown),
            ),
            cached.pages,
        )
    }

    /**
     * Any exception passes; the test does not pin the type.
     */
    @Test(expected = Exception::class)
    fun nothingCachedFailsTheFetch() {
        // commit, not apply, so the clear is written before the fetch reads.
        prefs.edit().clear().commit()
        LocalBuzzBoosterConfigDataSource(gson, prefs).fetchBuzzBoosterConfig().blockingGet()
    }
}
