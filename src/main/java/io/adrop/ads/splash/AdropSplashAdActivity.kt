/*
 * Shows a splash ad image at launch, then forwards to the app's next activity. onCreate installs
 * the system splash on API 31+, reads the unit id and a clamped request timeout, builds the
 * AdropSplashAdImpl loader and sets the layout. The loader's response goes to handleResponse,
 * which on the UI thread checks the URL and image file, schedules the impression task and the
 * display timeout, and calls showCreative to decode and size the image. adUrl is shared with
 * onResume, which reschedules the impression task that onPause cancels. navigateToNext ends every
 * path.
 */
package io.adrop.ads.splash

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.view.animation.PathInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.splashscreen.SplashScreenViewProvider
import androidx.core.view.children

import app.ads.util.HashUtils

import splashad.AdResponse
import splashad.SplashTimeoutTask

import io.adrop.ads.AdropInternal
import io.adrop.ads.model.AdropErrorCode
import io.adrop.ads.model.AdropMetricCode

import sdk.IntegerIds
import sdk.LayoutIds
import sdk.SdkInitializer
import sdk.StringIds
import sdk.ViewIds

import java.io.FileInputStream
import java.util.Timer
import java.util.regex.Pattern

class AdropSplashAdActivity : AppCompatActivity() {
    private lateinit var imageView: ImageView
    private var nextActivityName: String? = null
    private var unitId: String = ""
    private var timeoutTimer: Timer? = null
    private var displayTimer: Timer? = null

    /**
     * Sent as the clicked flag of the CLOSE metric in navigateToNext.
     */
    var adClicked: Boolean = false
    private var loader: AdropSplashAdImpl? = null
    /**
     * Receives each metric as a code, an error and a clicked flag, always invoked through the UI
     * thread executor; nothing is delivered while it is null.
     */
    var metricCallback: ((AdropMetricCode, AdropErrorCode?, Boolean?) -> Unit)? = null
    var creativeId: String = ""
    var adUrl: String = ""

    private fun removeSplashView(splashScreenViewProvider: SplashScreenViewProvider) {
        splashScreenViewProvider.remove()
    }

    /**
     * imageView is lateinit and is later used by showCreative and layoutAndFadeIn, so a failed
     * lookup moves straight on to the next screen.
     */
    private fun loadAd() {
        try {
            imageView = findViewById(ViewIds.adrop_splash_ad_image)
        } catch (e: Exception) {
            navigateToNext()
        }

        loader?.loadAd { response ->
            handleResponse(response)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The androidx splash screen has to be installed before super.onCreate, which is why this
        // runs first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val splashScreen = installSplashScreen()
            splashScreen.setOnExitAnimationListener { splashScreenView: SplashScreenViewProvider -> removeSplashView(splashScreenView) }
        }

        unitId = resources.getString(StringIds.adrop_splash_ad_unit_id)

        // An app-defined integer resource of the same name overrides the SDK default. The value is
        // clamped, so 200 becomes 500 and 10000 becomes 3000, and any resource error gives 1000
        // ms.
        val timeoutMs = try {
            val identifier = resources.getIdentifier("adrop_splash_ad_request_timeout", "integer", packageName)
            val duration = if (identifier > 0) {
                resources.getInteger(identifier)
            } else {
                resources.getInteger(IntegerIds.adrop_splash_ad_request_timeout)
            }
            when {
                duration < 500 -> 500L
                duration > 3000 -> 3000L
                else -> duration.toLong()
            }
        } catch (e: Exception) {
            1000L
        }

        loader = AdropSplashAdImpl(
            this,
            unitId,
            timeoutMs
        )

        nextActivityName = resources.getString(StringIds.adrop_splash_ad_next_activity)

        // Created here but only scheduled in handleResponse. navigateToNext cancels it and sets it
        // to null, so a response that arrives afterwards schedules nothing.
        timeoutTimer = Timer()

        super.onCreate(savedInstanceState)

        // If the SDK is enabled but reading its context throws, the SDK is initialized here from
        // the application.
        AdropInternal.getInstance().run {
            if (enabled) {
                try {
                    context
                } catch (e: Exception) {
                    SdkInitializer.initialize(this@AdropSplashAdActivity.application, true)
                }
            }
        }

        // Falls back to the alternate layout if inflating the main one throws; finally makes
        // loadAd run in either case.
        try {
            setContentView(LayoutIds.activity_adrop_splash_ad)
        } catch (e: Exception) {
            setContentView(LayoutIds.activity_adrop_splash_ad_fallback)
        } finally {
            loadAd()
        }
    }

