/*
 * Shows a WAM controller web page in a bottom sheet set to 90% of the display height. onCreate
 * builds the page URL from the request body, configures the web view, registers the JavaScript
 * bridge that forwards each WamEvent together with appId, and then loads the page. File picks
 * leave as an intent through onFileChooserShow and come back through handleFileUploadIntent.
 * Navigation is kept in place only for the current URL; other links are opened outside the web
 * view or blocked.
 */
package io.channel.plugin.android.feature.app_command

import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dordavel.channel.plugin.android.R
import com.dordavel.channel.plugin.android.databinding.ChDialogBottomsheetWamControllerWebViewBinding
import com.dordavel.channel.plugin.android.util.IntentUtils
import com.dordavel.channel.plugin.android.util.ParseUtils
import com.dordavel.channel.plugin.android.util.draw.Display
import com.dordavel.channel.plugin.android.view.dialog.bottom_sheet.BaseBottomSheetDialog

import io.channel.plugin.android.feature.chat.model.WamDataRequestBody
import io.channel.plugin.android.feature.web_view.WebViewAttachmentModule
import io.channel.plugin.android.feature.web_view.WebViewDownloadListener
import io.channel.plugin.android.model.web_view.WamEvent
import io.channel.plugin.android.util.UrlUtils

import java.net.URI

import com.google.android.material.R as MaterialR

/**
 * Name under which the bridge object is exposed to the page's JavaScript, so script calls
 * postMessage on this global.
 */
private const val ChannelMobileWamController = "channelMobileWamController"
/**
 * The wam_data value is left empty here because the encoded JSON body is appended directly after
 * this suffix.
 */
private const val WamControllerPathAndQueryParam = "/public/wam-controller/v1/?wam_data="

private fun WebSettings.initializeWebViewSetting() {
    // JavaScript must be on for the page to reach the bridge registered in onCreate.
    javaScriptEnabled = true

    loadWithOverviewMode = true
    useWideViewPort = true
    setSupportZoom(false)

    allowFileAccess = true
    builtInZoomControls = true
    displayZoomControls = false

    // Every load goes to the network and ignores cached responses.
    cacheMode = WebSettings.LOAD_NO_CACHE

    domStorageEnabled = true

    // Strip the WebView marker from the user agent
    userAgentString = userAgentString.replace("; wv", "")
}

internal class WamControllerWebViewBottomSheet(
    context: Context,
    private val appId: String,
    private val wamDataRequestBody: WamDataRequestBody,
    private val onFileChooserShow: (Intent) -> Unit,
    private val onWamEventReceive: (WamEvent, appId: String) -> Unit,
) : BaseBottomSheetDialog(context) {
    private lateinit var binding: ChDialogBottomsheetWamControllerWebViewBinding
    /**
     * One instance serves both onShowFileChooser and handleFileUploadIntent, so a pick result
     * reaches the module that received filePathCallback.
     */
    private val webViewAttachmentModule = WebViewAttachmentModule()

    private fun setWamControllerBottomSheetBehavior() {
        // With dragging off, swipes no longer move or dismiss the sheet.
        behavior.setDraggable(false)

        // If the sheet's frame is not found, the default height is kept.
        val bottomSheet =
            findViewById<FrameLayout>(MaterialR.id.design_bottom_sheet) ?: return
        BottomSheetBehavior.from(bottomSheet).apply {
            val displayHeight = Display.getHeight(context)
            // For example, a display height of 2000 px gives a sheet 1800 px tall.
            bottomSheet.layoutParams.height = (displayHeight * 0.9).toInt()
            bottomSheet.requestLayout()
        }
    }

    /**
     * Hands the file picker's result code and data to the attachment module that was given
     * filePathCallback.
     */
    fun handleFileUploadIntent(resultCode: Int, intent: Intent?) {
        webViewAttachmentModule.handleResult(resultCode, intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding =
            ChDialogBottomsheetWamControllerWebViewBinding.inflate(LayoutInflater.from(context))

        setWamControllerBottomSheetBehavior()

        // Uri.encode escapes the JSON's quotes, braces and separators so the whole body stays a
        // single wam_data query value.
        val url = "${context.getString(R.string.app_store_api_endpoint)}$WamControllerPathAndQueryParam" +
                Uri.encode(ParseUtils.getCustomGson().toJson(wamDataRequestBody))

        binding.chWebViewWamControllerWebView.apply {
            this.settings.initializeWebViewSetting()
            setDownloadListener(WebViewDownloadListener(this.context))

            // JavascriptInterface methods run on the WebView's background bridge thread, so
            // onWamEventReceive is called off the main thread.
            this.addJavascriptInterface(
                ChannelMobileWamControllerBridge(onEventReceive = {
                    onWamEventReceive.invoke(it, appId)
                }),
                ChannelMobileWamController
            )

            // The progress view is shown on each page start and hidden when that page finishes.
            webViewClient =
                object : WebViewClient() {
                    override fun onPageFinished(view: WebView, url: String) {
                        binding.chProgressWamControllerWebView.visibility = View.GONE
                    }

                    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                        binding.chProgressWamControllerWebView.visibility = View.VISIBLE
                    }

                    @TargetApi(Build.VERSION_CODES.N)
                    override fun shouldOverrideUrlLoading(
                        webView: WebView,
                        request: WebResourceRequest
                    ): Boolean {
                        // Returning true cancels the blank-page load, so the current page stays.
                        if (request.url.toString() == "about:blank") {
                            return true
                        }

                        // Same page loads in place, other network urls open outside
                        if (URLUtil.isNetworkUrl(request.url.toString())) {
                            // java.net.URI equality compares the parsed components, so the same
                            // address with a different query or fragment counts as a different
                            // page and goes outside.
                            if (
                                URI(this@apply.url) == URI(request.url.toString())
                            ) {
                                return false
                            }

                            IntentUtils.setUrl(this@apply.context, request.url.toString())
                                .startActivity()

                            return true
                        }

                        // For intent: URLs, adding the browsable category and clearing the
                        // component and selector stop the page from naming a specific target; only
                        // activities that accept browsable links can resolve the intent.
                        if (UrlUtils.isIntentUrl(request.url.toString())) {
                            val intent = Intent.parseUri(request.url.toString(), 0)
                                .addCategory(Intent.CATEGORY_BROWSABLE)
                                .setComponent(null)
                            intent.selector = null
                            this@apply.context.startActivity(intent)
                        }

                        // Any URL that is neither a network URL nor an intent URL is blocked here
                        // without being opened.
                        return true
                    }
                }

            webChromeClient =
                object : WebChromeClient() {
                    override fun onShowFileChooser(
                        webView: WebView,
                        filePathCallback: ValueCallback<Array<Uri>>,
                        fileChooserParams: FileChooserParams
                    ): Boolean {
                        onFileChooserShow.invoke(
                            webViewAttachmentModule.getIntentChooser(
                                filePathCallback = filePathCallback,
                                acceptTypes = fileChooserParams.acceptTypes
                            )
                        )

                        // Returning true tells the WebView that filePathCallback will be answered
                        // later, through handleFileUploadIntent.
                        return true
                    }
                }

            // Loading comes last so the first page already has the settings, clients and bridge in
            // place.
            loadUrl(url)
        }

        addContentView(binding.root)
    }
}
