package ad.vast

import ad.vast.model.VastAd
import ad.vast.model.VastAdError
import kr.co.covi.coviad.CoviException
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
}
