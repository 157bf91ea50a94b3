/*
 * Starts the interstitial ad activity with a transaction id that has no cached ad, then records
 * the action codes it reports through the ResultReceiver passed in the intent.
 */
package io.adrop.ads.interstitial

import android.content.Intent
import android.os.Bundle
import android.os.ResultReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdropInterstitialAdActivityTest {
    @Test
    fun reportsImpressionAndOpenThenCloseOnBackWhenNoAdIsCached() {
        val actions = ArrayList<Int>()
        // With a null handler, results are delivered on the sending thread, so actions fill in at
        // once and can be checked right after setup.
        val receiver = object : ResultReceiver(null) {
            override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                // Only result code 1002 carries an action; every other code is ignored.
                if (resultCode == 1002) actions.add(resultData!!.getInt("Adrop_Interstitial_Action"))
            }
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), AdropInterstitialAdActivity::class.java)
            .putExtra("interstitial_result_receiver", receiver)
            .putExtra("interstitial_unit_id", "unit")
            .putExtra("interstitial_tx_id", "no-such-ad")

        val activity = Robolectric.buildActivity(AdropInterstitialAdActivity::class.java, intent).setup().get()
        // Setup alone reports these two actions, in this order, before any input.
        assertEquals(listOf(2003, 2000), actions)

        activity.onBackPressed()
        // Back adds one more action and finishes the activity.
        assertEquals(listOf(2003, 2000, 2002), actions)
        assertTrue(activity.isFinishing)
    }
}
