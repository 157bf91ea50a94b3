package com.zenvitec.buzzad.benefit.feed.interstitial

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zenvitec.booster.internal.library.logger.BuzzLog

/**
 * The benefit hub's full-screen Zenrovel (adsvise) interstitial: it is handed the ordered
 * placement ids (EXTRA_ORDERED_PLACEMENT_ID_LIST), shows the first placement's ad that fills, and
 * answers RESULT_OK with "isCompleted" once that ad was seen through. No ad server is part of this
 * build, so no placement fills: the screen ends at once with isCompleted false, which the hub
 * reports as an ad that could not be opened.
 */
class ZenrovelInterstitialActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val placementIds = intent.getStringArrayListExtra(EXTRA_ORDERED_PLACEMENT_ID_LIST).orEmpty()
        BuzzLog.d(TAG, "no ad filled, placements: $placementIds")
        setResult(RESULT_OK, Intent().putExtra(EXTRA_IS_COMPLETED, false))
        finish()
    }

    companion object {
        private const val TAG = "ZenrovelInterstitialActivity"
        const val EXTRA_ORDERED_PLACEMENT_ID_LIST = "EXTRA_ORDERED_PLACEMENT_ID_LIST"
        const val EXTRA_IS_COMPLETED = "isCompleted"
    }
}
