package io.adrop.ads.webview

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The web view an ad creative is shown in. Each ad format may give it a view provider
 * ([createViewProvider]), which is told when the view is attached to and detached from its window
 * and is handed each web view client set on it.
 */
open class AdropWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : WebView(context, attrs) {

    private val viewProvider: AdropViewProvider? by lazy { createViewProvider() }

    /** The format's provider; a plain ad web view has none. */
    open fun createViewProvider(): AdropViewProvider? = null

    /** Hands each link the shown creative opens to [listener] instead of loading it here. */
    fun setOnClickRequestedListener(listener: (String) -> Unit) {
        webViewClient = AdropWebViewClient().apply {
            setListener(object : AdWebClickListener {
                override fun onUrlClick(url: String) = listener(url)
            })
        }
    }

    /** Calls [listener] when the creative asks to close its window (window.close()). */
    fun setOnCloseRequestedListener(listener: () -> Unit) {
        webChromeClient = object : WebChromeClient() {
            override fun onCloseWindow(window: WebView?) = listener()
        }
    }

    override fun setWebViewClient(client: WebViewClient) {
        super.setWebViewClient(client)
        viewProvider?.setWebViewClient(client)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewProvider?.attach()
    }

    override fun onDetachedFromWindow() {
        viewProvider?.detach()
        super.onDetachedFromWindow()
    }
}
