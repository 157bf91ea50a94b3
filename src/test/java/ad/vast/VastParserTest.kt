package ad.vast

import ad.vast.model.VastAd
import ad.vast.model.VastAdError
import covi.vast.VastRequester
import covi.vast.VastResponseCallback
import java.net.ServerSocket
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kr.co.covi.coviad.CoviException
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VastParserTest {
    @Test
    fun errorResponseBecomesTheAdsError() {
        val ad = VastAd()
        VastParser("<Error><Code>E301</Code><Message> no fill </Message></Error>", ad).parseXml()
        assertEquals(VastAdError("E301", "no fill"), ad.adError)
    }

    @Test
    fun blankOrMalformedResponsesThrow() {
        assertThrows(CoviException::class.java) { VastParser(" ", VastAd()).parseXml() }
        assertThrows(CoviException::class.java) { VastParser("<VAST><Ad>", VastAd()).parseXml() }
    }

    @Test
    fun onlyE000IsDeliveredAsSuccess() {
        val results = mutableListOf<String>()
        val listener = object : AdLoadListener {
            override fun onLoadSuccess(vastAd: VastAd) { results += "success" }
            override fun onLoadFailure(adError: VastAdError) { results += adError.errorCode }
        }
        LoadResultRunnable(VastAd().apply { adError.errorCode = "E000" }, listener).run()
        LoadResultRunnable(VastAd().apply { adError.errorCode = "E301" }, listener).run()
        LoadResultRunnable(listener, VastAd().apply { adError.errorCode = "E000" }, 3).run()
        assertEquals(listOf("success", "E301", "E000"), results)
    }

    @Test
    fun anEmptyAnswerFromTheConfigOrTheVastServerIsReportedAsAFailure() {
        val results = mutableListOf<String>()
        val listener = object : AdLoadListener {
            override fun onLoadSuccess(vastAd: VastAd) { results += "success" }
            override fun onLoadFailure(adError: VastAdError) { results += adError.errorCode }
        }
        val config = AdRequestBuilder().type("prod").build()
        val request = Request.Builder().url("https://vast-cfg.adserver.example/vast/config.ad").build()
        val call = OkHttpClient().newCall(request)
        fun emptyAnswer() = Response.Builder().request(request).protocol(Protocol.HTTP_1_1)
            .code(200).message("OK").body("".toResponseBody()).build()
        VastCallback(VastAdLoader(config), listener).onResponse(call, emptyAnswer())
        VastResponseCallback(VastRequester(config, "https://vast.adserver.example/vast/vast.ad"), VastParseHandler(listener))
            .onResponse(call, emptyAnswer())
        assertEquals(listOf("E999", "E999"), results)
    }

    @Test
    fun aVastMissingAnElementOrWithABadErrorUrlThrows() {
        assertThrows(CoviException::class.java) { VastParser("<Error><Message>no fill</Message></Error>", VastAd()).parseXml() }
        assertThrows(CoviException::class.java) { VastParser("<VAST><Error>no fill</Error></VAST>", VastAd()).parseXml() }
    }

    private class Results : AdLoadListener {
        val codes = mutableListOf<String>()
        val done = CountDownLatch(1)
        override fun onLoadSuccess(vastAd: VastAd) { codes += "success"; done.countDown() }
        override fun onLoadFailure(adError: VastAdError) { codes += adError.errorCode; done.countDown() }
        fun await(): List<String> { done.await(10, TimeUnit.SECONDS); return codes }
    }

    @Test
    fun aConfigRequestThatCannotConnectIsReportedAsAFailure() {
        val port = ServerSocket(0).use { it.localPort }
        val results = Results()
        val config = AdRequestBuilder().type("prod").build()
        val request = Request.Builder().url("http://127.0.0.1:$port/vast/config.ad").build()
        OkHttpClient().newCall(request).enqueue(VastCallback(VastAdLoader(config), results))
        assertEquals(listOf("E999"), results.await())
    }

    @Test
    fun aServerErrorOrAStalledAnswerFromTheVastServerIsReportedAsAFailure() {
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setResponseCode(500))
            server.enqueue(MockResponse().setBody("<VAST></VAST>").throttleBody(1, 5, TimeUnit.SECONDS))
            val config = AdRequestBuilder().type("prod").build()
            for (answer in 1..2) {
                val results = Results()
                VastRequester(config, server.url("/vast/vast.ad").toString()).requestVast(VastParseHandler(results))
                assertEquals(listOf("E999"), results.await())
            }
        }
    }
}
