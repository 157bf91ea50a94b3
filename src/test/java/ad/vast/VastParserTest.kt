package ad.vast

import ad.vast.model.VastAd
import ad.vast.model.VastAdError
import covi.vast.VastRequester
import covi.vast.VastResponseCallback
import kr.co.covi.coviad.CoviException
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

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
}
