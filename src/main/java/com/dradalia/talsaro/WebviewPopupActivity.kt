/*
 * Shows a URL in a styled web view popup, or hands it to another browser. onCreate styles the
 * toolbar from the intent's "title", "titleColor" and "statusColor" extras. It then resolves the
 * "url" extra through getTargetUrl. An invalid result shows a toast and closes the screen;
 * otherwise checkUrl's callback decides between loading the page inline and opening an external
 * browser, then finishing. The close menu item finishes the screen.
 */
package com.dradalia.talsaro

import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import apiconfig.ApiSerializeConfig
import com.classnote.android.release.R
import util.StringHelper
import web.BaseWebActivity

class WebviewPopupActivity : BaseWebActivity(), BaseActivity2.PopupHost {

    private fun applyToolbarStyle() {
        val browserTitle = intent.getStringExtra("title")
        setSupportActionBar(binding.includedToolbar.toolbar)

        val actionBar = supportActionBar
        if (actionBar != null) {
            with(actionBar) {
                setDisplayHomeAsUpEnabled(false)
                // A null or blank title falls back to the app name; otherwise the title is
                // recapitalized by StringHelper.toCapWords.
                title = if (browserTitle == null || browserTitle.trim { it <= ' ' }.isEmpty()) {
                    getString(R.string.app_name)
                } else {
                    StringHelper.toCapWords(browserTitle)
                }
            }
        }


        val titleColor: String? = intent.getStringExtra("titleColor")
        val statusColor: String? = intent.getStringExtra("statusColor")
        var titleBarColor = getCompatColor(R.color.tool_bar_background1)
        // Color.parseColor throws on strings it cannot parse. The catch keeps the default toolbar
        // color, but changes made before the failure remain. For example, the status bar flags are
        // already switched when a bad statusColor throws.
        try {
            if (titleColor != null && titleColor.trim { it <= ' ' }.isNotEmpty()) {
                titleBarColor = Color.parseColor(titleColor)
                binding.layoutWebview.setBackgroundColor(Color.parseColor(titleColor))
            }
            if (statusColor != null && statusColor.trim { it <= ' ' }.isNotEmpty()) {

                this.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                this.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                this.window.statusBarColor = Color.parseColor(statusColor)

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // These run after the try block, so the toolbar gets the text color and the chosen
        // background even when parsing failed.
        binding.includedToolbar.toolbar.setTitleTextColor(getCompatColor(R.color.tool_bar_font_common))
        binding.includedToolbar.toolbar.setBackgroundColor(titleBarColor)
        binding.includedToolbar.divider.visibility = View.GONE // Remove bottom shadow.
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base onCreate may already have finished the activity. Returning here avoids styling
        // and loading for a screen that is closing.
        if (isFinishing) {
            return
        }

        applyToolbarStyle()

        val targetUrl = getTargetUrl()
        if (isInvalidUrl(targetUrl)) {
            showToast("Invalid url", 3)
            finish()
        } else {
            // The result arrives through a callback, so the page is loaded, or the screen closed,
            // only once checkUrl decides.
            checkUrl(targetUrl!!) { show_in_browser ->
                if (show_in_browser) {
                    prepareWebView(false)
                    loadUrl(targetUrl)
                } else {
                    openAnotherBrowser(targetUrl)
                    finish()
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_webview_popup, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        val menuId = menuItem.itemId
        if (menuId == R.id.menu_close) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(menuItem)
    }


    /**
     * The raw "url" extra is passed through ApiSerializeConfig.getEventHostUrl. onCreate checks
     * the result with isInvalidUrl before using it.
     */
    private fun getTargetUrl(): String? {
        val originUrl = intent.getStringExtra("url")
        val urlStr = ApiSerializeConfig.getEventHostUrl(originUrl)

        return urlStr
    }

}
