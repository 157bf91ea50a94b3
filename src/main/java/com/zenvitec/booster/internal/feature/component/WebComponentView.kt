/*
 * Shows a WebComponent's page in a WebView, sized from the component's width and height strings.
 * init configures the view once: JavaScript and DOM storage are on, and caching is off so every
 * load goes to the network. Pages are scaled to the view width, and mixed content runs in
 * compatibility mode. renderView rejects any other component type, rewrites the size in the given
 * layout params, applies them and then loads the URL.
 */
package com.zenvitec.booster.internal.feature.component

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.WebComponent
import com.zenvitec.booster.internal.library.ui.toPxInt

internal class WebComponentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr), ComponentView {
    init {
        webChromeClient = WebChromeClient()
        // A plain WebViewClient keeps link navigation inside this view instead of handing it to
        // another app.
        webViewClient = WebViewClient()
        settings.run {
            loadWithOverviewMode = true
            useWideViewPort = true
            javaScriptEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            domStorageEnabled = true
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
    }

    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?
    ) {
        if (component !is WebComponent) {
            throw Exception("WebComponentView needs WebComponent")
        }
        // When layoutParams is null, no size is applied and the current layout parameters are kept.
        layoutParams?.run {
            // Only the exact string "100%" maps to MATCH_PARENT. Any other percentage falls
            // through to the numeric branch.
            width = if (component.width == "100%") {
                ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                // Other values must be whole dp numbers. For example, "200" becomes 200dp
                // converted to pixels, while "50%" or "200px" make toInt throw
                // NumberFormatException.
                component.width.toInt().toPxInt(context)
            }

            height = if (component.height == "100%") {
                ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                component.height.toInt().toPxInt(context)
            }
        }
        // The caller's params object was changed in place above, so it carries the new size too.
        layoutParams?.let { setLayoutParams(it) }
        loadUrl(component.url)
    }
}
