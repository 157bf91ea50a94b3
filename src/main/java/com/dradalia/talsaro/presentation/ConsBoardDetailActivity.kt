/*
 * Shows one partner board post in a WebView inside a titled toolbar. The URL comes only from the
 * deep link, which is the partner web base plus the link path and its query parameters. On the way
 * it saves the link's first path segment in a shared companion field, which the list screen reads
 * to rebuild its own URL. If loading fails, the screen closes.
 */
package com.dradalia.talsaro.presentation

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.StringResourceIds
import app.config.AppConfig
import board.cache.DebugPreference
import util.isNotNull
import app.url.ServiceUrls
import app.url.UrlBuilder

/**
 * Shared across instances and read and cleared by ConsBoardListActivity. It holds a slash plus the
 * first path segment of the last deep link seen here.
 */
class ConsBoardDetailActivity : ConsBoardDetailBaseActivity(){companion object{
        var consBoardPath:String? = null
     }
    lateinit var debugPreference:DebugPreference
    override val progressBar: ProgressBar get() = progressBarView
    private val progressBarView by lazy { binding.loadingSpinner }
    /**
     * Resets the WebView before the normal finish so the page is torn down along with the screen.
     */
    override fun finish() {
        resetWebView()
        super.finish()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        launchMode = 3
        super.onCreate(savedInstanceState)
        // The base onCreate may already have finished the activity, so setup stops here.
        if (isFinishing) {
            return
        }

        // The title comes from the con_name extra. If that extra is null or fails isNotNull, the
        // localized consortium-details string is used instead.
        val conName = with(intent.getStringExtra("con_name")){
            if(this != null){
                if(this.isNotNull()){
                    this
                }else{
                    null
                }
            }else{
                null
            }
        }?:toCapWords(StringResourceIds.consortium_details)
        val toolbar = binding.includedToolbar.toolbar
        updateUIToolbar(toolbar,conName,
            ColorResourceIds.tool_bar_font3,
            ColorResourceIds.tool_bar_background3,
            DrawableResourceIds.vic_back_toolbar3
        )

        binding.includedToolbar.divider.visibility = View.GONE

        setupWebView(false)

        val bridge = ConsBoardDetailWebViewBridge(
            this,
            this,
            ConsBoardDetailActivity::class.java,
            binding.webView,
            binding.swipeRefresh,
            AppConfig.instance.applicationKey
        )
        bridge.addBridgeInterface()
        webViewBridge = bridge

        val servicePath = ServiceUrls.partnerWeb
        val finalUrl: String?
        // DeepLink
        val data = intent.data
        // Without a deep link the URL stays null, and loadUrl2(null) failing closes the screen.
        finalUrl =  when(data){
            null -> null
            else -> {
                val path =  data.path ?: ""

                if(path.isNotEmpty()){
                    // A path like "/board/12" splits to ["", "board", "12"], so segment 1 gives
                    // "/board". A path with no slash yields one segment and leaves the saved value
                    // unchanged.
                    val pathSegments = path.split(Regex("/")).toTypedArray()
                    if(pathSegments.size > 1){
                        consBoardPath =  "/" +  pathSegments[1]
                    }
                }else{
                    // An empty path clears any value saved from an earlier link.
                    consBoardPath = null
                }
                UrlBuilder.addParamsToUrl(sourceUrl = "$servicePath$path",sourceParams =  buildQueryParams(data))
            }
        }

        if(!loadUrl2(finalUrl)){
            finish()
        }

    }
    override fun setupWebView(showDialogOnStart:Boolean){
        super.setupWebView(false)
        // Fixes text zoom at 100 percent, overriding the false-flag setup in the base class.
        webView.settings.textZoom = 100
    }
    override fun getTrackScreenName(): String {
        return "파트너게시판_내용"
    }

}
