/*
 * View provider whose three hooks do nothing; a client handed to setWebViewClient is dropped, not
 * installed.
 */
package handlers

import android.webkit.WebViewClient
import io.adrop.ads.webview.AdropViewProvider

class NoOpWebViewCallback : AdropViewProvider {
    override fun setWebViewClient(client: WebViewClient) {
        // 처리 없음
    }
    override fun attach() {
        // 처리 없음
    }


    override fun detach() {
        // 처리 없음
    }


}
