/*
 * Shows a web view for the URI in the launching intent. onCreate hides the toolbar, sets up the
 * web view and then calls processScheme. processSchemeImpl rebuilds photoStore scheme links onto
 * the configured store host and loads them with a token, while other URIs load unchanged.
 */
package com.dradalia.talsaro.photostore

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.talsaro.data.repository.AppConfigRepository
import com.dradalia.talsaro.ViewIds
import app.databinding.WebViewBridgeBinding
import javax.inject.Inject
import app.url.UrlBuilder

class PhotoStoreDetailActivity : PhotoStoreDetailBaseActivity() {
    @Inject
    lateinit var globalSettingRepository: AppConfigRepository

    public override fun processSchemeImpl(): Boolean {
        super.processSchemeImpl()

        val uri = intent.data
        // With no data the activity finishes and returns true; every loading path returns false.
        if (uri == null) {
            finish()
            return true
        }

        val queries: HashMap<String, String> = UrlBuilder.getQueryParams(uri)
        // Example: with host URL H and path /a, the loaded address is H/a plus the link's own
        // query parameters.
        if (appService.appSchemaUri("photoStore").host == uri.host) {
            val postfixUrl = globalSettingRepository.inAppPhotoStoreHostUrl
            val path = uri.path
            if (path == null) {
                // A null path adds nothing, so only the configured URL with the queries is loaded.
                loadUrlWithToken(UrlBuilder.addParamsToUrl(postfixUrl + "", queries))
            } else {
                loadUrlWithToken(UrlBuilder.addParamsToUrl(postfixUrl + path, queries))
            }
        } else {
            loadUrl(uri.toString())
        }
        return false
    }

    public override fun selectOptionsItem(item: MenuItem): Boolean {
        return if (item.itemId == ViewIds.menuClose) {
            finish()
            true
        } else {
            super.selectOptionsItem(item)
        }
    }

    override fun isToolbarControlSupported(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the base onCreate already finished the activity, setup stops so the web view is never
        // built.
        if (isFinishing) {
            return
        }
        (binding as WebViewBridgeBinding).includedToolbar.toolbar.visibility = View.GONE
        initWebView()
        processScheme()
    }
}
