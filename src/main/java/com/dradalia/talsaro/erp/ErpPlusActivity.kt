/*
 * Shows the in-app ERP pages in a web view with its toolbar hidden, choosing the page from the
 * launching intent's URI. After the base onCreate, initWebView runs before processScheme, so the
 * lazily built ErpPlusWebViewClient is in place when processSchemeImpl loads a URL.
 * processSchemeImpl returns true and finishes the screen when there is no URI.
 */
package com.dradalia.talsaro.erp

import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import app.databinding.WebViewBridgeBinding
import app.erp.inject.ErpPlusWebViewClient
import app.url.ServiceUrls
import app.url.UrlBuilder
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.webview2.ProgressWebViewClient

class ErpPlusActivity : ErpPlusBaseActivity() {
    /** The app link that the ERP tab's page and the erp-plus scheme open this screen on; its paths are the in-app ERP pages. */
    internal val myUri: Uri by lazy { appService.appSchemaUri("erp-plus") }

    private val webClient by lazy {
        ErpPlusWebViewClient(this, this, progressBarLazy.value, secondProgressBarLazy.value, errorPageView())
    }
    override val innerWebViewClient: ProgressWebViewClient
        get() = webClient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) {
            return
        }
        (binding as WebViewBridgeBinding).includedToolbar.toolbar.visibility = View.GONE
        initWebView()
        processScheme()
    }

    override fun processSchemeImpl(): Boolean {
        super.processSchemeImpl()
        val uri = intent.data

        val activityFinish: Boolean
        if (uri != null) {
            if (myUri.host == uri.host) {
                // Links on myUri's host that have a real path are rewritten. A path "/list"
                // becomes serviceInApp + "/erp-plus/list" with the original query parameters
                // appended, and is then loaded with a token. All other links load unchanged.
                if ((uri.path?.length ?: 0) > 1) {
                    val params = UrlBuilder.getQueryParams(uri)
                    loadUrlWithToken(
                        UrlBuilder.addParamsToUrl(
                            ServiceUrls.serviceInApp + "/erp-plus" + uri.path,
                            params,
                        ),
                    )
                } else {
                    loadUrl(uri.toString())
                }
            } else {
                loadUrl(uri.toString())
            }

            activityFinish = false
        } else {
            activityFinish = true
            finish()
        }
        return activityFinish
    }

    /**
     * The close menu item ends the screen; every other item falls through to the base handling.
     */
    override fun selectOptionsItem(item: MenuItem): Boolean {
        return if (item.itemId == ViewIds.menuClose) {
            finish()
            true
        } else {
            super.selectOptionsItem(item)
        }
    }

    override fun isToolbarControlSupported(): Boolean {
        return false
    }
}
