/*
 * Builds a VAST ad request URL from an AdRequest's fields plus the device's OS version, model and
 * default-locale language, then sends it asynchronously through a private OkHttp client. The
 * response goes to a VastResponseCallback built with this requester and the caller's listener, so
 * the callback can read config. The listener is called back on OkHttp's dispatcher thread, not the
 * thread that called requestVast.
 */
package covi.vast

import ad.vast.AdRequest
import android.os.Build
import java.util.Locale
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request

class VastRequester(coviConfig: AdRequest, originVastUrl: String) {

    val config: AdRequest = coviConfig
    private val vastUrl: String = originVastUrl

    /**
     * Connecting may take up to five seconds, and reads and writes up to three.
     */
    private val client = OkHttpClient.Builder()
        .connectTimeout(5, TimeUnit.SECONDS)
        .readTimeout(3, TimeUnit.SECONDS)
        .writeTimeout(3, TimeUnit.SECONDS)
        .build()

    fun setIasUrl(iasUrl: String) {
        // No-op
    }

    fun requestVast(parsingListener: VastParsingListener) {
        var finalUrl = ""
        finalUrl += vastUrl

        finalUrl += "?type=${config.type}"
        finalUrl += "&pcode=${config.pcode}"

        //카테고리 추가
        finalUrl += "&category=${config.category}"
        finalUrl += "&dty=${config.dty}"

        finalUrl += "&browser=${config.browser}"

        // A zero or negative age omits the parameter entirely; gender and adid are likewise
        // skipped when empty.
        if (config.age > 0)
            finalUrl += "&age=${config.age}"

        if (config.gender.isNotEmpty()) finalUrl += "&gender=${config.gender}"

        if (config.adid.isNotEmpty()) finalUrl += "&adid=${config.adid}"

        finalUrl += "&aeft=${config.aeft}"

        finalUrl += "&d_osv=${Build.VERSION.RELEASE}"
        finalUrl += "&d_model=${Build.MODEL}"
        finalUrl += "&d_language=${Locale.getDefault().language}"

        val request: Request = Request.Builder().url(finalUrl).build()

        client.newCall(request).enqueue(VastResponseCallback(this, parsingListener))
    }
}
