/*
 * Runs a three-page guide for recording body temperature in a ViewPager2 with swiping turned off,
 * so pages change only through the holders' buttons and the back key. GuidePagerAdapter builds one
 * holder per page, and each holder gets this activity for its click listeners. onBackPressed reads
 * currentPage to step back one page at a time. centerInfoRepository must be assigned before
 * showConnectableThermometer or Step3ViewHolder reads it. Every exit reports RESULT_OK.
 */
package com.dradalia.talsaro.body.temperature.guide

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import app.databinding.BodyTemperatureUserGuideBinding
import app.url.UrlBuilder
import bodytemperature.UserGuideBaseActivity
import bodytemperature.UserGuidePageChangeListener
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.CenterInfoRepositoryImpl
import com.dradalia.talsaro.AnimResourceIds
import com.dradalia.talsaro.StringResourceIds

class BodyTemperatureRecordUserGuideActivity : UserGuideBaseActivity() {
    /**
     * Ordinals double as pager positions and view types: FIRST is 0, SECOND is 1, THIRD is 2.
     */
    enum class Pages { FIRST, SECOND, THIRD }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException; both readers
     * also cast it to CenterInfoRepositoryImpl.
     */
    lateinit var centerInfoRepository: CenterCache
    /**
     * Starts at FIRST (0), so back on a fresh guide falls through to the default handling.
     */
    var currentPage: Int = Pages.FIRST.ordinal

    override fun finish() {
        super.finish()
        // The exit slide goes to the bottom, matching the slide-in from the bottom in onStart.
        overridePendingTransition(0, AnimResourceIds.slide_out_to_bottom)
    }

    override fun setRequestedOrientation(requestedOrientation: Int) {
        try {
            super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        } catch (e: IllegalStateException) {
        }
    }

    override val bindingInflater: (LayoutInflater) -> BodyTemperatureUserGuideBinding
        get() = BodyTemperatureUserGuideBinding::inflate

    override fun onBackPressed() {
        // For example, with currentPage 2 the pager animates to page 1; on page 0 or any other
        // value, the default back handling runs instead.
        when (currentPage) {
            Pages.SECOND.ordinal -> binding.userGuideViewPager.setCurrentItem(Pages.FIRST.ordinal, true)
            Pages.THIRD.ordinal -> binding.userGuideViewPager.setCurrentItem(Pages.SECOND.ordinal, true)
            else -> super.onBackPressed()
        }
    }

    public override fun onCreate(b: Bundle?) {
        super.onCreate(b)

        // Set at creation, so RESULT_OK is returned whether the user finishes the guide, closes it
        // or presses back.
        setResult(Activity.RESULT_OK)

        binding.userGuideViewPager.adapter = GuidePagerAdapter(this)
        // Swiping is disabled, so page changes come only from setCurrentItem calls.
        binding.userGuideViewPager.isUserInputEnabled = false
        binding.userGuideViewPager.registerOnPageChangeCallback(UserGuidePageChangeListener(this))
    }

    public override fun onStart() {
        super.onStart()

        overridePendingTransition(AnimResourceIds.slide_in_from_bottom, 0)
    }

    companion object {
        fun showConnectableThermometer(activity: BodyTemperatureRecordUserGuideActivity) {
            val intent =
                Intent(activity, BodyTemperatureGuideWebViewActivity::class.java).apply {
                    putExtra("title", activity.getString(StringResourceIds.connectable_thermometer))
                    // The URL depends on the nursery country from the repository, and the cast
                    // throws if the repository is not a CenterInfoRepositoryImpl.
                    putExtra("url", UrlBuilder.connectableThermometerUrl((activity.centerInfoRepository as CenterInfoRepositoryImpl).getMyNurseryCountry()))
                }
            activity.startActivity(intent)
        }
    }
}
