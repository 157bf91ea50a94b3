package ad.vast

import covi.vast.VastRequester
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.util.concurrent.TimeUnit
import kr.co.covi.coviad.CoviException
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject

/**
 * VastAdLoader 는 광고 VAST 로더입니다.
 *
 * @property config 광고 요청 정보
 *
 * @see VastCallback
 *
 * @sample
 * val loader = VastAdLoader(config)
 * loader.loadAd(adLoadListener)
 *
 */
class VastAdLoader(
    internal val config: AdRequest,
) {
    /**
     * Connecting gets 5 seconds, reading and writing 3 seconds each.
     */
    private val httpClient = OkHttpClient.Builder()
        .connectTimeout(5, TimeUnit.SECONDS)
        .readTimeout(3, TimeUnit.SECONDS)
        .writeTimeout(3, TimeUnit.SECONDS)
        .build()

    /**
     * loadAd 는 광고를 로드하는 메서드입니다.
     *  1. VAST cfg 서버로 부터 VAST 목록을 가져옵니다.
     *
     * @param loadListener 광고 로드 리스너
     *
     * @see AdLoadListener
     */
    fun loadAd(loadListener: AdLoadListener) {
        // Only "dev" and "prod" map to a cfg server; any other type throws before a request is
        // built.
        val baseUrl = when (config.type) {
            "dev" -> "https://vast-beta.adserver.example/vast-cfg/config.ad"
            "prod" -> "https://vast-cfg.adserver.example/vast/config.ad"
            else -> throw CoviException("type에 정의되지 않은 값을 설정했습니다.")
        }

        // Query values are appended without encoding, so config fields must already be URL-safe.
        val url = baseUrl +
            "?type=" + config.type +
            "&pcode=" + config.pcode +
            "&version=2" +
            "&dty=" + config.dty

        val request = Request.Builder().url(url).build()
        val call = httpClient.newCall(request)
        // Enqueued asynchronously; results reach the listener only through VastCallback.
        FirebasePerfOkHttpClient.enqueue(call, VastCallback(this, loadListener))
    }

    /**
     * type 에 맞는 기본 VAST 요청 URL 입니다.
     */
    internal fun getDefaultVastUrl(): String =
        if (config.type == "dev") {
            "https://vast-beta.adserver.example/vast/vast.ad"
        } else {
            "https://vast.adserver.example/vast/vast.ad"
        }

    /**
     * cfg 응답으로 VAST 요청 정보를 읽어 VAST 를 요청합니다.
     */
    internal fun loadVast(loadListener: AdLoadListener, configObject: JSONObject) {
        val vastUrl = getUrlOrDefault(configObject, "vastUrl", getDefaultVastUrl())
        val vastSource = readArrayOrString("vastSource", configObject)
        val vastPassbackSource = readArrayOrString("vastPassbackSource", configObject)
        val vastPassbackUrl = getUrlOrDefault(configObject, "vastPassbackUrl", "")
        VastRequester(config, vastUrl).requestVast(
            FallbackVastCallback(vastSource, this, loadListener, vastPassbackUrl, vastPassbackSource),
        )
    }

    internal fun requestVast(loadListener: AdLoadListener, vastRequester: VastRequester) {
        vastRequester.requestVast(VastParseHandler(loadListener))
    }

    /**
     * 값이 배열이면 그대로, 문자열이면 한 개짜리 배열로 읽습니다. 키가 없으면 빈 배열입니다.
     */
    private fun readArrayOrString(key: String, configObject: JSONObject): JSONArray {
        var result = JSONArray()
        // The outer get only tests that the key exists; a missing key leaves the array empty
        // instead of throwing.
        runCatching { configObject.get(key) }.onSuccess {
            runCatching { configObject.getJSONArray(key) }.onSuccess {
                result = it
            }.onFailure {
                // A non-array value becomes a one-element array holding its string form.
                result.put(configObject.getString(key))
            }
        }
        return result
    }

    /**
     * 값이 http(s) URL 이 아니면 기본값을 반환합니다.
     */
    private fun getUrlOrDefault(configObject: JSONObject, key: String, defaultUrl: String): String {
        // optString yields an empty string when the key is missing, so an absent key returns
        // the default.
        val value = configObject.optString(key, "")
        return if (value.contains("http://") || value.contains("https://")) {
            value
        } else {
            defaultUrl
        }
    }

}