    /**
     * Because the timer is cancelled here and rescheduled in onResume, the impression task can
     * only fire after 500 ms of uninterrupted foreground time.
     */
    override fun onPause() {
        displayTimer?.cancel()
        displayTimer = null
        super.onPause()
    }

    override fun onResume() {
        if (adUrl.isNotEmpty()) {
            displayTimer = Timer().also { timer ->
                timer.schedule(
                    AdropSplashAdImpressionTask(
                        this,
                        adUrl
                    ),
                    500
                )
            }
        }
        super.onResume()
    }

    /**
     * A null path reports INVALID with the default no-fill error and moves on. A decode failure
     * reports INTERNAL but leaves the activity where it is.
     */
    private fun showCreative(creative: String) {
        val creativePath = loader?.getImageFile(creative)

        if (creativePath == null) {
            reportMetric(AdropMetricCode.INVALID)
            navigateToNext()
            return
        }

        try {
            val bitmap = FileInputStream(creativePath).use { inputStream ->
                BitmapFactory.decodeStream(inputStream)
            }

            imageView.setImageBitmap(bitmap)
            // The image starts transparent, and sizing plus fade-in are posted so they run on a
            // later pass of the UI loop, after the bitmap is set.
            imageView.alpha = 0f

            imageView.post { layoutAndFadeIn() }

            reportMetric(AdropMetricCode.VALID)
        } catch (e: Exception) {
            reportMetric(
                AdropMetricCode.INVALID,
                AdropErrorCode.ERROR_CODE_INTERNAL
            )
        }
    }

    /**
     * The image box is at most 520 dp wide, keeps 24 dp side margins and has a 4:3 shape. For
     * example, at density 2 on a 1080×2400 screen, maxWidth = min(1040, 1080−96) = 984 and
     * maxHeight = 738.
     */
    private fun layoutAndFadeIn() {
        imageView.animate()
            .alpha(1f)
            .setDuration(300)
            .setInterpolator(PathInterpolator(0.76f, 0.0f, 0.24f, 1.0f))
            .start()

        val marginDp = 24
        val marginPx = (marginDp * resources.displayMetrics.density).toInt()
        val totalMargin = marginPx * 2

        var maxWidth = resources.displayMetrics.widthPixels - totalMargin

        // Limit maximum size
        val limitWidth = (520 * resources.displayMetrics.density).toInt()
        maxWidth = minOf(limitWidth, maxWidth)

        val maxHeight = maxWidth * 3 / 4

        val container = findViewById<ViewGroup>(android.R.id.content)
        // Suppose the content view's first child is a RelativeLayout holding another ImageView.
        // The height limit then becomes half of what that view leaves, minus 36 dp: with a 600 px
        // view, (2400−600)/2−72 = 828, so the bounded height stays 738. Any failure, such as no
        // children or a different layout type, keeps the full screen height.
        var topLayoutHeight = resources.displayMetrics.heightPixels // Default to full height
        try {
            val containerLayout = container?.children?.first() as RelativeLayout
            containerLayout.run {
                for (view in containerLayout.children) {
                    if (view is ImageView && view.id != imageView.id) {
                        val height = view.layoutParams.height

                        val marginBottomDp = 36
                        val marginBottomPx = (marginBottomDp * this@AdropSplashAdActivity.resources.displayMetrics.density).toInt()

                        topLayoutHeight = (topLayoutHeight - height) / 2 - marginBottomPx
                        break
                    }
                }
            }
        } catch (e: Exception) {
        }

        val bounded = minOf(maxHeight, topLayoutHeight)

        // The image is anchored bottom-center, and FIT_CENTER keeps the bitmap's aspect ratio
        // inside the box.
        val lp = RelativeLayout.LayoutParams(maxWidth, bounded).apply {
            addRule(RelativeLayout.CENTER_HORIZONTAL)
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        }

        imageView.layoutParams = lp
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER

        imageView.requestLayout()
    }

