package ads

import android.os.Bundle

/**
 * Hears the analytics bundles an ad view or container reports (view, click, close, request),
 * so the screen that hosts the ad can send them to its analytics.
 */
interface GaEventListener {
    fun reportGaEvent(bundle: Bundle)
}
