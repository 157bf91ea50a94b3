/*
 * Shows a web page in a popup screen whose title, toolbar color and status bar color come from
 * intent extras. onCreate styles the toolbar and then requires a url extra, finishing the screen
 * if it is missing. The white domain list is fetched on apiCoroutineScope and the url is checked
 * against it. Allowed urls load in this screen's WebView; other urls open in another browser and
 * the popup closes. The menu offers a close action.
 */
package com.dradalia.talsaro.presentation

import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import com.talsaro.data.usecase.CdnGlobalUseCaseImpl
import com.talsaro.data.usecase.MobileConfigUseCase
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.MenuIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.debug.DebugToast
import com.dradalia.talsaro.presentation.core.PresentationMarker
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import util.StringHelper

class WebviewPopupActivity : WebviewPopupBaseActivity(), PresentationMarker {
    @Inject
    lateinit var cdnGlobalUseCase: MobileConfigUseCase

    // onCreate
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base class may already have finished the activity during its own onCreate, and this
        // return stops the styling and page load for a screen that is closing.
        if (isFinishing)
            return

        // get title and colors from intent
        val title = intent.getStringExtra("title")
        val titleColor = intent.getStringExtra("titleColor")
        val statusColor = intent.getStringExtra("statusColor")
        setSupportActionBar(binding.includedToolbar.toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(false)
            setTitle(
                if (StringHelper.isNotNull(title)) {
                    StringHelper.toCapWords(title)
                } else {
                    getString(StringResourceIds.app_name)
                }
            )
        }

        // The toolbar background defaults to tool_bar_background1 and is replaced only when
        // titleColor parses.
        var tc = getCompatColor(ColorResourceIds.tool_bar_background1)
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse; because
        // both colors share this try, a bad titleColor also skips the status bar color.
        try {
            if (StringHelper.isNotNull(titleColor)) {
                tc = Color.parseColor(titleColor)
                binding.layoutWebview.setBackgroundColor(Color.parseColor(titleColor))

            }
            if (StringHelper.isNotNull(statusColor)) {
                // Drawing of system bar backgrounds has to be enabled and translucent status
                // cleared for statusBarColor to take effect.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                window.statusBarColor = Color.parseColor(statusColor)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.includedToolbar.toolbar.setTitleTextColor(
            getCompatColor(
                ColorResourceIds.tool_bar_font_common
            )
        )
        binding.includedToolbar.toolbar.setBackgroundColor(tc)
        binding.includedToolbar.divider.visibility = View.GONE
        val url = intent.getStringExtra("url") ?: run {
            showToast("Invalid url", 3)
            null
        }
        if (url == null) {
            showToast("Invalid url", 3)
            finish()
            return
        }
        apiCoroutineScope.launch {
            (cdnGlobalUseCase as CdnGlobalUseCaseImpl).fetchWhiteDomains()
            val allowed = (cdnGlobalUseCase as CdnGlobalUseCaseImpl).checkWhiteDomain(url) {
                DebugToast().showDebugToast(
                    this@WebviewPopupActivity,
                    "[Debug] Ignored checkWhiteDomain"
                )
            }
            // whitelisted urls load here, all others open in an external browser
            withContext(Dispatchers.Main) {
                // The switch to the main thread is needed because WebView setup, opening the
                // browser and finish all have to run on it.
                if (allowed) {
                    setupWebView(false)
                    loadUrl2(url)
                } else {
                    openAnotherBrowser(url)
                    finish()
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuIds.menu_webview_popup, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        return super.onPrepareOptionsMenu(menu)
    }

    override fun selectOptionsItem(item: MenuItem): Boolean {
        // Close finishes the popup and reports the item as handled; other items go to the base
        // class.
        when (item.itemId) {
            ViewIds.menu_close -> finish()
            else -> return super.selectOptionsItem(item)
        }
        return true
    }

}