    /**
     * Timers are cancelled before the finishing check, so a repeated call after finish() only
     * stops them.
     */
    fun navigateToNext() {
        timeoutTimer?.cancel()
        timeoutTimer = null
        displayTimer?.cancel()
        displayTimer = null
        if (isFinishing || isDestroyed) return

        val name = nextActivityName
        // Without a next activity name, the splash just finishes, still reporting CLOSE.
        if (name == null) {
            reportMetric(
                AdropMetricCode.CLOSE,
                clicked = adClicked
            )
            finish()
            return
        }

        // The target is loaded by class name. The original action, data and extras are carried
        // over to it.
        val intent = Intent(this, Class.forName(name))

        // Copy original intent properties
        intent.action = getIntent()?.action

        // Use the original intent's data if present
        val defaultUri = getIntent()?.data
            ?: run {
                // Try to find a valid URL scheme from extras
                val urlPattern = Pattern.compile("([a-zA-Z][a-zA-Z\\d+-.]*://[\\w-]+(?:\\.[\\w-]+)*(?:/[\\w.,@?^=%&:/~+#-]*[\\w@?^=%&/~+#-])?)")
                try {
                    getIntent()?.extras?.keySet()?.firstNotNullOfOrNull { key ->
                        (getIntent()?.extras?.get(key) as? String)
                            ?.takeIf { urlPattern.matcher(it).find() }
                            ?.takeIf {
                                packageManager.queryIntentActivities(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(it)
                                    ), PackageManager.MATCH_DEFAULT_ONLY
                                ).isNotEmpty()
                            }
                            ?.let { Uri.parse(it) }
                    }
                } catch (e: Exception) {
                    null
                }
            }

        intent.data = defaultUri
        intent.putExtras(getIntent())

        // NEW_TASK together with CLEAR_TASK replaces the task, so back navigation cannot return to
        // the splash.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

        startActivity(intent)

        reportMetric(
            AdropMetricCode.CLOSE,
            clicked = adClicked
        )

        finish()
    }

    /**
     * By default this reports a no-fill error and no click. The callback is posted through the UI
     * thread executor.
     */
    private fun reportMetric(code: AdropMetricCode, error: AdropErrorCode? = AdropErrorCode.ERROR_CODE_AD_NO_FILL, clicked: Boolean? = false) {
        AdropInternal.getInstance().uiThreadExecutor.execute {
            metricCallback?.invoke(code, error, clicked)
        }
    }

    /**
     * A null response gives an empty url and creative and a 2000 ms duration, and the empty url
     * then fails the check below.
     */
    private fun handleResponse(response: AdResponse?) {
        adUrl = response?.url ?: ""
        creativeId = response?.let { HashUtils.extractAfterUnderscore(it.url) } ?: ""

        val creative = response?.creative ?: ""
        val duration = response?.duration ?: 2000

        // If the URL is empty, or a loader exists and the image file is missing, the ad is
        // reported INVALID and skipped.
        AdropInternal.getInstance().uiThreadExecutor.execute {
            // Without a loader the image check is skipped
            val imageMissing = adUrl.isNotEmpty() && loader?.let { impl ->
                val imagePath = impl.getImageFile(creative)
                imagePath == null || !imagePath.exists()
            } == true
            if (adUrl.isEmpty() || imageMissing) {
                reportMetric(AdropMetricCode.INVALID)
                navigateToNext()
                return@execute
            }

            if (adUrl.isNotEmpty()) {
                displayTimer = Timer().also { timer ->
                    timer.schedule(
                        AdropSplashAdImpressionTask(
                            this,
                            adUrl
                        ),
                        500
                    )
                }
            }

            // The display timeout uses the response's duration if it is positive, then an app
            // override resource, then the SDK default. The result is clamped to 500–3000 ms, so a
            // 5000 ms duration becomes 3000, and any resource error gives 2000 ms.
            timeoutTimer?.schedule(SplashTimeoutTask(this), try {
                val identifier = resources.getIdentifier("adrop_splash_ad_max_timeout", "integer", packageName)
                val timeoutDuration = duration.takeIf { it > 0 }
                    ?: if (identifier > 0) {
                        resources.getInteger(identifier)
                    } else {
                        resources.getInteger(IntegerIds.adrop_splash_ad_display_duration)
                    }

                when {
                    timeoutDuration < 500 -> 500L
                    timeoutDuration > 3000 -> 3000L
                    else -> timeoutDuration.toLong()
                }
            } catch (e: Exception) {
                2000L
            })

            showCreative(creative)
        }
    }
}
