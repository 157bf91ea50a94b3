package ad.vast

import ad.vast.model.VastAd
import ad.vast.model.VastAdError
import android.os.Handler
import android.os.Looper
import covi.vast.VastParsingListener
import java.io.IOException

/**
 * Represents a VastParsingListener to handle the result of Parsing
 * @param listener [AdLoadListener] AdListener class
 */
class VastParseHandler(
    private val listener: AdLoadListener
) : VastParsingListener {
    /**
     * Unlike onParsingComplete, this runs on the calling thread, not the main looper.
     */
    override fun onFailure(e: IOException) {
        listener.onLoadFailure(VastAdError("E999", "기타 오류 : $e"))
    }

    /**
     * The two-argument constructor uses action 4, so the result is decided from the error code on
     * the main thread.
     */
    override fun onParsingComplete(vastAd: VastAd) {
        Handler(Looper.getMainLooper())
            .post(LoadResultRunnable(vastAd, listener))
    }

}
