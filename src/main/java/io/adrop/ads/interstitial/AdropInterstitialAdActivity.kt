/*
 * Shows a cached ad web view, found by a transaction id from the intent extras, full screen. It
 * reports each event to the caller's ResultReceiver with result code 1002 and an
 * "Adrop_Interstitial_Action" int. onPause and onResume save timestamps in the activity's private
 * preferences, so onBackPressed can measure how long the ad has been on screen, not counting time
 * in the background. If setup fails, the activity reports 2004 and finishes.
 */
package io.adrop.ads.interstitial

import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.ResultReceiver
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import io.adrop.ads.webview.AdropWebView
import io.adrop.ads.cache.AdCache

class AdropInterstitialAdActivity : AppCompatActivity() {
    /**
     * Stays null until initialize reads the extra, and every send uses a safe call, so events are
     * dropped if the extra is missing.
     */
    private var resultReceiver: ResultReceiver? = null

    /**
     * Key into AdCache; it is empty if the extra is absent.
     */
    private var transactionId = ""

    private var interstitialContainer: FrameLayout? = null

    override fun onBackPressed() {
        val adropWebView = AdCache.get(transactionId)
        val timeMillis = System.currentTimeMillis()
        // With no stored stamp the default is now, so the elapsed time is 0 and back is ignored
        // while an ad is cached.
        val foregroundTimeMillis = getPreferences(MODE_PRIVATE).getLong("interstitial_activity_foreground", timeMillis)
        // Back only closes the ad once it has been shown for 30 seconds, or when no ad is cached
        if (timeMillis - foregroundTimeMillis >= 30000 || null == adropWebView) {
            val data = Bundle()
            data.putInt("Adrop_Interstitial_Action", 2002)
            resultReceiver?.send(1002, data)
            finish()

            AdCache.remove(transactionId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            // Any exception during setup, such as a failed layout inflation, ends in 2004 instead
            // of a crash.
            initialize(savedInstanceState)
        } catch (e: Exception) {
            val data = Bundle()
            data.putInt("Adrop_Interstitial_Action", 2004)
            resultReceiver?.send(1002, data)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        resultReceiver = null
        // Detaches the web view, so this activity's layout no longer holds it.
        interstitialContainer?.removeAllViews()
    }

    override fun onPause() {
        super.onPause()

        val editor: SharedPreferences.Editor = getPreferences(MODE_PRIVATE).edit()
        editor.putLong("interstitial_activity_background", System.currentTimeMillis())
        // commit writes synchronously, so the stamp is stored before onResume reads it.
        editor.commit()
    }

    override fun onResume() {
        super.onResume()

        val now = System.currentTimeMillis()
        val foregroundTimeMillis = getPreferences(MODE_PRIVATE).getLong("interstitial_activity_foreground", 0L)
        val backgroundTimeMillis = getPreferences(MODE_PRIVATE).getLong("interstitial_activity_background", 0L)

        val editor: SharedPreferences.Editor = getPreferences(MODE_PRIVATE).edit()
        // Moves the start forward by the time spent paused. Example: start at 0 s, paused at 10 s,
        // resumed at 50 s gives a start of 40 s, so 30 s shown is reached at 70 s. After a fresh
        // start both keys are cleared, so the start becomes now.
        editor.putLong("interstitial_activity_foreground", now - (backgroundTimeMillis - foregroundTimeMillis))
        editor.remove("interstitial_activity_background")
        editor.commit()
    }

    private fun initialize(savedInstanceState: Bundle?) {
        val config = resources.configuration

        // Locks the orientation to the current one; landscape may still flip with the sensor.
        requestedOrientation = when (config.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }

            Configuration.ORIENTATION_LANDSCAPE -> {
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            }

            else -> {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }

        setContentView(R.layout.activity_adrop_interstitial_ad)

        interstitialContainer = findViewById<FrameLayout>(R.id.interstitial_container)

        resultReceiver = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("interstitial_result_receiver", ResultReceiver::class.java)
        } else {
            intent.getParcelableExtra("interstitial_result_receiver")
        }

        intent.extras?.let {
            it.getString("interstitial_unit_id")
            transactionId = it.getString("interstitial_tx_id") ?: ""
        }

        // If nothing is cached the container stays empty and back closes the activity at once.
        var adropWebView = AdCache.get(transactionId) as AdropWebView?
        adropWebView?.let {
            interstitialContainer?.addView(it)

            // A click only forwards the URL with 2001; the ad stays open.
            it.setOnClickRequestedListener { url ->
                val data = Bundle()
                data.putInt("Adrop_Interstitial_Action", 2001)
                data.putString("Adrop_Interstitial_Open_Url", url)
                resultReceiver?.send(1002, data)
            }

            it.setOnCloseRequestedListener {
                val data = Bundle()
                data.putInt("Adrop_Interstitial_Action", 2002)
                resultReceiver?.send(1002, data)
                finish()

                AdCache.remove(transactionId)
            }
        }

        // Runs only on a first launch, not on recreation, so 2003 and 2000 are sent once and the
        // timer is not reset.
        if (null == savedInstanceState) {
            val impData = Bundle()
            impData.putInt("Adrop_Interstitial_Action", 2003)
            resultReceiver?.send(1002, impData)

            val data = Bundle()
            data.putInt("Adrop_Interstitial_Action", 2000)
            resultReceiver?.send(1002, data)

            val editor: SharedPreferences.Editor = getPreferences(MODE_PRIVATE).edit()

            editor.remove("interstitial_activity_foreground")
            editor.remove("interstitial_activity_background")

            editor.commit()
        }
    }
}
