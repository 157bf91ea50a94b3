/*
 * Decides what to do with a parsed VAST result: deliver it, request a vendor's ad, or try a
 * fallback URL. A result with error code E000 is posted to the main looper, unless a two-element
 * vendor list names the ad's vendor in slot 1; then the vendor body goes back through the loader.
 * A failed result re-requests fallbackUrl with VendorVastCallback and fallbackVendors when that
 * URL isn't blank, and otherwise reports the ad's error.
 */
package ad.vast

import ad.vast.model.VastAd
import ad.vast.model.VastAdError
import android.os.Handler
import android.os.Looper
import covi.vast.VastParsingListener
import covi.vast.VastRequester
import org.json.JSONArray
import java.io.IOException

class FallbackVastCallback(
    private val vendors: JSONArray,
    private val loader: VastAdLoader,
    private val listener: AdLoadListener,
    private val fallbackUrl: String,
    private val fallbackVendors: JSONArray
) : VastParsingListener {

    /**
     * Errors are posted to the main looper so listener callbacks run on the main thread, with the
     * exception text included under code E999.
     */
    override fun onFailure(e: IOException) {
        val handler = Handler(Looper.getMainLooper())
        val error = VastAdError("E999", "기타 오류 : $e")
        val runnable = Runnable { listener.onLoadFailure(error) }
        handler.post(runnable)
    }

    override fun onParsingComplete(vastAd: VastAd) {
        if (vastAd.adError.errorCode == "E000") {
            // Vendor 처리
            // 벤더 처리가 필요한 광고인경우
            if (vendors.length() == 2) {
                // 벤더 이름이 일치하는 경우
                if (vendors[1] == vastAd.vendor.name) {
                    // AdFallback 처리 - 광고로드 : vendor의 광고
                    loader.requestVast(listener, VastRequester(loader.config,
                        vastAd.vendor.body
                    ))
                } else {
                    // 광고로드 성공 처리
                    Handler(Looper.getMainLooper()).post(LoadResultRunnable(listener, vastAd, 0))
                }
            } else {
                // Vendor lists that don't have exactly two entries skip the vendor check, and the
                // ad is delivered as a success.
                Handler(Looper.getMainLooper()).post(LoadResultRunnable(listener, vastAd, 0))
            }
        } else {
            // AdFallback 처리 - 광고발급 자료가 있는경우
            if (fallbackUrl.isNotBlank()) {
                // Vendor 처리
                VastRequester(loader.config, fallbackUrl)
                    .requestVast(VendorVastCallback(fallbackVendors, loader, listener))
            } else {
                // AdFallback 처리 - 광고로드 실패 : responseError처리
                Handler(Looper.getMainLooper())
                    .post(LoadResultRunnable(listener, vastAd, 1))
            }
        }

    }
}
