/*
 * Shows the partner board list in a WebView. The URL comes from a deep link when one is present.
 * Otherwise it falls back to the path that ConsBoardDetailActivity saved in its companion field. A
 * post_id query value is appended as an extra path segment. The shared path is cleared after a
 * successful load and on every resume, so a saved value is used at most once.
 */
package com.dradalia.talsaro.presentation

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.ViewIds
import app.config.AppConfig
import board.cache.DebugPreference
import util.isNotNull
import app.url.ServiceUrls
import app.url.UrlBuilder

class ConsBoardListActivity : ConsBoardListBaseActivity() {
    override val progressBar: ProgressBar
        get() = progressBarView

    private val progressBarView by lazy { binding.loadingSpinner }
    override fun finish() {
        resetWebView()
        super.finish()
    }
    lateinit var debugPreference:DebugPreference
    override fun getTrackScreenName(): String {

        return "파트너게시판_목록"
    }
    override fun setupWebView(showDialogOnStart: Boolean) {
        super.setupWebView(false)
        webView.settings.textZoom = 100
    }
    override fun onCreate(bundle: Bundle?) {
        launchMode = 3
        super.onCreate(bundle)
        // The base onCreate may already have finished the activity, so setup stops here.
        if (isFinishing) {
            return
        }
        // Pull-to-refresh is turned off for the list, though the layout is still passed to the
        // bridge.
        binding.swipeRefresh.isEnabled = false

        val toolbar = binding.includedToolbar.toolbar

        updateUIToolbar(toolbar,"",
            ColorResourceIds.tool_bar_font3,
            ColorResourceIds.tool_bar_background3,
            DrawableResourceIds.vic_back_toolbar3
        )

        binding.includedToolbar.divider.visibility = View.GONE
        binding.toolbarUnderLine.visibility = View.GONE

        setupWebView(false)

        val bridge = ConsBoardListWebViewBridge(
            this,
            this,
            this::class.java,
            binding.webView,
            binding.swipeRefresh, AppConfig.instance.applicationKey
        )

        bridge.addBridgeInterface()
        webViewBridge = bridge

        val servicePath = ServiceUrls.partnerWeb

        val routePath: String?

        // DeepLink
        val data = intent.data
        // With a deep link, the path "/list" and post_id "7" become base + "/list/7", and all
        // query parameters are then added to it.
        routePath = if (data != null) {
            val path =  data.path
            val url = servicePath + (path?:"")

            val consBoardId = data.getQueryParameter("post_id")

            val pUrl = if(url.isNotNull() && consBoardId.isNotNull()){
                "${url}/${consBoardId}"
            }else{
                url
            }


            UrlBuilder.addParamsToUrl(sourceUrl = pUrl,sourceParams =  buildQueryParams(data))
        } else{
            // Without a link, the URL is rebuilt from the detail screen's saved segment. Null is
            // returned when nothing is saved, and loadUrl2 then decides whether the screen closes.
            if(ConsBoardDetailActivity.consBoardPath.isNotNull()){
               with( ConsBoardDetailActivity.consBoardPath){ servicePath + (this ?: "")
               }
            }else{
               null
            }
        }
        if(!loadUrl2(routePath)) { finish() }else{
            // The saved segment is used up only once a load succeeds.
            ConsBoardDetailActivity.consBoardPath = null
        }
    }
    override fun onResume() {
        super.onResume()
        ConsBoardDetailActivity.consBoardPath = null
    }
}
