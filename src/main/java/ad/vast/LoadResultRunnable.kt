/*
 * Runs one AdLoadListener callback for a VastAd, chosen by action: 0 or 2 report success, 1 or 3
 * report adError, and any other code (the secondary constructor uses 4) succeeds only when the
 * error code is E000.
 */
package ad.vast

import ad.vast.model.VastAd

class LoadResultRunnable(
    private val loadListener: AdLoadListener,
    private val vastAd: VastAd,
    private val action: Int
): Runnable {
    constructor(vastAd: VastAd, loadListener: AdLoadListener) : this(loadListener, vastAd, 4)

    override fun run() {
        when(action) {
            0 -> loadListener.onLoadSuccess(vastAd)
            1 -> loadListener.onLoadFailure(vastAd.adError)
            2 -> loadListener.onLoadSuccess(vastAd)
            3 -> loadListener.onLoadFailure(vastAd.adError)
            else -> {
                if(vastAd.adError.errorCode == "E000") loadListener.onLoadSuccess(vastAd)
                else loadListener.onLoadFailure(vastAd.adError)
            }
        }
    }
}
