/*
 * Shows the facility's homepage settings, which are its address and, when both dates are present,
 * its usage period. onCreate reads centerHomePage once from the injected repository and keeps it
 * in a field so the click handler can reuse it. Tapping the homepage row turns that URL into a
 * mobile main-page address and opens AdminHomePageActivity with it as the "url" extra. Without a
 * URL, a toast is shown instead. Back navigation first starts LoginActivity when the screen was
 * launched with "beforeMain".
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.talsaro.data.model.center.CenterHomePage
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.CenterInfoRepositoryImpl
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.login.LoginActivity
import app.databinding.HomepageSettingBinding
import javax.inject.Inject
import util.StringHelper

class AdminHomepageSettingActivity : AdminHomepageSettingActivityBase(), View.OnClickListener {

    @Inject
    lateinit var centerInfoRepository: CenterCache
    /**
     * This is null when no homepage exists, and onClick then treats it as having no URL.
     */
    var centerHomePage: CenterHomePage? = null

    override val bindingInflater: (LayoutInflater) -> HomepageSettingBinding
        get() = HomepageSettingBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val toolbar = binding.includedToolbar.toolbar
        updateUIToolbar(
            toolbar,
            toCapWords(StringResourceIds.admin_setting_homepage),
            ResourceIds2.tool_bar_font_common,
            ResourceIds2.tool_bar_background1,
            DrawableResourceIds.btn_title_back_xml
        )

        binding.layoutHomePage.setOnClickListener(this)

        // centerHomePage is read through the concrete CenterInfoRepositoryImpl, so the injected
        // CenterCache must be that type before this line runs.
        centerHomePage = (centerInfoRepository as CenterInfoRepositoryImpl).centerHomePage

        // The period row stays hidden unless the period text is filled in below.
        binding.layoutHomePeriod.visibility = View.GONE

        if (centerHomePage != null) {
            binding.lblHomepageAddr.text = centerHomePage!!.url

            // The period row appears only when both dates pass the check, so a start "S" and an
            // end "E" show as "S ~ E", and a missing end keeps the row hidden.
            if (StringHelper.isNotNull(centerHomePage!!.start_date)) {
                if (StringHelper.isNotNull(centerHomePage!!.end_date)) {
                    binding.lblUsagePriod.text = centerHomePage!!.start_date + " ~ " + centerHomePage!!.end_date
                    binding.layoutHomePeriod.visibility = View.VISIBLE
                }
            }
        } else {
            binding.lblHomepageAddr.setText(StringResourceIds.no_created_homepage)
            binding.layoutHomePeriod.visibility = View.GONE
        }
    }

    override fun onBackPressed() {
        // When the "beforeMain" extra is true (it defaults to false), LoginActivity is started
        // with FLAG_ACTIVITY_CLEAR_TOP before super finishes this screen.
        if (intent.getBooleanExtra("beforeMain", false)) {
            val intent = Intent(this, LoginActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }
        super.onBackPressed()
    }

    override fun onClick(view: View) {
        if (isFinishing) {
            return
        }
        // Taps are ignored while the screen is finishing or the progress indicator is showing.
        if (isProgressShowing()) return

        when (view) {
            binding.layoutHomePage -> {
                // The event is reported on every tap of the row, before the URL check and whether
                // or not a page opens.
                reportGaEvent("homepageSetting", "click", "checkHomepage", 0L)
                // The safe call turns a null centerHomePage into a null URL, which leads to the
                // menu_not_allowed toast.
                if (StringHelper.isNotNull(centerHomePage?.url)) {
                    val intent = Intent(this@AdminHomepageSettingActivity, AdminHomePageActivity::class.java)
                    var url = centerHomePage?.url
                    // Strip trailing slashes before appending the mobile path
                    while (url!!.endsWith("/") && url.length > 1) {
                        url = url.substring(0, url.length - 1)
                    }
                    intent.putExtra("url", url + "/home/mobile/main")
                    startActivity(intent)
                } else {
                    showToast(StringResourceIds.menu_not_allowed)
                }
            }
        }
    }

    companion object {
        /**
         * Callers get the launch intent from AdminHomepageSettingIntentFactory instead of building
         * it here.
         */
        fun newIntent(context: Context): Intent = AdminHomepageSettingIntentFactory().newIntent(context)
    }
}
