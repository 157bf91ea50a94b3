/*
 * Hosts the purchase main screen. onCreate binds the view model, sets up the toolbar, runs the
 * view model's initialize and starts the slide timer sized to slideImages. View-model UI events
 * are collected into a MainEventCollector built with this activity. Deep links are resolved in
 * processSchemeImpl by their second path segment into the FAQ, history, guide, price or
 * child-selection screens. Two result launchers, registered at construction, hand their results to
 * PhotoPurchaseMainResultListener tagged 0 for child selection and 1 for the NCut screen.
 * onDestroy undoes the timer and billing setup.
 */
package com.dradalia.talsaro.photopurchase

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.animation.AlphaAnimation
import analytics.GoogleAnalyticsTracker
import app.databinding.PhotoPurchaseMainBinding2
import app.url.ServiceUrls
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.WebviewActivity
import com.dradalia.talsaro.presentation.WebviewPopupActivity
import com.dradalia.talsaro.presentation.onboarding.PhotoPurchaseNCutActivity
import com.dradalia.talsaro.util.SchemeUtil

class PhotoPurchaseMainActivity : PhotoPurchaseMainActivityBase() {
    companion object {
        /**
         * These are the slide drawables in display order; only their count of four is handed to
         * the view model's timer.
         */
        val slideImages = intArrayOf(DrawableResourceIds.file_export_slide_1,
                DrawableResourceIds.file_export_slide_2,
                DrawableResourceIds.file_export_slide_3,
                DrawableResourceIds.file_export_slide_4)

        const val RESPONSE_PURCHASE_SUCCESS = 2
    }

    override val viewModel: PhotoPurchaseMainViewModel by viewModels()

    /**
     * Launchers are registered as property initializers because androidx needs registration before
     * the activity reaches STARTED. Both share one listener class, told apart by the 0 or 1
     * argument.
     */
    private val selectChildLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PhotoPurchaseMainResultListener(this, 0))

    private val ncutLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PhotoPurchaseMainResultListener(this, 1))

    override val bindingInflater: (LayoutInflater) -> PhotoPurchaseMainBinding2
        get() = PhotoPurchaseMainBinding2::inflate

    /**
     * collect suspends for as long as the flow is collected and hands each event to the collector.
     */
    override suspend fun uiEventCollect() = viewModel.uiEvent.collect(MainEventCollector(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(ColorResourceIds.talsaro_notification_white)
        // Setting the binding variable lets layout expressions reach the view model.
        binding.viewModel = viewModel

        updateUIToolbar(binding.includedToolbar.toolbar,
                StringResourceIds.purchase_main,
                ColorResourceIds.tool_bar_font_common,
                ColorResourceIds.tool_bar_background1,
                DrawableResourceIds.vic_back_toolbar)


        // initialize runs before the timer is started with the slide count.
        viewModel.initialize()
        viewModel.startImageTimer(slideImages.size)
    }

    override fun onDestroy() {
        // The timer and billing module started for this screen are released before
        // super.onDestroy.
        viewModel.stopImageTimer()
        viewModel.releaseBillingModule()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // This is forwarded on every resume, including the return from screens this activity
        // launched.
        viewModel.onResume()
    }

    override fun processSchemeImpl(): Boolean {
        // The super result is ignored; this override returns true only when it handles one of the
        // five known segments.
        super.processSchemeImpl()
        val pathList = SchemeUtil.getSubSchemeArray(intent)
        // The segment at index 1 is read, so at least two are required: a path like [x, "faq"]
        // opens the FAQ, while null or a single segment falls through to false.
        if (pathList != null && pathList.size > 1) {
            when (pathList[1]) {
                "faq" -> {
                    showFaq()
                    return true
                }
                "history" -> {
                    val intent = Intent(this, PhotoPurchaseHistoryActivity::class.java)
                    startActivity(intent)
                    return true
                }
                "guide" -> {
                    val intent = Intent(this, WebviewPopupActivity::class.java)
                    intent.putExtra("title", getString(StringResourceIds.purchase_main_menu_guide))
                    intent.putExtra("url", "https://short-link.example/tdSv")
                    startActivity(intent)
                    return true
                }
                "price" -> {
                    val intent = Intent(this, WebviewPopupActivity::class.java)
                    intent.putExtra("title", getString(StringResourceIds.purchase_buy_select_month_help_price))
                    intent.putExtra("url", "https://short-link.example/tsrN")
                    startActivity(intent)
                    return true
                }
                "select" -> {
                    // This branch records the same analytics event and launches the same way as
                    // goSelectChild, so the result reaches the listener tagged 0.
                    GoogleAnalyticsTracker.trackEvent("downloadMoments",
                            "start",
                            "main")

                    val intent = Intent(this, PhotoPurchaseBuySelectChildActivity::class.java)
                    selectChildLauncher.launch(intent)
                    return true
                }
                else -> {
                }
            }
        }
        return false
    }

    fun showFaq() {
        val intent = Intent(this, WebviewActivity::class.java)
        intent.putExtra("title", getString(StringResourceIds.purchase_faq))
        // The FAQ address is the eventWeb base from ServiceUrls plus a fixed path.
        intent.putExtra("url", "${ServiceUrls.eventWeb}/download_moments/faq/")
        startActivity(intent)
    }

    // Fades the current slide out; the listener continues with the image at the given index
    fun changeImage(index: Int) {
        val animation = AlphaAnimation(1.0f, 0.0f)
        // The fade lasts 1200 ms before the listener takes over.
        animation.duration = 1200L
        animation.setAnimationListener(PhotoSwitchAnimationListener(this, index))
        binding.imgPhoto.startAnimation(animation)
    }

    fun goPurchaseHistory() {
        startActivity(Intent(this, PhotoPurchaseHistoryActivity::class.java))
    }

    fun goSelectChild() {
        GoogleAnalyticsTracker.trackEvent("downloadMoments",
                "start",
                "main")
        val intent = Intent(this, PhotoPurchaseBuySelectChildActivity::class.java)
        selectChildLauncher.launch(intent)
    }

    fun showGuide() {
        val intent = Intent(this, WebviewPopupActivity::class.java)
        intent.putExtra("title", getString(StringResourceIds.purchase_main_menu_guide))
        intent.putExtra("url", "https://short-link.example/tdSv")
        startActivity(intent)
    }

    fun showNCut(forResult: Boolean) {
        val intent = Intent(this, PhotoPurchaseNCutActivity::class.java)
        // With forResult true, the result goes through ncutLauncher to the listener tagged 1;
        // otherwise the screen starts with no result delivered back.
        if (forResult) {
            ncutLauncher.launch(intent)
        } else {
            startActivity(intent)
        }
    }
}
