/*
 * Ad WebView whose view provider is NoOpWebViewCallback, so the provider's attach, detach and
 * client hooks do nothing.
 */
package handlers

import android.content.Context
import android.util.AttributeSet
import io.adrop.ads.webview.AdropViewProvider
import io.adrop.ads.webview.AdropWebView

class PopupWebView : AdropWebView {

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    override fun createViewProvider(): AdropViewProvider {
        return NoOpWebViewCallback()
    }
}
