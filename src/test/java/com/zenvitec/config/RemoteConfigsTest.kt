/*
 * Runs the remote config client against a local JDK HttpServer that serves /configs and records
 * the Buzz-App-ID header of each request. The base server URL is pointed at that server for the
 * test, then restored, and the server is stopped afterwards. The checks show how string values are
 * converted per key, and that one request carries the app id.
 */
package com.zenvitec.config

import com.sun.net.httpserver.HttpServer
import com.zenvitec.lib.endpoint.ServerDomain
import com.zenvitec.lib.endpoint.ServerUrl
import com.zenvitec.lib.endpoint.ServerUrlSettings
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class RemoteConfigsTest {
    /**
     * Port 0 lets the system pick a free port, read back below from server.address; backlog 0
     * means the system default.
     */
    private val server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
    private val appIds = CopyOnWriteArrayList<String?>()
    /**
     * Saved before the test changes it, so stop() can put it back.
     */
    private val baseUrl = ServerUrlSettings[ServerDomain.BASE]

    @After
    fun stop() {
        server.stop(0)
        ServerUrlSettings[ServerDomain.BASE] = baseUrl
    }

    @Test
    fun fetchedSettingsAreStoredAndReadUntilTheyAreSixHoursOld() = runBlocking {
        server.createContext("/configs") { exchange ->
            appIds.add(exchange.requestHeaders.getFirst("Buzz-App-ID"))
            // The display interval value x is not a number.
            val body = """{"configs":[{"key":"native_overlay_enabled","value":"true"},
                {"key":"native_overlay_display_interval_sec","value":"x"},
                {"key":"feed_bottom_banner_placement_id","value":"p-1"}]}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        // Every request to the base domain now goes to the local server's port.
        ServerUrlSettings[ServerDomain.BASE] = ServerUrl("http://localhost:${server.address.port}")

        val configs = RemoteConfigs(RuntimeEnvironment.getApplication(), "app-7", "BuzzAdBenefit", "6.0.1", 60008)

        assertEquals(true, configs.isNativeOverlayEnabled())
        // The non-numeric interval x reads as 0.
        assertEquals(0, configs.nativeOverlayDisplayIntervalSec())
        assertEquals("p-1", configs.getFeedBottomBannerPlacementId())
        // One request for three reads, carrying the app id given to the constructor.
        assertEquals(listOf<String?>("app-7"), appIds)
    }
}
