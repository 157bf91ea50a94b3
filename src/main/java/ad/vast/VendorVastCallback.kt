package ad.vast

import ad.vast.model.VastAd
import ad.vast.model.VastAdError
import android.os.Handler
import android.os.Looper
import covi.vast.VastParsingListener
import covi.vast.VastRequester
import org.json.JSONArray
import java.io.IOException

/**
 * Represents a VastParsingListener to determine Ad form whether
 * it is from vendor or self
 * @param vendors [JSONArray] Array of Vendor Names to own distributing Ad
 * @param loader [VastAdLoader] AdLoader class
 * @param listener [AdLoadListener] AdListener class
 */
class VendorVastCallback(
    private val vendors: JSONArray,
    private val loader: VastAdLoader,
    private val listener: AdLoadListener
) : VastParsingListener {

    /**
     * Called on the caller's thread, not posted to the main looper as the parse results are.
     */
    override fun onFailure(e: IOException) {
        listener.onLoadFailure(VastAdError("E999", "기타 오류 : $e"))
    }

    override fun onParsingComplete(vastAd: VastAd) {
        // vendors is read as a pair whose second entry is the vendor name; when it matches, the ad
        // body is requested again as a new VAST source instead of being delivered.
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
                    Handler(Looper.getMainLooper())
                        .post(LoadResultRunnable(listener, vastAd, 2))
                }
            } else {
                // Action 2 always reports success; the error code was already checked above.
                Handler(Looper.getMainLooper())
                    .post(LoadResultRunnable(listener, vastAd, 2))
            }
        } else {
            // Action 3 always reports failure with the ad's error.
            Handler(Looper.getMainLooper())
                .post(LoadResultRunnable(listener, vastAd, 3))
        }

    }
}
